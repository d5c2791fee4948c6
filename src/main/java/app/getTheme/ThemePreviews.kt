package app.getTheme

import androidx.databinding.ViewDataBinding
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG1Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG2Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG3Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG4Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG5Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG6Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG7Binding
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity

/**
 * The v2 screen's preview of a theme by its group (1 to 7; any other group shows the group 1
 * layout), as app/theme/getv3 inflates it for v3.
 */
fun inflateThemeBinding(activity: GetThemeV2Activity, theme: Theme): ViewDataBinding {
    val inflater = activity.layoutInflater
    return when (theme.group.toInt()) {
        2 -> ThemePreviewG2Binding.inflate(inflater).apply { model = theme }
        3 -> ThemePreviewG3Binding.inflate(inflater).apply { model = theme }
        4 -> ThemePreviewG4Binding.inflate(inflater).apply { model = theme }
        5 -> ThemePreviewG5Binding.inflate(inflater).apply { model = theme }
        6 -> ThemePreviewG6Binding.inflate(inflater).apply { model = theme }
        7 -> ThemePreviewG7Binding.inflate(inflater).apply { model = theme }
        else -> ThemePreviewG1Binding.inflate(inflater).apply { model = theme }
    }
}
