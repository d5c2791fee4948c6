/*
 * Selects which screens WallpaperHelper sets: home, lock, or both.
 */
package com.obrinex.iconchanger.theme.widget.core.wallpaper

enum class WallpaperType {
    HOME_SCREEN,
    LOCK_SCREEN,
    HOME_LOCK_SCREEN
}
