/*
 * Binds 2x2 and 4x4 widget previews by passing the item's WidgetInfo to the square layout's
 * binding. Both sizes use this holder under separate view types.
 */
package widgetlist.adapter

import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.BaseWidgetItemBinding2 as WidgetSquareBinding
import ui.base.BindingViewHolder

class WidgetPreviewViewHolder(binding: WidgetSquareBinding) :
    BindingViewHolder<WidgetSquareBinding, MultiContentItem.WidgetPreview>(
        binding
    ) {

    override fun bind(model: MultiContentItem.WidgetPreview) {
        binding.setWidgetInfo(model.widgetInfo)
    }
}
