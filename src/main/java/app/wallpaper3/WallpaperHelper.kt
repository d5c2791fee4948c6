/*
 * Answers live-wallpaper questions through WallpaperManager and PackageManager, including whether
 * this app's wallpaper is the active one. canSetLiveWallpaper combines the other checks. Wallpaper
 * must be supported and setting it allowed. Then either the live wallpaper chooser activity or at
 * least one wallpaper service must resolve.
 */
package app.wallpaper3

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object WallpaperHelper {
    fun isCurrentWallpaperApp(context: Context): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val currentWallpaperInfo = wallpaperManager.wallpaperInfo
        // True only when a live wallpaper is active and its package is this app's; with a static
        // wallpaper the info is null.
        return currentWallpaperInfo != null && currentWallpaperInfo.packageName == context.packageName
    }

    fun hasLiveWallpaperChooser(context: Context): Boolean {
        val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
        val packageManager = context.packageManager
        return intent.resolveActivity(packageManager) != null
    }

    fun hasWallpaperService(context: Context): Boolean {
        // Matches any installed service declaring this action, not only this app's.
        val intent = Intent("android.service.wallpaper.WallpaperService")
        val services =
            context.packageManager.queryIntentServices(intent, 0)
        return services.isNotEmpty()
    }

    fun canSetLiveWallpaper(context: Context): Boolean {
        return isWallpaperSupported2(context) &&
                isWallpaperSetAllowed(context) &&
                (hasLiveWallpaperChooser(context) || hasWallpaperService(context))
    }

    fun isWallpaperSetAllowed(context: Context): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        return wallpaperManager.isSetWallpaperAllowed
    }

    fun isWallpaperSupported2(context: Context): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        return wallpaperManager.isWallpaperSupported
    }
}
