/*
 * Downloads a wallpaper image at screen size and applies it to the home screen, lock screen or
 * both, as WallpaperType chooses. setWallpaper notifies the optional listener on the main thread
 * before and after, while the download and the WallpaperManager calls run on the caller's
 * dispatcher in between.
 */
package com.obrinex.iconchanger.theme.widget.core.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import app.util.UrlResolver
import com.obrinex.iconchanger.theme.widget.extensions.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperHelper(val context: Context) {

    suspend fun setWallpaper(
        wallpaper: Wallpaper,
        wallpaperType: WallpaperType,
        listener: WallpaperListener? = null
    ) {
        withContext(Dispatchers.Main) {
            listener?.onSetWallpaperStart()
        }
        // Pixel size of the display in its current orientation, used as the decode target.
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels

        // submit().get() blocks until Glide decodes the image, so the caller must be on a
        // background dispatcher; any failure, including Glide rejecting a main-thread call,
        // becomes a null bitmap. Both caches are skipped, so each call downloads afresh.
        val bitmap = runCatching {
            Glide.with(context).asBitmap().load(UrlResolver.resolveUrl(wallpaper.url))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit(width, height).get()
        }.getOrNull()

        // use receives the possibly null bitmap; its Boolean result is what the listener gets as
        // isSuccess.
        val result = bitmap.use {
            val wallpaperManager = WallpaperManager.getInstance(context)
            when (wallpaperType) {
                WallpaperType.HOME_SCREEN -> {
                    setWallpaperHomeScreen(wallpaperManager, it)
                }

                // Each choice sets only its own screens: both takes the home call, then the lock one.
                WallpaperType.LOCK_SCREEN -> {
                    setWallpaperLockScreen(wallpaperManager, it)
                }

                WallpaperType.HOME_LOCK_SCREEN -> {
                    setWallpaperHomeScreen(wallpaperManager, it)
                    setWallpaperLockScreen(wallpaperManager, it)
                }
            }
        }

        withContext(Dispatchers.Main) {
            listener?.onSetWallpaperComplete(result)
        }
    }

    private fun setWallpaperHomeScreen(wallpaperManager: WallpaperManager, bitmap: Bitmap) {
        // FLAG_SYSTEM keeps the write to the home screen (the one-argument call sets the lock screen too).
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
    }

    private fun setWallpaperLockScreen(wallpaperManager: WallpaperManager, bitmap: Bitmap) {
        // FLAG_LOCK and the four-argument setBitmap are public from API 24; below that the same
        // signature is looked up by name and made accessible before invoking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            // before support call by method reflection
            val setWallpaper = WallpaperManager::class.java.getDeclaredMethod(
                "setBitmap",
                Bitmap::class.java,
                Rect::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            setWallpaper.isAccessible = true
            setWallpaper.invoke(wallpaperManager, bitmap, null, true, WallpaperManager.FLAG_LOCK)
        }
    }

}
