package fallback

import androidx.appcompat.app.AppCompatActivity
import appopenad.AppOpenAdManager
import org.koin.core.context.GlobalContext
import remoteconfig.RemoteConfigReader

/**
 * Last chance of a full-screen ad placement (InterstitialAdManager, checkAndShowAd): the app-open
 * ad held by the AppOpenAdManager singleton, when remote config turns the fallback on.
 */
object AppOpenFallback {
    private val manager: AppOpenAdManager get() = GlobalContext.get().get()

    fun isEnabled(): Boolean = RemoteConfigReader.hasFlag("enable_app_open_fallback")

    fun load() {
        if (isEnabled()) manager.prepare()
    }

    fun isAdAvailable(): Boolean = isEnabled() && manager.isAdAvailable()

    fun show(activity: AppCompatActivity, onComplete: (Boolean) -> Unit) {
        manager.markNotShowing()
        manager.onShowAd(activity, onComplete)
    }
}
