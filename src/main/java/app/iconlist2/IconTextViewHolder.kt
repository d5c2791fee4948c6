/*
 * Holds an ItemShortcutSuccessAppBinding for IconTextAdapter, whose rows each display one
 * IconImage.
 */
package app.iconlist2

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ItemShortcutSuccessAppBinding
import ui.base.BindingViewHolder

class IconTextViewHolder(binding: ItemShortcutSuccessAppBinding) :
    BindingViewHolder<ItemShortcutSuccessAppBinding, IconImage>(binding)
