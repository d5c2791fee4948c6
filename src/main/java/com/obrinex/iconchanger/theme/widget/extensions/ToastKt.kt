/*
 * Shows short toasts from plain text, from a string resource, or as an error label followed by an
 * optional message.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.obrinex.iconchanger.theme.widget.R

fun Context.showToastError(msg: String = "") {
    // The text is the error resource string, then a space, then the message.
    Toast.makeText(this, "${getString(R.string.error)} $msg", Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes msgId: Int) {
    Toast.makeText(this, getString(msgId), Toast.LENGTH_SHORT).show()
}
