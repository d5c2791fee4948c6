/*
 * Small package-manager helpers that check whether a package exists, read its label, and build
 * launch intents either through DirectionalActivity or through the system launcher entry.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.content.Intent
import com.obrinex.iconchanger.theme.widget.noscreens.directional.DirectionalActivity
import android.content.pm.PackageManager

/**
 * A null name is passed on as the text "null"; only a missing package yields false, and other
 * exceptions propagate.
 */
fun Context.isPackageInstalled(packageName: String?): Boolean {
   return try {
        packageManager.getPackageInfo(packageName.toString(), 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.getAppLabel(packageName: String): String {
    return try {
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (_: Exception) {
        "Unknown"
    }
}

/**
 * Never asks the package manager: it always targets DirectionalActivity, passes the package name
 * as the pkgName extra with a fixed appName value, and clears the task it starts in.
 */
fun Context.getLaunchIntent(packageName : String?): Intent {
    return Intent(this, DirectionalActivity::class.java).apply {
        action = Intent.ACTION_MAIN
        putExtra("appName", "label")
        putExtra("pkgName", packageName)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

fun Context.getLaunchIntentForPackage(packageName : String): Intent? {
    // Returns null both for an absent package and for one with no launcher entry; a found intent
    // has its flags replaced by NEW_TASK alone.
    if(!this.isPackageInstalled(packageName)) return null
    return packageManager.getLaunchIntentForPackage(packageName)?.apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
