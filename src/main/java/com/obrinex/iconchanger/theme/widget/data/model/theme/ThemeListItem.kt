package com.obrinex.iconchanger.theme.widget.data.model.theme

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

/**
 * One row of a theme list. itemId tells rows apart for the list's diffing: a theme or widget keeps
 * its own id, the special rows carry fixed or generated negative/unique ids.
 */
sealed class ThemeListItem(val itemId: Long) {

    data class ThemeContent(val theme: Theme?) : ThemeListItem(theme?.id ?: -1L)

    data class ThemeAd(val id: Long) : ThemeListItem(id)

    data class ThemeLoading(val id: Long) : ThemeListItem(id)

    /**
     * id -40 marks the header error row, -50 the footer one.
     */
    data class ThemeError(val id: Long) : ThemeListItem(id) {
        val errorId: Long get() = id
    }

    data class ThemeWidgetTemplate(val template: WidgetTemplate?) :
        ThemeListItem(template.hashCode().toLong())

    data class ThemeWidget(val widget: Widget?) : ThemeListItem(widget?.id ?: -1L)

    class ThemeCustomWidget : ThemeListItem(-60L)
}
