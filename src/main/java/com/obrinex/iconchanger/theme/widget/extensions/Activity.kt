/*
 * Extension helpers for activities that register result launchers, start activities directly or
 * through such a launcher, run delayed main-thread work, and share text. AndroidX requires
 * registerForActivityResult to be called before the activity reaches STARTED, so the
 * launcher-making functions belong in initialisation, and their launchers are later passed to
 * startActivity.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.obrinex.iconchanger.theme.widget.R

fun AppCompatActivity.showAppDetailSetting(callback: (ActivityResult) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
    }

/**
 * The callback receives true when the permission was granted; the permission name is supplied when
 * the returned launcher is launched.
 */
fun AppCompatActivity.requestWritePermission(callback: (Boolean) -> Unit) =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        callback(it)
    }


fun AppCompatActivity.createResultLauncher(resultCallback: (result: ActivityResult) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback(it)
    }

fun AppCompatActivity.startActivity(
    className: Class<*>,
    launcher: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, className)
    // Without a launcher the activity is started plainly and no result comes back.
    if (launcher == null) {
        startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}

fun FragmentActivity.createResultLauncher(resultCallback: (result: ActivityResult) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback(it)
    }

fun FragmentActivity.startActivity(
    className: Class<*>,
    launcher: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, className)
    if (launcher == null) {
        startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}

fun AppCompatActivity.delay(duration: Long = 250, callback: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        // Skips the callback when the activity is finishing or destroyed by the time the delay
        // ends, which defaults to 250 ms.
        if (!isFinishing && !isDestroyed) {
            callback()
        }
    }, duration)
}


fun AppCompatActivity.shareText(subject: String, content: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
    startActivity(Intent.createChooser(shareIntent, getString(R.string.select_app_to_share)))
}
