/*
 * Binds a theme preview row by handing the item's theme to the data-binding layout.
 * MultiContentAdapter attaches the click on the root view.
 */
package widgetlist.adapter

import com.obrinex.iconchanger.theme.widget.data.model.MultiContentItem
import databinding.ItemThemeWidgetBinding
import ui.base.BindingViewHolder

class ThemePreviewViewHolder(binding: ItemThemeWidgetBinding) :
    BindingViewHolder<ItemThemeWidgetBinding, MultiContentItem.ThemePreview>(
        binding
    ) {

    override fun bind(model: MultiContentItem.ThemePreview) {
        binding.setTheme(model.theme)
    }
}
