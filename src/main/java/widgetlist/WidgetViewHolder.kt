/*
 * Holds an inflated item binding typed to Widget for the rows of WidgetAdapter.
 */
package widgetlist

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemWidgetViewInstallBinding
import ui.base.BindingViewHolder

class WidgetViewHolder(binding: ItemWidgetViewInstallBinding) :
    BindingViewHolder<ItemWidgetViewInstallBinding, Widget>(binding)
