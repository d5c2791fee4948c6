/*
 * Models the adapter's three row kinds: a section header, a widget preview with its size string,
 * and an installed app with an optional icon image plus selection and pinned flags; new app rows
 * start selected.
 */
package app.iconpicker

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

sealed class ListItem {
    data class WidgetHeader(val title: String) : ListItem()
    data class WidgetPreview(val widget: Widget,val widgetSize: String) : ListItem()

    data class AppItem(
        val appInfo: InstalledAppInfo,
        val iconImage: IconImage? = null,
        val isSelected: Boolean = true, // click thì select
        var isPinned: Boolean = false
    ): ListItem(){
        fun hasIconImage(): Boolean {
            return iconImage != null
        }
    }

}
