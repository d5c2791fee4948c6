/*
 * Paged adapter that lays theme previews out in a two-column grid of fixed-size cells worked out
 * from the screen width. Sizes are set once per holder in onCreateViewHolder. onBindViewHolder
 * then fills in the theme and listener for theme entries.
 */
package app.themes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.theme.ThemeListItem
import com.intuit.sdp.R
import databinding.ThemeItemBinding

class ThemeAdapter(
    private val context: Context
) : PagingDataAdapter<ThemeListItem, RecyclerView.ViewHolder>(ThemeDiffCallback) {

    private var listener: WidgetSelectionListener? = null
    private val spacing: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen._16sdp)
    }
    /**
     * Two columns leave three gaps: with a 1080 px screen and 48 px spacing, (1080 - 144) / 2 =
     * 468, so the height is 468 / 0.5625 = 832 plus 48 = 880.
     */
    private val itemWidth: Int by lazy {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val totalSpacing = spacing * 3
        (screenWidth - totalSpacing) / 2
    }

    // 9:16 preview plus room for the spacing below it
    private val itemHeight: Int by lazy {
        (itemWidth / (9f / 16f)).toInt() + spacing
    }

    object ThemeDiffCallback : DiffUtil.ItemCallback<ThemeListItem>() {
        override fun areItemsTheSame(oldItem: ThemeListItem, newItem: ThemeListItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ThemeListItem, newItem: ThemeListItem): Boolean {
            return oldItem == newItem
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Paging returns null for placeholders not yet loaded; these, other item kinds and a null
        // theme leave the holder unchanged.
        val item = getItem(position) ?: return
        if (holder is ThemeViewHolder && item is ThemeListItem.ThemeContent) {
            item.theme?.let {
                holder.binding.theme = it
                holder.binding.themeModel = listener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With attachToRoot false the root still gets layout params from the parent, which are
        // then overwritten with the cell size.
        val binding = ThemeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.root.layoutParams.width = itemWidth
        binding.root.layoutParams.height = itemHeight
        return ThemeViewHolder(binding)
    }

    /**
     * The listener is read at bind time, so only rows bound afterwards see the change.
     */
    fun setListener(listener: WidgetSelectionListener?) {
        this.listener = listener
    }
}
