/*
 * Gives screens a connection check for after a rewarded ad and a no-internet alert; both are
 * @JvmStatic, so Java callers reach them as plain static methods.
 */
package hc

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable

/**
 * The connection check after a rewarded ad, and the prompt shown without a connection.
 */
object RewardDialogs {

    @JvmStatic
    fun checkInternet(activity: AppCompatActivity, onResult: (Boolean) -> Unit) {
        // The result comes at once, on the caller's thread, before checkInternet returns.
        onResult(activity.isInternetAvailable())
    }

    @JvmStatic
    fun showNoInternet(activity: AppCompatActivity) {
        // No dialog is built for an activity that is already finishing.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_content)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
