package app.widget3

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemTrendingWidgetBinding
import ui.base.BindingViewHolder

/**
 * Holds an ItemTrendingWidgetBinding for WidgetAdapter; all binding happens in
 * WidgetAdapter.onItemBound.
 */
class WidgetViewHolder(binding: ItemTrendingWidgetBinding) : BindingViewHolder<ItemTrendingWidgetBinding, Widget>(binding)
