/*
 * Shows Widget previews in a list whose items alternate between square and double-width rectangle,
 * with the item whose id is 1001 shown as a custom-widget entry. getItemViewType picks the type
 * from the id and the position, and onCreateViewHolder sets the root width from that type.
 * onItemBound binds the preview, toggles the layouts and sends clicks to two listeners that are
 * set through setters.
 */
package widgetlist

import android.content.Context
import android.view.ViewGroup
import app.theme.binding.WidgetBindings
import app.util.hide
import app.util.setOnClick
import app.util.show
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemWidgetViewInstallBinding
import ui.base.ListRecyclerAdapter
import ui.sdp.SdpDimens

class WidgetAdapter(context: Context) : ListRecyclerAdapter<Widget, WidgetViewHolder>(context) {
    /**
     * Lazy, so the dimension is read only when the first holder is created.
     */
    private val itemWidthLazy = lazy { resolveItemWidth(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemWidgetViewInstallBinding.inflate(inflater, parent, false)
        return WidgetViewHolder(binding).also { holder ->
            val layoutParams = holder.binding.root.layoutParams
            when {
                // SQUARE is 0 and CUSTOM is 3, so even types get one width and CUSTOM needs its
                // own branch before the else. RECTANGLE gets double width: for example, with a 300
                // px item width it gets 600.
                viewType % 2 == 0 -> {
                    layoutParams.width = itemWidth
                }

                viewType == VIEW_TYPE_CUSTOM -> {
                    layoutParams.width = itemWidth
                }

                else -> {
                    layoutParams.width = itemWidth * 2
                }
            }
            holder.binding.root.layoutParams = layoutParams
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The widget with id 1001 is the "custom new widget" entry
            getItems()[position].id == 1001L -> VIEW_TYPE_CUSTOM
            // Even positions are square and odd positions are rectangles; the custom id overrides
            // the position.
            position % 2 == 0 -> VIEW_TYPE_SQUARE
            else -> VIEW_TYPE_RECTANGLE
        }
    }

    private var onCustomClick: (() -> Unit)? = null
    fun setOnCustomClick(listener: (() -> Unit)?) {
        onCustomClick = listener
    }

    private var onWidgetClick: ((Widget) -> Unit)? = null
    fun setOnWidgetClick(listener: ((Widget) -> Unit)?) {
        onWidgetClick = listener
    }

    /**
     * All binding happens in onItemBound, which also receives the position.
     */
    override fun bindItem(holder: WidgetViewHolder, model: Widget) = Unit

    override fun onItemBound(holder: WidgetViewHolder, model: Widget, position: Int) {
        with(holder.binding) {
            // The preview shape follows position parity, matching getItemViewType except for the
            // custom entry, whose preview is then hidden.
            if (position % 2 == 0) {
                with(WidgetBindings) { imageView.bindSquarePreview(model, null) }
            } else {
                with(WidgetBindings) { imageView.bindRectanglePreview(model, null) }
            }
            if (model.id == 1001L) {
                imageView.hide()
                layoutUpdate.hide()
                layoutWidget.show()
            } else {
                imageView.show()
                layoutUpdate.show()
                layoutWidget.hide()
            }
            // Listeners are reassigned on each bind so clicks carry the current model; the root
            // also fires onWidgetClick for the custom entry.
            root.setOnClick {
                onWidgetClick?.invoke(model)
            }
            layoutWidget.setOnClick {
                onCustomClick?.invoke()
            }
        }
    }

    /**
     * Delegates to the lazy, so it is resolved once per adapter.
     */
    private val itemWidth: Int by itemWidthLazy

    private fun resolveItemWidth(context: Context): Int =
        context.resources.getDimensionPixelOffset(SdpDimens._120sdp)
}

private const val VIEW_TYPE_SQUARE = 0
private const val VIEW_TYPE_RECTANGLE = 1
private const val VIEW_TYPE_CUSTOM = 3
