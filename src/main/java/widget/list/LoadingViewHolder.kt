/*
 * Binds the error layout that is used for loading and error rows, showing its header or footer
 * according to the widget id.
 */
package widget.list

import app.util.gone
import app.util.visible as showViewNow
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import databinding.ItemErrorBinding
import ui.base.BindingViewHolder

class LoadingViewHolder(binding: ItemErrorBinding) :
    BindingViewHolder<ItemErrorBinding, Widget>(
        binding
    ) {
    /**
     * Both parts are hidden first so a recycled holder drops its earlier state. An id of -40 shows
     * the header, -50 shows the footer, and any other id shows neither.
     */
    fun bindWidget(model: Widget) {
        binding.itemFooter.root.gone()
        binding.itemHeader.root.gone()
        when (model.id) {
            -40L -> {
                binding.itemHeader.root.showViewNow()
            }

            -50L -> {
                binding.itemFooter.root.showViewNow()
            }
        }

    }

}
