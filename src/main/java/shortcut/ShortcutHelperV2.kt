/*
 * Pins a home-screen shortcut for a chosen app: it downloads the icon bitmap on an IO scope with
 * retries, then builds the shortcut and asks the system to pin it. On API 26 and later it uses the
 * platform ShortcutManager; on earlier versions it sends a launcher uninstall broadcast and then
 * uses ShortcutManagerCompat. The result comes back as a SHORTCUT_ADDED broadcast carrying the
 * package id and list position. A failure in either stage is recorded in Crashlytics and emitted
 * to ShortcutEventsFlow as (position, false). resetState and dismissWithAnalytics register and
 * unregister the receiver around this work.
 */
package shortcut

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.IconCompat
import app.iconpicker.ListItem
import app.util.createDirectionalIntent
import app.util.downloadBitmap
import app.util.lifecycleScopeIO
import app.util.pendingIntentFlags
import app.util.whenResumedScope
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import receiver.shortcut.ShortcutReceiver
import java.util.UUID

public class ShortcutHelperV2(private val context: Context, private val listener: ShortcutReceiver) {

    /**
     * Created on first use, so building this helper never touches ShortcutManager until a caller
     * reads shortcutManager.
     */
    private val shortcutManagerLazy: Lazy<ShortcutManager> = lazy { createShortcutManager() }
    /**
     * Width and height are computed once per instance and reused on every download retry.
     */
    private val iconWidthLazy: Lazy<Int> = lazy { computeIconWidth() }
    private val iconHeightLazy: Lazy<Int> = lazy { computeIconHeight() }

    public fun addShortcutToHomeScreen(
        host: AppCompatActivity,
        appIconInfo: ListItem.AppItem,
        position: Int
    ) {
        // The outer runCatching covers the download; the inner one covers the shortcut request,
        // which runs in its own scope whose errors would not reach the outer handler.
        host.lifecycleScopeIO {
            runCatching {
                val iconUrl = appIconInfo.iconImage?.url.orEmpty()
                val bitmap = fetchBitmapWithRetry(iconUrl)
                host.whenResumedScope {
                    runCatching {
                        addShortcut(appIconInfo, bitmap, position)
                    }.onFailure {
                        reportError(position, it)
                    }
                }
            }.onFailure {
                reportError(position, it)
            }
        }
    }

    /**
     * With the default 3 retries, a failure on attempt 0 waits 1 s and a failure on attempt 1
     * waits 2 s. A failure on attempt 2 waits no longer, and its exception is thrown.
     */
    private suspend fun fetchBitmapWithRetry(imageUrl: String, retries: Int = 3): Bitmap {
        var lastError: Exception? = null
        repeat(retries) { attempt ->
            try {
                // A null bitmap is turned into an exception here, so it is retried like any other
                // failure.
                return context.downloadBitmap(
                    imageUrl,
                    iconWidth,
                    iconHeight
                ) ?: error("Bitmap null")
            } catch (e: Exception) {
                lastError = e
                // Wait a little longer after each failed attempt
                if (attempt < retries - 1) delay(1000L * (attempt + 1))
            }
        }
        // The fallback exception is only reached when retries is 0 and the loop never runs.
        throw lastError ?: IllegalStateException("Failed to load bitmap after $retries retries")
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcutManager(): ShortcutManager {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) TODO("VERSION.SDK_INT < N_MR1")
        return context.getSystemService(ShortcutManager::class.java)
    }

    private val iconHeight: Int get() = iconHeightLazy.value

    public val shortcutManager: ShortcutManager get() = shortcutManagerLazy.value

    private val iconWidth: Int get() = iconWidthLazy.value

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestPinnedShortcut(appOption: ListItem.AppItem, bitmap: Bitmap, position: Int) {
        val appName = appOption.appInfo.name
        val packageName = appOption.appInfo.packageName

        // The shortcut id is the target package name, which lets the check against pinned
        // shortcuts below find an earlier shortcut for the same app.
        val shortcutInfoBuilder = ShortcutInfo.Builder(context, packageName)

        val icon: Icon = Icon.createWithBitmap(bitmap)

        // An empty app name is replaced by a random UUID, and the short and long labels each get a
        // different one.
        shortcutInfoBuilder.setShortLabel(appName.ifEmpty { UUID.randomUUID().toString() })
        shortcutInfoBuilder.setLongLabel(appName.ifEmpty { UUID.randomUUID().toString() })
        shortcutInfoBuilder.setIntent(context.createDirectionalIntent(packageName))
        shortcutInfoBuilder.setIcon(icon)
        shortcutInfoBuilder.setActivity(ComponentName(context, DirectionalActivity::class.java))

        val shortcutInfo = shortcutInfoBuilder.build()

        // The broadcast is limited to this app's package and reports which app and list position
        // the pin belongs to.
        val shortcutAddedIntent =
            Intent("general.intent.action.SHORTCUT_ADDED").apply {
                action = "general.intent.action.SHORTCUT_ADDED"
                `package` = context.packageName
                putExtra("_id", packageName)
                putExtra("_position", position)
            }

        val flags = pendingIntentFlags()

        // The request code is the position, so two requests for the same position share one
        // PendingIntent, whose reuse is set by pendingIntentFlags.
        val pinShortcutPendingIntent =
            PendingIntent.getBroadcast(context, position, shortcutAddedIntent, flags)
        val shortcuts = shortcutManager.pinnedShortcuts
        val oldInfo: ShortcutInfo? = shortcuts.firstOrNull { info -> info.id == packageName }

        // A new shortcut goes through the system pin request, which fires the broadcast on
        // success. An already pinned one is updated in place, and the broadcast is sent directly
        // because no pin callback will come.
        if (oldInfo == null) {
            shortcutManager.requestPinShortcut(shortcutInfo, pinShortcutPendingIntent.intentSender)
        } else {
            shortcutManager.updateShortcuts(listOf(shortcutInfo))
            context.sendBroadcast(shortcutAddedIntent)
        }
    }

    private fun addShortcutLegacy(appInfo: ListItem.AppItem, bitmap: Bitmap, position: Int) {
        val appName = appInfo.appInfo.name
        val packageName = appInfo.appInfo.packageName
        val icon: IconCompat = IconCompat.createWithBitmap(bitmap)

        val shortcutIntent = context.createDirectionalIntent(packageName)

        // Remove a previously added shortcut for the same app before adding the new one
        val removeShortcutIntent = Intent()
        // The launcher matches the shortcut to remove by this intent and name.
        removeShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
        removeShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName)
        removeShortcutIntent.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
        context.sendBroadcast(removeShortcutIntent)

        val shortcutBuilder =  ShortcutInfoCompat.Builder(context, packageName)
            .setIcon(icon)
            .setShortLabel(appName)
            .setLongLabel(appName)
            .setIntent(shortcutIntent)

        val shortcutInfo = shortcutBuilder.build()

        val shortcutAddedIntent =
            Intent("general.intent.action.SHORTCUT_ADDED").apply {
                putExtra("_id", packageName)
                putExtra("_position", position)
            }

        // Here the request code is the package name's hash rather than the position used on API 26
        // and later.
        val pinShortcutPendingIntent =
            PendingIntent.getBroadcast(
                context,
                packageName.hashCode(),
                shortcutAddedIntent,
                pendingIntentFlags()
            )
        ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, pinShortcutPendingIntent.intentSender)
    }

    private fun addShortcut(appOption: ListItem.AppItem, bitmap: Bitmap, position: Int) {
        // Choosing by API level keeps requestPinnedShortcut, which needs API 26, off older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinnedShortcut(appOption, bitmap, position)
        } else {
            addShortcutLegacy(appOption, bitmap, position)
        }
    }

    /**
     * Undoes resetState by unregistering the receiver and clearing the pin events.
     */
    public fun dismissWithAnalytics() {
        listener.unregisterReceiver(context)
        ShortcutEventsFlow.reset()
    }

    /**
     * Runs on the main context and marks the position as failed in ShortcutEventsFlow.
     */
    private suspend fun reportError(position: Int, throwable: Throwable) {
        withContextMain {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            ShortcutEventsFlow.pin(Pair(position, false))
        }
    }

    /**
     * Clears earlier pin events and the receiver's listener before registering the receiver for
     * new SHORTCUT_ADDED broadcasts.
     */
    public fun resetState() {
        ShortcutEventsFlow.reset()
        listener.listener = null
        listener.registerReceiver(context)
    }

    public companion object {
        @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N_MR1)
        public fun isSupported(context: Context): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    }

    private fun computeIconWidth(): Int {
        // The launcher's maximum size is shrunk by 1.2, so a 192 px maximum gives a 160 px bitmap.
        return (ShortcutManagerCompat.getIconMaxWidth(context) / 1.2).toInt()
    }

    private fun computeIconHeight(): Int {
        return (ShortcutManagerCompat.getIconMaxHeight(context) / 1.2).toInt()
    }
}
