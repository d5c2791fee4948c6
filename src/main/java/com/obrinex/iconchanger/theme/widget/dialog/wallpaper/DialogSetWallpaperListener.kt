/*
 * Callbacks from the set-wallpaper dialog: home, lock or both screens, each given the Wallpaper,
 * plus close.
 */
package com.obrinex.iconchanger.theme.widget.dialog.wallpaper

import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper

interface DialogSetWallpaperListener {
    fun onSetWallpaperHomeScreenClicked(wallpaper: Wallpaper)

    fun onSetWallpaperLockScreenClicked(wallpaper: Wallpaper)

    fun onSetWallpaperHomeLockScreenClicked(wallpaper: Wallpaper)

    fun onSetWallpaperCloseClicked()
}
