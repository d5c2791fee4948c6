/*
 * Renders Widget items in a grid of alternating rectangle and square cells, with id 1001 marking a
 * see-all cell. getItemViewType picks the cell kind from the id and the position parity, and
 * onCreateViewHolder sets the root width to match. onItemBound draws the preview by parity, shows
 * either the icon or the see-all container, and wires the click listeners. Listeners are plain
 * nullable fields that callers assign.
 */
package app.widget3

import android.content.Context
import android.view.ViewGroup
import app.theme.binding.WidgetBindings
import app.util.hide
import app.util.setDebouncedClick as setOnSafeClickListener
import app.util.show as setShown
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemTrendingWidgetBinding
import ui.base.ListRecyclerAdapter
import ui.sdp.SdpDimens

class WidgetAdapter(context: Context) : ListRecyclerAdapter<Widget, WidgetViewHolder>(context) {

    var onWidgetClickListener: ((Widget) -> Unit)? = null
    var onWidgetPositionClickListener: ((Int, Widget) -> Unit)? = null
    var onSeeAllClickListener: (() -> Unit)? = null
    /**
     * Read once, on first use in onCreateViewHolder.
     */
    val itemWidth by lazy { readItemWidthPx(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemTrendingWidgetBinding.inflate(inflater, parent, false)
        val params = binding.root.layoutParams
        when (viewType) {
            SQUARE_ITEM -> params.width = itemWidth
            // A rectangle cell is twice the square width, for example 2 × 96sdp.
            RECTANGLE_ITEM -> params.width = itemWidth * 2
            SEE_ALL -> params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams = params
        return WidgetViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, position 4 gives RECTANGLE_ITEM and position 5 gives SQUARE_ITEM, while id
        // 1001 gives SEE_ALL at any position.
        return if (getItems()[position].id == 1001L) {
            SEE_ALL
        } else if (position % 2 == 0) {
            RECTANGLE_ITEM
        } else {
            SQUARE_ITEM
        }
    }

    /**
     * Left empty because binding needs the position, which only onItemBound receives.
     */
    override fun bindItem(holder: WidgetViewHolder, item: Widget) {}

    override fun onItemBound(holder: WidgetViewHolder, item: Widget, position: Int) {
        // Phân biệt giữa Square và Rectangle dựa trên position của item trong grid
        val itemPos = if (position % 2 == 0) RECTANGLE_ITEM else SQUARE_ITEM
        // Value reported to the position click listener: 2 for rectangle items, 3 for square items
        val widgetType = if (itemPos == RECTANGLE_ITEM) 2 else 3

        holder.binding.apply {
            when (itemPos) {
                // The see-all item also gets a preview bound before its icon is hidden below.
                RECTANGLE_ITEM -> with(WidgetBindings) { icon.bindRectanglePreview(item, null) }
                SQUARE_ITEM -> with(WidgetBindings) { icon.bindSquarePreview(item, null) }
            }

            // The "see all" item shows only its button, regular items show only their preview
            if (item.id == 1001L) {
                icon.hide()
                container.setShown()
            } else {
                icon.setShown()
                container.hide()
            }

            root.setOnSafeClickListener {
                // The position listener runs before the plain widget listener.
                onWidgetPositionClickListener?.invoke(widgetType, item)
                onWidgetClickListener?.invoke(item)
            }

            // This only reacts when it is visible, which happens just for the see-all item.
            container.setOnSafeClickListener {
                onSeeAllClickListener?.invoke()
            }
        }
    }

    private fun readItemWidthPx(context: Context): Int {
        return context.resources.getDimensionPixelOffset(SdpDimens._96sdp)
    }

    companion object {
        private const val RECTANGLE_ITEM = 0
        private const val SQUARE_ITEM = 1
        /**
         * Only has to differ from 0 and 1; it is unrelated to the 2/3 widgetType values.
         */
        private const val SEE_ALL = 3
    }
}
