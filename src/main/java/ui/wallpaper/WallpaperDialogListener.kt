/*
 * Callbacks that WallpaperDialog invokes, one for each wallpaper button plus one for closing the
 * dialog.
 */
package ui.wallpaper

import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper

interface WallpaperDialogListener {

    fun onWallpaperApply(wallpaper: Wallpaper)
    fun onWallpaperSet(wallpaper: Wallpaper)
    fun onWallpaperDownload(wallpaper: Wallpaper)
    fun onDismiss()
}
