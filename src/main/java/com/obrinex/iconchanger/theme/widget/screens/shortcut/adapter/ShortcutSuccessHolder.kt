/*
 * Row holder for ShortcutSuccessAdapter. onBind is left empty because the adapter writes the
 * IconImage into the binding itself.
 */
package com.obrinex.iconchanger.theme.widget.screens.shortcut.adapter

import com.obrinex.iconchanger.theme.widget.base.BaseViewHolder
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.databinding.ItemAppBinding

class ShortcutSuccessHolder(binding: ItemAppBinding) : BaseViewHolder<ItemAppBinding, IconImage>(binding) {
    override fun onBind(model: IconImage) {

    }
}
