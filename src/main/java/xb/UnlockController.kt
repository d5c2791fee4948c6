/*
 * Shows one AlertDialog for a locked pack with a coins, a Pro and a cancel button, and sends each
 * button to its UnlockCallbacks method. The dialog field holds the open prompt, and dismiss closes
 * it and clears the field.
 */
package xb

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.obrinex.iconchanger.theme.widget.R

/**
 * The unlock prompt of a locked pack: Pro, coins (the price is shown) or later.
 */
class UnlockController(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun show(coins: Int, callbacks: UnlockCallbacks) {
        // Nothing new is shown while a prompt is still on screen or the activity is finishing, so
        // repeated taps never stack dialogs.
        if (dialog?.isShowing == true || activity.isFinishing) return
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.unlock)
            .setMessage("$coins ${activity.getString(R.string.coins)}")
            .setPositiveButton(R.string.coins) { _, _ -> callbacks.onUnlockPressed() }
            .setNeutralButton("Pro") { _, _ -> callbacks.onUnlockByPro() }
            .setNegativeButton(R.string.cancel) { _, _ -> callbacks.onUnlockRetry() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
