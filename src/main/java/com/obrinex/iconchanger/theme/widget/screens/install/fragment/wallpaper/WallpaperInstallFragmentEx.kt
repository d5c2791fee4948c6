/*
 * Extensions that connect WallpaperInstallFragment to its ViewModel, binding listener and
 * wallpaper coroutine.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper

import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperType
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import kotlinx.coroutines.Job

//region Registers
fun WallpaperInstallFragment.registerCallbacks() {
    // Uses the fragment as lifecycle owner, so each theme pack update is bound only while the
    // fragment's lifecycle allows it.
    viewModel.liveThemePack.observe(this) {
        binding.setModel(it)
    }
}

fun WallpaperInstallFragment.registerListeners() {
    binding.setListener(this)
}
//endregion

//region Set Wallpaper
fun WallpaperInstallFragment.setWallpaper(wallpaper: Wallpaper, type: WallpaperType): Job = lifecycleScopeIO {
    // The fragment is passed as the WallpaperListener that receives the start and complete
    // callbacks. The Job from lifecycleScopeIO is returned.
    wallpaperHelper.setWallpaper(wallpaper, type, this@setWallpaper)
}
//endregion
