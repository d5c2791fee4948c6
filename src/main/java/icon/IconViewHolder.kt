/*
 * Binds one IconImage to its row layout and chooses which overlay views appear. The choice depends
 * on the selected flag, which the adapter sets before each bind, and on the item's unlocked state.
 */
package icon

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import app.util.ViewUtils2
import databinding.ItemZenvaRixInstallBinding
import ui.base.BindingViewHolder

class IconViewHolder(binding: ItemZenvaRixInstallBinding) :
    BindingViewHolder<ItemZenvaRixInstallBinding, IconImage>(binding) {

    var selected = false

    fun updateButtons(item: IconImage) {
        // Selected and unlocked shows linearLayout, selected and locked shows imageView3, and not
        // selected shows only imageView5. The other two views are made invisible in each case.
        if (selected) {
            if (item.unlocked) {
                ViewUtils2.show(binding.linearLayout)
                ViewUtils2.invisible(binding.imageView3)
            } else {
                ViewUtils2.invisible(binding.linearLayout)
                ViewUtils2.show(binding.imageView3)
            }
            ViewUtils2.invisible(binding.imageView5)
        } else {
            ViewUtils2.show(binding.imageView5)
            ViewUtils2.invisible(binding.linearLayout)
            ViewUtils2.invisible(binding.imageView3)
        }
    }

    override fun bind(item: IconImage) {
        binding.iconImage = item

        updateButtons(item)

        // Applies the new binding values now rather than on the next frame, so the row reflects
        // the new item before it is drawn.
        binding.executePendingBindings()
    }
}
