/*
 * Binds a 4x2 widget preview by passing the item's WidgetInfo to the rectangle layout's binding.
 * MultiContentAdapter picks this holder for widget_4_x_2 and attaches the click.
 */
package widgetlist.adapter

import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.ItemWidgetRectangleBinding
import ui.base.BindingViewHolder

class WidgetPreviewLargeViewHolder(binding: ItemWidgetRectangleBinding) :
    BindingViewHolder<ItemWidgetRectangleBinding, MultiContentItem.WidgetPreview>(
        binding
    ) {

    override fun bind(model: MultiContentItem.WidgetPreview) {
        binding.setWidgetInfo(model.widgetInfo)
    }
}
