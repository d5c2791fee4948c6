/*
 * Receives start and result callbacks, on the main thread, from WallpaperHelper.
 */
package com.obrinex.iconchanger.theme.widget.core.wallpaper

interface WallpaperListener {
    fun onSetWallpaperStart()
    fun onSetWallpaperComplete(isSuccess: Boolean)
}
