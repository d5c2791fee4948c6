/*
 * Applies a remote wallpaper to the device. The image is fetched at screen size, stored in app
 * files, passed to WallpaperManager for the chosen screens, and the outcome is reported. apply
 * drives the flow: it calls resolveWallpaperFile, which either caches the image directly or
 * downloads it and copies it through copyToCache, and then calls setWallpaper. onApplied fires
 * before any work and onResult after it, both on the main thread. A "wallpaper_just_applied"
 * preference is raised during apply, cleared two seconds later, and read back by isJustApplied.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.content.Context
import app.callback.ApplyTarget
import app.network2.getBooleanPref
import app.network2.getInt
import app.network2.putBoolean
import app.network2.putInt
import app.network2.putString
import app.util.UrlResolver
import app.util.cacheImageToFile
import app.util.downloadFile
import app.util.useFileStream
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WallpaperHelper(private val context: Context) {

    /**
     * Invoked on the main thread at the very start of apply, before any download begins.
     */
    var onApplied: (() -> Unit)? = null
    /**
     * Receives false when no file was obtained or setWallpaper returned false; invoked on the main
     * thread as the last step of apply.
     */
    var onResult: ((Boolean) -> Unit)? = null

    suspend fun apply(wallpaper: Wallpaper, isRewarded: Boolean, applyTarget: ApplyTarget) {
        withContext(Dispatchers.Main) { onApplied?.invoke() }

        val wallpaperManager = WallpaperManager.getInstance(context)
        val file = resolveWallpaperFile(
            wallpaper = wallpaper,
            isRewarded = isRewarded,
        )

        var success = false
        // Raised before the null check, so the flag is set even when the download produced no
        // file.
        context.putBoolean("wallpaper_just_applied", true)
        if (file != null) {
            context.putString("current_wallpaper_path", file.absolutePath)
            success = setWallpaper(wallpaperManager, file, applyTarget)
        }

        // The flag stays true for these two seconds in every outcome, including failure, and is
        // then cleared.
        delay(2000)
        clearJustApplied()

        if (success) {
            // Only a successful apply increments the counter, so a stored 4 becomes 5.
            val count = context.getInt("count_open_app_pref")
            context.putInt("count_open_app_pref", count + 1)
        }

        withContext(Dispatchers.Main) {
            onResult?.invoke(success)
        }
    }

    private fun resolveWallpaperFile(
        wallpaper: Wallpaper,
        isRewarded: Boolean
    ): File? {
        val displayMetrics = context.resources.displayMetrics
        // Screen width and height in pixels, used as the target size for either fetch path.
        val sizePix = displayMetrics.widthPixels to displayMetrics.heightPixels
        val resolved = UrlResolver.resolveUrl(wallpaper.url)
        return if (isRewarded) {
            context.cacheImageToFile(
                fileName = "wallpaper_cache",
                url = resolved,
                width = sizePix.first,
                height = sizePix.second,
            )
        } else {
            val rawFile = context.downloadFile(
                resolved,
                sizePix.first,
                sizePix.second
            )
            // A null download returns null, which apply treats as failure without touching
            // WallpaperManager.
            copyToCache(rawFile ?: return null)
        }
    }

    private fun copyToCache(fileWallpaper: File): File {
        // The fixed name means each apply replaces the previous copy.
        val tempFile = File(context.filesDir, "wallpaper_cache")
        return runCatching {
            // Kotlin's copyTo refuses to overwrite an existing target by default, so the old file
            // is deleted first.
            if (tempFile.exists()) tempFile.delete()
            fileWallpaper.copyTo(tempFile)
        }.getOrElse {
            // The shared cache file could not be replaced, so copy to a unique file instead
            val uniqueFile = File(context.filesDir, "wallpaper_${System.nanoTime()}")
            fileWallpaper.copyTo(uniqueFile)
            // The source is deleted only on this fallback path, and a failed delete is ignored.
            fileWallpaper.runCatching { delete() }
            uniqueFile
        }
    }

    private suspend fun setWallpaper(
        wallpaperManager: WallpaperManager,
        fileWallpaper: File,
        wallpaperTarget: ApplyTarget
    ): Boolean {
        return when (wallpaperTarget) {
            ApplyTarget.HOME_LOCK_SCREEN -> {
                // Home and lock screens are set by two separate setStream calls, one second apart.
                // Each call opens its own stream on the same file.
                fileWallpaper.useFileStream { stream ->
                    wallpaperManager.setStream(
                        stream,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                }
                delay(1000)
                fileWallpaper.useFileStream { stream ->
                    wallpaperManager.setStream(
                        stream,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                    )
                }
            }

            ApplyTarget.HOME_SCREEN -> {
                fileWallpaper.useFileStream { stream ->
                    wallpaperManager.setStream(
                        stream,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                }
                delay(1000)
                // This branch and LOCK_SCREEN report true once the single call returns.
                true
            }

            ApplyTarget.LOCK_SCREEN -> {
                fileWallpaper.useFileStream { stream ->
                    wallpaperManager.setStream(
                        stream,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                    )
                }
                delay(1000)
                true
            }
        }
    }

    /**
     * Also called by apply itself after the two-second delay.
     */
    fun clearJustApplied() {
        context.putBoolean("wallpaper_just_applied", false)
    }

    fun isJustApplied(): Boolean {
        return context.getBooleanPref("wallpaper_just_applied", false)
    }

    companion object
}
