/*
 * Binds a grid of cells from a sealed list in which each item is either an add cell or a theme
 * icon with a selected flag. Both kinds share one item layout, and bind shows or hides child views
 * to fit the item. Taps go out through onIconClick and onAddClick, which the owner assigns.
 * bindItem passes each model straight to the holder's bind.
 */
package app.ui.icon

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.util.hide
import app.util.loadUrlWithCallback
import app.util.loadWithPlaceholder
import app.util.setOnClick
import app.util.show
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ChooseIconItemBinding
import ui.base.ListRecyclerAdapter

class IconImageAdapter(
    context: Context
) : ListRecyclerAdapter<IconImageAdapter.IconItem, IconImageAdapter.IconViewHolder>(context) {

    /**
     * Sealed, so the when in bind covers both kinds without an else branch.
     */
    sealed class IconItem {
        /**
         * A plain class, so two instances never compare equal.
         */
        class AddIconItem : IconItem()
        data class ThemeIcon(
            val iconImage: IconImage,
            val isSelected: Boolean,
        ) : IconItem()
    }

    var onIconClick: ((IconImage) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    inner class IconViewHolder(
        val binding: ChooseIconItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IconItem) {
            // Holders are recycled, so the selection border is cleared first. Otherwise a cell
            // reused after showing a selected icon would keep its border.
            binding.line.hide()
            when (item) {
                is IconItem.AddIconItem -> {
                    binding.root.setOnClick {
                        onAddClick?.invoke()
                    }
                    binding.content.show()
                    binding.ivAppIcon.hide()
                }

                is IconItem.ThemeIcon -> {
                    binding.content.hide()
                    binding.ivAppIcon.show()
                    // Local paths and remote URLs go through different loaders, and both use the
                    // same placeholder.
                    if (item.iconImage.isUrlLocal) {
                        binding.ivAppIcon.loadWithPlaceholder(
                            item.iconImage.url, DrawableIds.bg_placeholder
                        )
                    } else {
                        binding.ivAppIcon.loadUrlWithCallback(
                            item.iconImage.url, DrawableIds.bg_placeholder
                        )
                    }
                    // The border marks the currently selected icon
                    if (item.isSelected) {
                        binding.line.show()
                    }
                    // The tapped model's image is captured here, so the callback receives the
                    // image of the item bound most recently.
                    binding.root.setOnClick {
                        onIconClick?.invoke(item.iconImage)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ChooseIconItemBinding.inflate(inflater, parent, false)
        return IconViewHolder(binding)
    }

    override fun bindItem(holder: IconViewHolder, model: IconItem) = holder.bind(model)
}
