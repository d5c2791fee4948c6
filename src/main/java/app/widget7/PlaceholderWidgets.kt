/*
 * Builds placeholder Widget and Category objects whose flags and adapterType mark a list row as
 * ad, error or loading instead of content.
 */
package app.widget7

import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

internal object PlaceholderWidgets {

    fun createAdWidget(): Widget = Widget(-30L).apply {
        isAdType = true
        isErrorType = false
        isLoadingType = false
        adapterType = 4
    }

    fun createErrorWidget(id: Long): Widget = Widget(id).apply {
        isErrorType = true
        isLoadingType = false
        isAdType = false
        adapterType = 5
    }

    /**
     * Uses the current time in milliseconds as the id, so loading placeholders created in the same
     * millisecond share an id.
     */
    fun createLoadingWidget(type: Int): Widget = Widget(System.currentTimeMillis()).apply {
        isLoadingType = true
        isAdType = false
        isErrorType = false
        adapterType = type
    }

    fun createDiyCategory(): Category = Category(998, 0L, "tab_diy_widget")
}
