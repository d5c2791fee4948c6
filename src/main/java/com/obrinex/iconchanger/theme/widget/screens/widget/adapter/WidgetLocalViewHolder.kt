package com.obrinex.iconchanger.theme.widget.screens.widget.adapter

import com.obrinex.iconchanger.theme.widget.base.BaseViewHolder
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import databinding.WidgetItemBinding3 as ItemWidgetBinding

/**
 * Only holds the inflated ItemWidgetBinding; all per-row state lives in its model and listener
 * variables.
 */
class WidgetLocalViewHolder(
    binding: ItemWidgetBinding
) : BaseViewHolder<ItemWidgetBinding, FileLocal>(binding) {

    // Binding is done by the adapter through the data binding variables.
    override fun onBind(model: FileLocal) {
    }
}
