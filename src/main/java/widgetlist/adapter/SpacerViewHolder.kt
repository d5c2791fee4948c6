/*
 * Sizes a spacer row by converting heightDp to pixels with the screen density, truncating the
 * result. For example, 10 dp at density 2.75 gives 27.5 and sets 27 px.
 */
package widgetlist.adapter

import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.ItemSpaceBinding
import ui.base.BindingViewHolder

class SpacerViewHolder(
    binding: ItemSpaceBinding
) : BindingViewHolder<ItemSpaceBinding, MultiContentItem.Spacer>(
    binding
) {
    override fun bind(model: MultiContentItem.Spacer) {
        binding.root.layoutParams.height = (model.heightDp * binding.root.resources.displayMetrics.density).toInt()
    }
}
