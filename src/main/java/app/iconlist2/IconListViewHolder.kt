/*
 * Wraps a ShortcutPackItemBinding so IconListAdapter can bind one IconImage to each row.
 */
package app.iconlist2

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.ShortcutPackItemBinding
import ui.base.BindingViewHolder

class IconListViewHolder(binding: ShortcutPackItemBinding) :
    BindingViewHolder<ShortcutPackItemBinding, IconImage>(binding)
