/*
 * Row holder that passes one IconImage into its data-binding layout, which is left to show the
 * model.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.adapter

import com.obrinex.iconchanger.theme.widget.base.BaseViewHolder
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.databinding.ItemRalvaLiaBinding

class IconImageHolder(binding: ItemRalvaLiaBinding) :
    BaseViewHolder<ItemRalvaLiaBinding, IconImage>(binding) {

    override fun onBind(model: IconImage) {
        binding.setModel(model)
    }
}
