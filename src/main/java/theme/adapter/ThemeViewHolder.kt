/*
 * Holds a TrendingThemeItemBinding; ThemeAdapter sets its Theme and visibility in bindItem.
 */
package theme.adapter

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.TrendingThemeItemBinding
import ui.base.BindingViewHolder

class ThemeViewHolder(binding: TrendingThemeItemBinding) :
    BindingViewHolder<TrendingThemeItemBinding, Theme>(binding)
