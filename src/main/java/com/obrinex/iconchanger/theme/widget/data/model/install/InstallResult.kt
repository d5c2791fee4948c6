/*
 * Records a theme install's progress over shortcuts, wallpaper and widgets; isAllDone needs all
 * three parts done.
 */
package com.obrinex.iconchanger.theme.widget.data.model.install

import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper

data class InstallResult(
    var shortcuts: HashMap<Int, ShortcutComplete> = hashMapOf(),
    var wallpaper: Wallpaper? = null,
    var widgets: HashMap<Int, WidgetComplete> = hashMapOf(),
    var isNotSupportShortcut: Boolean = false,
    var isNotSupportWidget: Boolean = false
) {
    var enableCreateWidget = true

    /**
     * Done means at least one entry or the not-supported flag set; an empty map without the flag
     * stays pending.
     */
    val isShortcutsDone: Boolean
        get() = shortcuts.isNotEmpty() || isNotSupportShortcut
    val isWallpaperDone: Boolean
        get() = wallpaper != null
    val isWidgetsDone: Boolean
        get() = widgets.isNotEmpty() || isNotSupportWidget

    val isAllDone: Boolean get() = isShortcutsDone && isWallpaperDone && isWidgetsDone

}
