package app.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import hc.RewardDialogs

/**
 * The connection check of a list page (app/category SingleThemePageFragment): whether the device
 * is online when asked, and the no-internet prompt when it is not.
 */
object NetworkObserver {
    fun observe(fragment: Fragment, onResult: (Boolean) -> Unit) = fragment.checkInternetConnection(onResult)

    fun retry(context: Context?) {
        (context as? AppCompatActivity)?.let { RewardDialogs.showNoInternet(it) }
    }
}

/** Tells onResult whether the device is online now; nothing is told once the page is detached. */
fun Fragment.checkInternetConnection(onResult: (Boolean) -> Unit) {
    context?.let { onResult(it.isInternetAvailable()) }
}
