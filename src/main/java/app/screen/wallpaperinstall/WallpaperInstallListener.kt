/*
 * Click actions of the wallpaper install screen, implemented by WallpaperInstallFragment: coin or
 * ad unlock, report, and set wallpaper.
 */
package app.screen.wallpaperinstall

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme

interface WallpaperInstallListener {
    fun onUnlockCoins()

    fun onUnlockAds(theme: Theme)

    fun onReportWallpaper(theme: Theme)

    fun onSetWallpaper(theme: Theme)
}
