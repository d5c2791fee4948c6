/*
 * Holds an ItemBackgroundBinding2 for one background cell; BackgroundAdapter reads its binding to
 * fill the views.
 */
package app.widget.background

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground
import databinding.ItemBackgroundBinding2
import ui.base.BindingViewHolder

class BackgroundViewHolder(binding: ItemBackgroundBinding2) : BindingViewHolder<ItemBackgroundBinding2, WidgetTemplateBackground>(binding)
