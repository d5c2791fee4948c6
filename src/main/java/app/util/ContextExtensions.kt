/*
 * Activity and Context helpers for launching screens, sharing text, opening the subscriptions page
 * and running delayed work only while the activity is alive.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources

/**
 * As with any registerForActivityResult call, this must run before the activity reaches STARTED.
 */
fun AppCompatActivity.registerResultCallback(resultCallback: (ActivityResult?) -> Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultCallback(it) }

fun AppCompatActivity.postDelayedIfAlive(mills: Long, callback: () -> Unit) {
	Handler(Looper.getMainLooper()).postDelayed({
		// Liveness is checked when the delay fires, not when the callback is posted.
		if (!isFinishing && !isDestroyed) callback.invoke()
	}, mills)
}

fun Context.openSubscriptions() {
	// runCatching swallows a failure to start, such as no app handling the URL.
	runCatching {
		val intent = Intent(Intent.ACTION_VIEW).apply {
			data = Uri.parse("https://play.google.com/store/account/subscriptions")
		}
		startActivity(intent)
	}
}

fun Context.shareText(subject: String, content: String) {
	val intent = Intent(Intent.ACTION_SEND).apply {
		type = "text/plain"
		putExtra(Intent.EXTRA_SUBJECT, subject)
		putExtra(Intent.EXTRA_TEXT, content)
	}
	startActivity(Intent.createChooser(intent, getString(StringResources.select_app_to_share)))
}

fun AppCompatActivity.launchActivityWithIntent(className: Class<*>, launcher: ActivityResultLauncher<Intent>? = null) {
	val intent = Intent(this@launchActivityWithIntent, className)
	// launch returns Unit, so startActivity runs only when launcher is null.
	launcher?.launch(intent) ?: startActivity(intent)
}

fun AppCompatActivity.launchActivityAndFinish(clazz: Class<*>, finish: Boolean = false, onIntent: ((Intent) -> Unit)? = null) {
	// onIntent can add extras before the start, and finish runs after startActivity.
	val intent = Intent(this, clazz).apply { onIntent?.invoke(this) }
	startActivity(intent)
	if (finish) finish()
}
