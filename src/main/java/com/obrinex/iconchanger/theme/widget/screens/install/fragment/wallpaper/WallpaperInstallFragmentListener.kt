/*
 * Callback that passes the chosen Theme when its wallpaper should be set.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme

fun interface WallpaperInstallFragmentListener {
    fun onSetWallpaperClicked(theme: Theme)
}
