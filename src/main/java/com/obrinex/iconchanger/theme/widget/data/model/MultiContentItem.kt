package com.obrinex.iconchanger.theme.widget.data.model

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

/**
 * Sealed, so an exhaustive when must cover all seven row kinds; Ads is one shared instance carrying
 * no data.
 */
sealed class MultiContentItem {
    data class Header(val type: String, val title: String, val isViewAll: Boolean = false) : MultiContentItem()
    data class ThemePreview(val theme: Theme) : MultiContentItem()
    object Ads : MultiContentItem()
    data class Spacer(val heightDp: Int = 0) : MultiContentItem()
    data class WidgetPreview(
        val widgetInfo: WidgetInfo,
        val widgetSize: String
    ) : MultiContentItem()
    data class ThemeWidgetTemplate(val template: WidgetTemplate) : MultiContentItem()
    class ThemeCustomWidget : MultiContentItem()
}
