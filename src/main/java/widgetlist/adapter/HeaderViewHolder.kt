/*
 * Binds a section header: the title text, plus the action text shown only when isViewAll is true.
 * The click on that action is wired by MultiContentAdapter.
 */
package widgetlist.adapter

import app.util.gone
import app.util.visible
import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.ItemHeaderBinding
import ui.base.BindingViewHolder

class HeaderViewHolder(binding: ItemHeaderBinding) :
    BindingViewHolder<ItemHeaderBinding, MultiContentItem.Header>(binding) {

    override fun bind(model: MultiContentItem.Header) {
        binding.tvTitle.setText(model.title)
        if (model.isViewAll) {
            binding.tvAction.visible()
        } else {
            binding.tvAction.gone()
        }
    }
}
