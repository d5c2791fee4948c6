/*
 * Binds icon packs into trending-pack rows and forwards row and See All taps to the two optional
 * callbacks. The item with id 1001 is drawn differently from every other pack.
 */
package iconpack

import android.content.Context
import android.view.ViewGroup
import ui.base.ListRecyclerAdapter
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import databinding.ItemTrendingIconsBinding
import app.resources.DrawableIds
import app.util.ViewUtils2

class IconPackAdapter(
    context: Context
) : ListRecyclerAdapter<IconPack, IconPackViewHolder>(context) {

    /**
     * Both callbacks are read at tap time, so they may be set after binding; while null, taps do
     * nothing.
     */
    var onPackClick: ((IconPack) -> Unit)? = null
    var onSeeAllClick: (() -> Unit)? = null

    override fun bindItem(holder: IconPackViewHolder, model: IconPack) {
        val binding = holder.binding
        binding.setIconPack(model)

        val root = binding.root
        ViewUtils2.setClickListener(root) { onPackClick?.invoke(model) }
        ViewUtils2.setClickListener(binding.btnSeeAll) { onSeeAllClick?.invoke() }

        // Rows are recycled, so each branch resets what the other changes: the background, See All
        // clickability and which image binder fills the four images.
        if (model.id == 1001L) {
            // Color 0 is fully transparent in Android, leaving the row without the
            // bg_item_icon_pack drawable that the other branch sets.
            binding.root.setBackgroundColor(0)
            ViewUtils2.clearClickListener(binding.btnSeeAll)
            binding.let {
                ViewUtils2.bindPreviewImages(
                    it.imageOne,
                    it.imageTwo,
                    it.imageThree,
                    it.imageFour
                )
            }
        } else {
            binding.root.setBackgroundResource(DrawableIds.bg_item_icon_pack)
            ViewUtils2.setClickable(binding.btnSeeAll)
            binding.let {
                ViewUtils2.bindPackImages(
                    it.imageOne,
                    it.imageTwo,
                    it.imageThree,
                    it.imageFour
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IconPackViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemTrendingIconsBinding.inflate(inflater, parent, false)
        return IconPackViewHolder(binding)
    }
}
