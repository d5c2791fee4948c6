/*
 * Shows Widget previews in a list of fixed-size square cells. onCreateViewHolder inflates each
 * cell and sizes it from a screen-width-based value computed once. onItemBound fills the preview,
 * hides both overlay layouts and routes clicks to the actions set through setOnItemClick and
 * setOnAddClick. Those actions can be replaced at any time, because each click looks up the
 * current value when it fires.
 */
package app.widget.adapter2

import android.content.Context
import android.view.ViewGroup
import app.theme.binding.WidgetBindings.bindSquarePreview
import app.util.hide
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemWidgetViewInstallBinding
import ui.base.ListRecyclerAdapter

class WidgetAdapter(context: Context) : ListRecyclerAdapter<Widget, WidgetViewHolder>(context) {

    private var onItemClick: ((Widget) -> Unit)? = null
    private var onAddClick: (() -> Unit)? = null

    /**
     * This is computed once, on the first cell creation, so later changes in screen width are not
     * reflected.
     */
    private val itemSize: Int by lazy { computeItemSize(context) }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(holder: WidgetViewHolder, model: Widget) {
    }

    override fun onItemBound(holder: WidgetViewHolder, model: Widget, position: Int) {
        val binding = holder.binding
        binding.imageView.bindSquarePreview(model, null)
        // Both overlays are hidden on every bind, so a recycled holder does not keep one visible
        // from an earlier item.
        binding.layoutUpdate.hide()
        binding.layoutWidget.hide()
        // Listeners are set again on each bind, so a recycled holder's click reports its current
        // model.
        binding.root.setOnClickListener { onItemClick?.invoke(model) }
        binding.layoutWidget.setOnClickListener { onAddClick?.invoke() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemWidgetViewInstallBinding.inflate(inflater, parent, false)

        // The params come from inflating against parent, and their width and height are replaced
        // so every cell is the same square.
        val params = binding.root.layoutParams
        params.width = itemSize
        params.height = itemSize
        binding.root.layoutParams = params

        return WidgetViewHolder(binding)
    }

    fun setOnAddClick(action: (() -> Unit)?) {
        onAddClick = action
    }

    fun setOnItemClick(action: ((Widget) -> Unit)?) {
        onItemClick = action
    }

    companion object {
        // Items are square, 30% of the screen width
        private fun computeItemSize(context: Context): Int {
            val resources = context.resources
            val metrics = resources.displayMetrics
            val screenWidth = metrics.widthPixels
            // For example, a screen 1080 px wide gives cells of 324 px.
            return (screenWidth * 0.3f).toInt()
        }
    }
}
