/*
 * Binds an error row that shows either a header or a footer error section, chosen by the IconPack
 * id.
 */
package app.iconlist

import app.util.hide
import app.util.show
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import databinding.ItemErrorBinding
import ui.base.BindingViewHolder

class ErrorViewHolder(
    binding: ItemErrorBinding
) : BindingViewHolder<ItemErrorBinding, IconPack>(binding) {

    /**
     * Both sections are hidden first because a recycled holder keeps the visibility set for its
     * previous item; any id other than -40 or -50 leaves both hidden.
     */
    override fun bind(item: IconPack) {
        binding.itemFooter.root.hide()
        binding.itemHeader.root.hide()

        // -40 marks the header error item, -50 the footer error item
        when (item.id) {
            -40L -> {
                binding.itemHeader.root.show()
            }

            -50L -> {
                binding.itemFooter.root.show()
            }
        }
    }
}
