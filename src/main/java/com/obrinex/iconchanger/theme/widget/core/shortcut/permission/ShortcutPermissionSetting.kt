package com.obrinex.iconchanger.theme.widget.core.shortcut.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the screen where the user grants the shortcut permission: MIUI's permission editor on
 * Xiaomi, this app's settings page elsewhere (or when the editor is missing).
 */
object ShortcutPermissionSetting {
    fun start(context: Context) {
        val appDetails = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        val intent = if (ShortcutPermission.isXiaomi()) {
            Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)
        } else {
            appDetails
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            context.startActivity(appDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
