/*
 * Shows short toasts from a resource id or a string, plus an error toast prefixed with the
 * localized error word.
 */
package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.resources.StringResources

fun Context.showToastRes(@StringRes resId: Int) {
	Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msg: String) {
	Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * With the default empty msg, the text is the error string followed by a trailing space.
 */
fun Context.showErrorToast(msg: String = "") {
	Toast.makeText(
		this,
		getString(StringResources.error) + " $msg",
		Toast.LENGTH_SHORT
	).show()
}

// For callers that pass the context as the first argument.
object ToastExtensions {
	@JvmStatic
	fun showToastRes(context: Context, @StringRes resId: Int) = context.showToastRes(resId)

	@JvmStatic
	fun showToast(context: Context, msg: String) = context.showToast(msg)

	@JvmStatic
	fun showErrorToast(context: Context, msg: String = "") = context.showErrorToast(msg)
}
