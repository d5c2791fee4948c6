package app.getTheme

import androidx.databinding.ViewDataBinding
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import navigation.ThemeNavigation

/**
 * The v2 screen's preview of a theme by its group (1 to 7; any other group shows the group 1
 * layout), as the v1 screen shows it.
 */
fun inflateThemeBinding(activity: GetThemeV2Activity, theme: Theme): ViewDataBinding =
    ThemeNavigation.inflatePreview(activity, theme)
