/*
 * Defines the closed set of row kinds a mixed list can hold, so a when over them covers every case
 * without an else branch.
 */
package com.obrinex.iconchanger.theme.widget.data.model

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo

sealed class MutilContentItem {
    data class Header(val title: String, val isViewAll: Boolean = false) : MutilContentItem()
    data class ThemePreview(val theme: Theme) : MutilContentItem()
    data class WidgetPreview(val widgetInfo: WidgetInfo,val widgetSize: String) : MutilContentItem()
    data class Spacer(val heightDp: Int = 0) : MutilContentItem()
    /**
     * One shared instance, since an ad row carries no data of its own.
     */
    object Ads : MutilContentItem()
}
