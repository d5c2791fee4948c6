/*
 * Holds one ShortcutVelvoTiaItemBinding for IconGridAdapter and exposes it as binding for
 * IconImage items.
 */
package app.iconlist2

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ShortcutVelvoTiaItemBinding
import ui.base.BindingViewHolder

class IconGridViewHolder(binding: ShortcutVelvoTiaItemBinding) :
    BindingViewHolder<ShortcutVelvoTiaItemBinding, IconImage>(binding)
