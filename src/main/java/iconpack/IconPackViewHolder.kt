/*
 * Holds the inflated trending-icons row binding for IconPackAdapter, typed to IconPack items.
 */
package iconpack

import ui.base.BindingViewHolder
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import databinding.ItemTrendingIconsBinding

class IconPackViewHolder(
    binding: ItemTrendingIconsBinding
) : BindingViewHolder<ItemTrendingIconsBinding, IconPack>(binding)
