package diagnostics

import android.util.Log

/**
 * Told whether a screen could read its launch extras; an unreadable bundle is replaced by an empty
 * one, which is logged here.
 */
object ExtrasTracker {
    fun onExtrasChecked(extrasValid: Boolean) {
        if (!extrasValid) {
            Log.w("ExtrasTracker", "Unreadable intent extras were replaced by an empty bundle")
        }
    }
}
