/*
 * Fetches a remote wallpaper image into a local file and applies it either as a static image to
 * the home screen, the lock screen or both, or as the app's live wallpaper service. Both entry
 * points first call the optional listener's onApplyStarted on the main thread and then build the
 * file through prepareWallpaperFile. They save the file's absolute path under
 * "current_wallpaper_path" and report the outcome through onResult on the main thread. The
 * listener must be set before a call to receive these events, and clearListener drops it.
 */
package app.callback

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.events.EventPoster
import app.events2.AppEvents
import app.core.Logger
import app.network2.getInt
import app.network2.putInt
import app.network2.putString
import app.storage.HashUtil
import app.util.UrlResolver
import app.util.cacheImageToFile
import app.util.downloadFile
import app.util.isServiceRunning
import app.util.useFileStream
import app.util.withContextMain
import app.wallpaper3.WallpaperHelper
import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper
import com.obrinex.iconchanger.theme.widget.service.livewallpaper.EGLWallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * Controller class for managing wallpaper operations.
 * Handles setting wallpapers to home screen, lock screen, or both.
 *
 * @property activity The activity context for wallpaper operations
 * @property listener Callback for wallpaper operation results
 */
class WallpaperController(private val activity: AppCompatActivity) {

    /**
     * Resolved lazily, so the activity's application context is read only on first use.
     */
    private val appContext: Context by lazy { activity.applicationContext }

    /**
     * Every notification uses a safe call, so a null listener silently skips the start and result
     * events.
     */
    var listener: ResultCallback? = null

    fun getContext(): Context = appContext

    fun clearListener() {
        listener = null
    }

    suspend fun applyWallpaperBasic(
        wallpaper: Wallpaper,
        useThunderPipeline: Boolean,
        target: ApplyTarget
    ) {
        withContext(Dispatchers.Main) {
            listener?.onApplyStarted()
        }

        val wallpaperManager = WallpaperManager.getInstance(getContext())
        val appContext = getContext().applicationContext

        // clear the current wallpaper before applying a new one
        if (WallpaperHelper.isCurrentWallpaperApp(appContext)) {
            // Runs only when the current wallpaper belongs to this app, and the 2500 ms pause
            // follows the clear before any new image is written.
            wallpaperManager.clear()
            delay(2500L)
        }

        // May be null when the download fails, in which case no path is stored.
        val wallpaperFile = prepareWallpaperFile(useThunderPipeline, wallpaper)
        wallpaperFile?.let { file ->
            getContext().putString("current_wallpaper_path", file.absolutePath)
        }

        // Each branch's value is its last useFileStream result, so for HOME_LOCK_SCREEN only the
        // lock-screen write decides success. Any other ApplyTarget value gives false.
        val success = when (target) {
            ApplyTarget.HOME_LOCK_SCREEN -> { // both lock and home screen
                wallpaperFile.useFileStream { stream ->
                    writeHomeStream(wallpaperManager, stream)
                }
                delay(1000L)
                wallpaperFile.useFileStream { stream ->
                    writeLockStream(wallpaperManager, stream)
                }
            }

            ApplyTarget.HOME_SCREEN -> { // home screen
                delay(1000L)
                wallpaperFile.useFileStream { stream ->
                    writeHomeStream(wallpaperManager, stream)
                }
            }

            ApplyTarget.LOCK_SCREEN -> { // lock screen
                delay(1000L)
                wallpaperFile.useFileStream { stream ->
                    writeLockStream(wallpaperManager, stream)
                }
            }

            else -> false
        }

        // The counter only grows on success, for example from 4 to 5, before onResult is called.
        withContext(Dispatchers.Main) {
            if (success) {
                val count = getContext().getInt("count_open_app_pref")
                getContext().putInt("count_open_app_pref", count + 1)
            }
            listener?.onResult(success)
        }
    }

    private fun writeHomeStream(wallpaperManager: WallpaperManager, stream: InputStream) {
        // Passes a null crop hint and allowBackup true, and FLAG_SYSTEM limits the write to the
        // home screen; FLAG_LOCK below targets only the lock screen.
        wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_SYSTEM)
    }

    private fun writeLockStream(wallpaperManager: WallpaperManager, stream: InputStream) {
        wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_LOCK)
    }

    private fun prepareWallpaperFile(
        useThunderPipeline: Boolean,
        wallpaper: Wallpaper,
    ): File? {
        // The current display size is passed to both fetch paths, presumably to size the image to
        // the screen.
        val getMetrics = getContext().resources.displayMetrics
        val width = getMetrics.widthPixels
        val height = getMetrics.heightPixels

        // The cache path writes under a fixed CRC32-hex name, while the other path downloads the
        // image and then copies it into filesDir.
        return if (useThunderPipeline) {
            getContext().cacheImageToFile(
                HashUtil.crc32Hex( "wallpaper"),
                UrlResolver.resolveUrl(wallpaper.url),
                width,
                height
            )
        } else {
            val dest = File(getContext().filesDir, HashUtil.crc32Hex("wallpaper") )
            val src = getContext().downloadFile(
                UrlResolver.resolveUrl(wallpaper.url),
                width,
                height
            ) ?: return null

            runCatching {
                // The old file is deleted first because copyTo with overwrite false throws if the
                // target already exists.
                if (dest.exists()) dest.delete()
                src.copyTo(dest, overwrite = false)
            }.getOrElse {
                // If the delete or copy fails, the image goes to a name hashed with
                // System.nanoTime instead, and the downloaded source is then removed. An exception
                // from this copy propagates to the caller.
                val fallbackDest = File(getContext().filesDir, HashUtil.crc32Hex("wallpaper_" + System.nanoTime()))
                src.copyTo(fallbackDest, overwrite = false)
                runCatching { src.delete() }
                fallbackDest
            }
        }
    }
    suspend fun setLiveWallpaper(wallpaper: Wallpaper, useThunderPipeline: Boolean) {
        withContext(Dispatchers.Main) {
            listener?.onApplyStarted()
        }

        // If preparation returns null, the elvis at the end of this block reports false.
        prepareWallpaperFile(useThunderPipeline, wallpaper)?.let { file ->
            getContext().putString(
                "current_wallpaper_path", file.absolutePath
            )

            // If the service is already running, an event is posted instead of opening a picker,
            // true is reported and the method returns.
            if (getContext().isServiceRunning(EGLWallpaperService::class.java)) {
                EventPoster.post(AppEvents.LiveWallpaperChanged())
                withContextMain { listener?.onResult(true); }
                return
            }

            // This intent preselects EGLWallpaperService in the system live-wallpaper preview.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(getContext(), EGLWallpaperService::class.java)

                )
            }
            runCatching {
                // If no activity handles the preview intent, the general chooser is tried, and if
                // that is also missing, false is reported. When an activity is started, no result
                // is reported here.
                if (intent.resolveActivity(getContext().packageManager) != null) {
                    withContextMain {
                        activity.startActivity(intent)
                    }
                } else {
                    Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).also { fallbackIntent ->
                        if (fallbackIntent.resolveActivity(getContext().packageManager) != null) {
                            withContextMain {
                                activity.startActivity(fallbackIntent)
                            }
                        } else {
                            withContextMain { listener?.onResult(false); }
                        }
                    }
                }
            }.onFailure {
                // Any exception thrown while resolving or starting an activity is logged and
                // reported as false.
                Logger.logError(it)
                withContextMain { listener?.onResult(false); }
            }
        } ?: withContextMain { listener?.onResult(false) }
    }
}
