/*
 * Generic data-binding holder for WidgetListAdapter rows, whose WidgetInfo and listener are set on
 * the binding directly.
 */
package widgetlist.adapter

import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import databinding.WidgetItemBinding3
import ui.base.BindingViewHolder

class WidgetItemViewHolder(binding: WidgetItemBinding3) :
    BindingViewHolder<WidgetItemBinding3, FileLocal>(binding)
