/*
 * Builds home-screen shortcuts for an icon image. An addShortcutToHomeScreen overload checks pin
 * support, wires the progress listener into shortcutReceiver, reports Loading, then launches an IO
 * coroutine that fills in the label, loads a bitmap and calls requestPinShortcut. That method
 * reports CREATING and takes the platform ShortcutManager path from API 26 (O) on, or the compat
 * path below it; both attach a SHORTCUT_ADDED broadcast carrying an id and the position. Results
 * and failures reach callback on the main thread, each new request cancels the previous job, and
 * cancelPending undoes the setup.
 */
package shortcut

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build

import androidx.core.graphics.drawable.IconCompat

import app.util.createDirectionalIntent
import app.util.downloadBitmap
import app.util.getAppLabel
import app.util.isDefaultIcon
import app.util.lifecycleScopeIO
import app.util.pendingIntentFlags
import app.util.runWhenResumedOnce
import app.util.withContextMain

import app.wallpaper3.Result

import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity

import kotlinx.coroutines.Dispatchers

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

import receiver.shortcut.ShortcutReceiver

import ui.sdp.SdpDimens

import java.util.UUID

/**
 * Keeps at most one load-and-pin job; set progressListener and callback through the setters before
 * calling addShortcutToHomeScreen.
 */
class ShortcutHelper(
    private val context: IconChangerApplication,
    private val shortcutReceiver: ShortcutReceiver
) {
    /**
     * Resolved on first access; within this class only addPinnedShortcut reads it, which
     * requestPinShortcut calls only from API 26.
     */
    private val shortcutManager: ShortcutManager by lazy {
        createShortcutManager()
    }
    /**
     * Width handed to both loaders: the launcher's maximum icon width divided by 1.2 and
     * truncated, e.g. 192 / 1.2 = 160, 100 / 1.2 = 83.
     */
    private val iconSizeMax: Int by lazy {
        computeIconSizeMax()
    }
    /**
     * Height handed to the loaders, derived like iconSizeMax but from the maximum icon height.
     */
    private val iconSizeMin: Int by lazy {
        computeIconSizeMin()
    }
    /**
     * Corner radius in pixels for RoundedCorners on custom images.
     */
    private val iconPadding: Int by lazy {
        computeIconPadding()
    }
    /**
     * Cached isDefaultIcon result; true adds rounded corners to custom images in
     * loadShortcutBitmap.
     */
    private val launcherSupported: Boolean by lazy {
        checkLauncherSupport()
    }
    /**
     * Copied into shortcutReceiver.listener when a request starts, so replacing it later does not
     * reach a request already running.
     */
    private var progressListener: ((progress: Int) -> Unit)? = null
    var callback: ShortcutResultListener? = null
        private set
    private var job: Job? = null

    /**
     * Clears both listeners, unregisters the receiver and cancels the job; callback and
     * progressListener must be set again before the next request.
     */
    fun cancelPending() {
        progressListener = null
        shortcutReceiver.listener = null
        shortcutReceiver.unregisterReceiver(context)
        callback = null
        job?.cancel()
        job = null
    }

    private fun computeIconPadding(): Int {
        return context.resources.getDimensionPixelSize(SdpDimens._15sdp)
    }

    /**
     * Create shortcut manager
     *
     */
    private fun createShortcutManager(): ShortcutManager {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            TODO("VERSION.SDK_INT < N_MR1")
        }
        return context.getSystemService(ShortcutManager::class.java)
    }

    private fun computeIconSizeMax(): Int {
        return (ShortcutManagerCompat.getIconMaxWidth(context) / 1.2).toInt()
    }

    /**
     * Compute icon size min value
     */
    private fun computeIconSizeMin(): Int {
        return (ShortcutManagerCompat.getIconMaxHeight(context) / 1.2).toInt()
    }

    private fun checkLauncherSupport(): Boolean {
        return context.isDefaultIcon()
    }

    /**
     * Switches to the main thread, records e with Crashlytics, then delivers it to callback as a
     * Failure.
     */
    suspend fun reportError(e: Exception) {
        withContext(Dispatchers.Main) {
            FirebaseCrashlytics.getInstance().recordException(e)
            callback?.onResult(Result.Failure(e))
        }
    }

    /**
     * CREATING is reported on the main thread before the API-level branch builds and requests the
     * shortcut.
     */
    private suspend fun requestPinShortcut(iconImage: IconImage, bitmap: Bitmap, position: Int) {
        withContextMain {
            callback?.onResult(Result.Success(ShortcutStatus.CREATING))
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            addLegacyShortcut(
                iconImage,
                bitmap,
                position
            )
        } else {
            addPinnedShortcut(
                iconImage,
                bitmap,
                position
            )
        }
    }

    fun setProgressListener(listener: ((progress: Int) -> Unit)?) {
        this.progressListener = listener
    }

    fun setResultCallback(callback: ShortcutResultListener?) {
        this.callback = callback
    }

    /**
     * Lifecycle-bound variant: the load starts through the activity's lifecycleScopeIO and the pin
     * request goes through runWhenResumedOnce. Without pin support it reports NOT_SUPPORT and
     * returns before touching the receiver; a null bitmap becomes IllegalArgumentException naming
     * storage for custom images, server otherwise.
     */
    fun addShortcutToHomeScreen(activity: BaseActivity<*>, iconImage: IconImage, position: Int) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            callback?.onResult(Result.Success(ShortcutStatus.NOT_SUPPORT))
            return
        }
        // Set up before loading, so the SHORTCUT_ADDED broadcast from either add path has a
        // listener.
        shortcutReceiver.listener = progressListener
        shortcutReceiver.registerReceiver(context)
        callback?.onResult(Result.Loading)
        // A second call cancels the first request's job.
        job?.cancel()
        job = activity.lifecycleScopeIO {
            try {
                // Only non-local images take their label from the target package; local ones keep
                // their own appName.
                if (!iconImage.isUrlLocal) {
                    iconImage.appName = context.getAppLabel(iconImage.targetPackageName)
                }
                val bitmap = loadShortcutBitmap(iconImage)
                if (bitmap == null) {
                    val errorMessage =
                        "Load bitmap ${if (iconImage.isShortcutCustom) "storage" else "server"} with null"
                    throw IllegalArgumentException(errorMessage)
                }
                // Pin errors raised in this block are caught here too, so they also end in
                // reportError.
                activity.runWhenResumedOnce {
                    try {
                        requestPinShortcut(
                            iconImage,
                            bitmap,
                            position
                        )
                    } catch (e: Exception) {
                        reportError(e)
                    }

                }
            } catch (e: Exception) {
                reportError(e)
            }
        }
    }

    /**
     * Scope-based variant: runs on Dispatchers.IO in the given scope and pins at once, with a null
     * bitmap becoming IllegalStateException.
     */
    fun addShortcutToHomeScreen(coroutineScope: CoroutineScope, iconImage: IconImage, position: Int) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            callback?.onResult(Result.Success(ShortcutStatus.NOT_SUPPORT))
            return
        }
        shortcutReceiver.listener = progressListener
        shortcutReceiver.registerReceiver(context)
        callback?.onResult(Result.Loading)
        job?.cancel()
        job = coroutineScope.launch(Dispatchers.IO) {
            try {
                if (!iconImage.isUrlLocal) {
                    iconImage.appName = context.getAppLabel(iconImage.targetPackageName)
                }
                val bitmap = loadShortcutBitmap(iconImage)
                if (bitmap == null) {
                    val errorMessage =
                        "Load bitmap failed: ${if (iconImage.isShortcutCustom) "storage" else "server"} is null"
                    throw IllegalStateException(errorMessage)
                }
                // Skips pinning when the job was cancelled during the load, e.g. by cancelPending
                // or a newer request.
                if (isActive) {
                    requestPinShortcut(iconImage, bitmap, position)
                }
            } catch (e: Exception) {
                reportError(e)
            }
        }
    }


    /**
     * Custom images load through Glide from image.url; submit().get() blocks, hence
     * Dispatchers.IO, and Glide failures surface as exceptions from get(). Other images go through
     * downloadBitmap with the same width and height.
     */
    @SuppressLint("CheckResult")
    suspend fun loadShortcutBitmap(image: IconImage): Bitmap? {
        if (image.isShortcutCustom) {
            return withContext(Dispatchers.IO) {
                val glideRequest = Glide.with(context.applicationContext).asBitmap()
                val request = glideRequest.load(image.url)
                // With launcher support the image is center-cropped and rounded by iconPadding;
                // otherwise it is only center-cropped.
                if (launcherSupported) {
                    request.transform(
                        CenterCrop(),
                        RoundedCorners(iconPadding)
                    )
                } else {
                    request.centerCrop()
                }
                return@withContext request.submit(iconSizeMax, iconSizeMin).get()
            }
        } else {
            return context.downloadBitmap(
                image.url,
                iconSizeMax,
                iconSizeMin
            )
        }
    }


    fun addPinnedShortcut(image: IconImage, bitmap: Bitmap, position: Int) {
        val appName = image.appName
        val packageName = image.targetPackageName

        // App shortcuts use the package as id, so repeats for one app share it; custom ones use
        // the current milliseconds, so each is new.
        val idRequest =
            if (image.isShortcutCustom) System.currentTimeMillis().toString() else packageName
        val builder = ShortcutInfo.Builder(context, idRequest)
        val icon = Icon.createWithBitmap(bitmap)
        // An empty appName gets a random UUID, and each call makes its own, so short and long
        // labels differ.
        if (appName.isEmpty()) {
            builder.setShortLabel(UUID.randomUUID().toString())
        } else {
            builder.setShortLabel(appName)
        }
        if (appName.isEmpty()) {
            builder.setLongLabel(UUID.randomUUID().toString())
        } else {
            builder.setLongLabel(appName)
        }
        builder.setIntent(context.createDirectionalIntent(packageName))
        builder.setIcon(icon)
        builder.setActivity(
            ComponentName(
                context,
                DirectionalActivity::class.java
            )
        )
        val shortcutInfo = builder.build()

        // Limited to this app's package and carrying the package as _id even for custom shortcuts;
        // the system sends it after the user pins, or it is sent directly below when the shortcut
        // exists.
        val callbackIntent = Intent("general.intent.action.SHORTCUT_ADDED").apply {
            action = "general.intent.action.SHORTCUT_ADDED"
            setPackage(context.packageName)
            putExtra("_id", packageName)
            putExtra("_position", position)
        }
        // position is the request code, so different positions get separate PendingIntents while a
        // repeat matches the earlier one.
        val pintShortcutIntent = PendingIntent.getBroadcast(
            context,
            position,
            callbackIntent,
            pendingIntentFlags()
        )
        val pinnedShortcutList = shortcutManager.pinnedShortcuts
        // Custom shortcuts never match, so they always go through requestPinShortcut.
        val isPinned = pinnedShortcutList.firstOrNull {
            return@firstOrNull it.id == packageName && !image.isShortcutCustom
        }
        if (isPinned == null) {
            shortcutManager.requestPinShortcut(
                shortcutInfo,
                pintShortcutIntent.intentSender
            )
        } else {
            // Already pinned: refresh it and notify the receiver directly
            shortcutManager.updateShortcuts(listOf(shortcutInfo))
            context.sendBroadcast(callbackIntent)
        }
    }

    /**
     * Compat path used below API 26; for app shortcuts it first broadcasts UNINSTALL_SHORTCUT with
     * the same intent and name, then requests the pin.
     */
    fun addLegacyShortcut(image: IconImage, bitmap: Bitmap, position: Int) {
        val appName = image.appName
        val packageName = image.targetPackageName
        val iconCompat = IconCompat.createWithBitmap(bitmap)
        val pendingIntent = context.createDirectionalIntent(packageName)

        // Remove the existing launcher shortcut for this app before adding the new one
        if (!image.isShortcutCustom) {
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, pendingIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName)
            intent.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
            context.sendBroadcast(intent)
        }

        // Uses the package as id even for custom images, unlike addPinnedShortcut.
        val shortcutInfoCompat = ShortcutInfoCompat
            .Builder(context, packageName)
            .setIcon(iconCompat)
            .setShortLabel(appName)
            .setLongLabel(appName)
            .setIntent(pendingIntent)
            .build()

        // _id is the millisecond timestamp for custom images and the package otherwise.
        val callbackIntent = Intent("general.intent.action.SHORTCUT_ADDED").apply {
            putExtra(
                "_id",
                if (image.isShortcutCustom) System.currentTimeMillis().toString() else packageName
            )
            putExtra("_position", position)
        }
        // Request code is packageName.hashCode(), so shortcuts for one package share a
        // PendingIntent, and pendingIntentFlags decides how newer extras apply.
        val pintShortcutIntent =
            PendingIntent.getBroadcast(
                context,
                packageName.hashCode(),
                callbackIntent,
                pendingIntentFlags()
            )
        // The Boolean result is ignored; completion arrives only as the callbackIntent broadcast.
        ShortcutManagerCompat.requestPinShortcut(
            context,
            shortcutInfoCompat,
            pintShortcutIntent.intentSender
        )
    }

}
