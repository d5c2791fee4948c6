/*
 * Holds the inflated ItemWidgetViewInstallBinding for one Widget cell; WidgetAdapter creates these
 * holders, sizes them and binds them.
 */
package app.widget.adapter2

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemWidgetViewInstallBinding
import ui.base.BindingViewHolder

class WidgetViewHolder(
    binding: ItemWidgetViewInstallBinding
) : BindingViewHolder<ItemWidgetViewInstallBinding, Widget>(binding)
