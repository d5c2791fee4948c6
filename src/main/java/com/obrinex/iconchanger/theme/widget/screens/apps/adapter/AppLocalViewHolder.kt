/*
 * Row holder wrapping the item binding. Its onBind stays empty because
 * AppLocalAdapter.onBindViewHolder sets the binding's model and listener itself.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps.adapter

import com.obrinex.iconchanger.theme.widget.base.BaseViewHolder
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.databinding.ItemAppBinding

class AppLocalViewHolder(binding: ItemAppBinding) : BaseViewHolder<ItemAppBinding, AppLocalInfo>(
    binding,
) {
    override fun onBind(model: AppLocalInfo) {
    }
}
