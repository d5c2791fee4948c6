package com.obrinex.iconchanger.theme.widget.core.shortcut

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.extensions.getAppLabel
import com.obrinex.iconchanger.theme.widget.extensions.getLaunchIntent
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Pins a shortcut for another app's package, with the IconImage bitmap as its icon.
 */
class ShortcutHelper(private val context: Context) {
    companion object {
        const val SHORTCUT_INSTALLED = "general.intent.action.SHORTCUT_ADDED"
        const val ID = "_id"
        const val POSITION = "_position"
    }


    private val shortcutManager: ShortcutManager by lazy {
        context.getSystemService(ShortcutManager::class.java)
    }

    var packageName: String? = null
    private var label: String? = null
    private var iconPath: String? = null

    private fun setRequiredData(data: IconImage) {
        this.packageName = data.targetPackageName
        this.iconPath = data.url
        // The name saved for the icon (the DIY screen's rename, the custom icon's app) is its label;
        // an icon never named (its appName reads "null") is labelled with its target app's name.
        this.label = data.appName.takeUnless { it == null.toString() }
        this.label = this.label.takeUnless { it.isNullOrEmpty() }
            ?: context.getAppLabel(packageName.toString())
    }

    private fun isReady(): Boolean {
        return !(packageName.isNullOrEmpty() || iconPath.isNullOrEmpty() || label.isNullOrEmpty())
    }

    fun createShortcut(data: IconImage, position: Int, error: (String) -> Unit) {
        setRequiredData(data)
        try {
            val bitmap = data.bitmap
            // Both branches below dereference the bitmap with !!, so null or recycled bitmaps must
            // stop here.
            if (bitmap == null || bitmap.isRecycled || !isReady()) {
                error.invoke("Shortcut not ready")
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createShortcutRequiresApiAboveO(data, position)
            } else {
                createShortcutRequiresApiBelowO(data, position)
            }
        } catch (e: Exception) {
            // Crashlytics log exception
            FirebaseCrashlytics.getInstance().recordException(e)
            // A null exception message reaches the callback as the text "null".
            error.invoke(e.message.toString())
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createShortcutRequiresApiAboveO(data: IconImage, position: Int) {
        val pinShortcutInfo = ShortcutInfo.Builder(context, packageName)

        //set short label for shortcut (bắt buộc) - hiện tại là lable app
        pinShortcutInfo.setShortLabel(label.toString())
        //set long label for shortcut (bắt buộc) - hiện tại là lable app
        pinShortcutInfo.setLongLabel(label.toString())
        //set intent khởi chạy app khi bấm shortcut (bắt buộc)
        pinShortcutInfo.setIntent(context.getLaunchIntent(packageName))


        //lấy bitmap từ IconImage
        val bitmap = data.bitmap!!

        //set icon cho shortcut
        val icon = Icon.createWithBitmap(bitmap)
        pinShortcutInfo.setIcon(icon)

        //set activity cho shortcut (bắt buộc)
        pinShortcutInfo.setActivity(
            ComponentName(context, DirectionalActivity::class.java)
        )
        val shortcut = pinShortcutInfo.build()
        val pinnedShortcuts = shortcutManager.pinnedShortcuts

        val accessIntent = shortcutManager.createShortcutResultIntent(shortcut)
        //setAction cho sự kiện nhận kết quả shortcut pin (bắt buộc)
        accessIntent.action = SHORTCUT_INSTALLED

        //setPackage cho intent kết quả (bắt buộc)
        accessIntent.`package` = context.packageName

        //setExtra để sử dụng trong việc nhận kết quả shortcut (không bắt buộc)
        accessIntent.putExtra(ID, packageName)
        accessIntent.putExtra(POSITION, position)
        // Request code 0 with FLAG_UPDATE_CURRENT means each call replaces the extras of the
        // previous pending result intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, accessIntent, createPendingIntentFlags()
        )
        // Pin the shortcut if it is not pinned yet, otherwise update it
        val checkShortcutInstalled = pinnedShortcuts.firstOrNull { i -> i.id == packageName }
        if (checkShortcutInstalled == null) {
            shortcutManager.requestPinShortcut(shortcut, pendingIntent.intentSender)
        } else {
            shortcutManager.updateShortcuts(listOf(shortcut))
            // Already pinned: send the result broadcast directly
            context.sendBroadcast(accessIntent)
        }
    }


    private fun createShortcutRequiresApiBelowO(data: IconImage, position: Int) {
        val bitmap = data.bitmap!!
        val iconCompat = IconCompat.createWithBitmap(bitmap)
        // Intent khởi chạy DirectionalActivity khi bấm shortcut
        val awarenessIntent = Intent(context, DirectionalActivity::class.java)
        awarenessIntent.action = Intent.ACTION_MAIN
        awarenessIntent.putExtra("appName", label.toString())
        awarenessIntent.putExtra("pkgName", packageName)
        awarenessIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)


        val uninstallIntent = Intent()
        uninstallIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, awarenessIntent)
        uninstallIntent.putExtra(
            Intent.EXTRA_SHORTCUT_NAME, label.toString()
        )

        // Removes a launcher shortcut with the same name and intent before the new one is pinned.
        uninstallIntent.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
        context.sendBroadcast(uninstallIntent)

        // isReady has already rejected an empty package name, so orEmpty never yields an empty id
        // here.
        val info = ShortcutInfoCompat.Builder(context, packageName.orEmpty())
            .setIcon(iconCompat)
            .setShortLabel(label.toString())
            .setLongLabel(label.toString())
            .setIntent(awarenessIntent)
            .build()


        val accessIntent = Intent(SHORTCUT_INSTALLED)
        //setExtra để sử dụng trong việc nhận kết quả shortcut (không bắt buộc)
        accessIntent.putExtra(ID, packageName)
        accessIntent.putExtra(POSITION, position)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, accessIntent, createPendingIntentFlags()
        )
        ShortcutManagerCompat.requestPinShortcut(context, info, pendingIntent.intentSender)
    }


    @SuppressLint("InlinedApi")
    private fun createPendingIntentFlags(): Int {
        var flags =
            PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_MUTABLE exists only from Android 12, where an explicit mutability flag is required;
        // older versions keep FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_MUTABLE
        }
        return flags
    }
}
