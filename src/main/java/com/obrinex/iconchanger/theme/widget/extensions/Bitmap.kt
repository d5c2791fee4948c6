/*
 * Runs a block on a live bitmap, then recycles it; false means skipped or thrown.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.graphics.Bitmap

fun Bitmap?.use(block: (bitmap: Bitmap) -> Unit): Boolean {
    return if (this == null || this.isRecycled) {
        false
    } else {
        try {
            block(this)
            true
        } catch (throwable: Exception) {
            false
        } finally {
            // Recycled even on success.
            recycle()
        }
    }
}
