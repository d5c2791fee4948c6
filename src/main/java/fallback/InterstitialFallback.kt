package fallback

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import interstitial.AdmobInterstitialLoader
import org.koin.core.context.GlobalContext
import remoteconfig.RemoteConfigReader

/**
 * Second chance of a full-screen ad placement (InterstitialAdManager, checkAndShowAd): one AdMob
 * interstitial on the unit remote config names, when remote config turns the fallback on.
 */
object InterstitialFallback {
    private val loader: AdmobInterstitialLoader by lazy {
        AdmobInterstitialLoader(GlobalContext.get().get<Context>()).apply {
            adUnitId = RemoteConfigReader.getString("inter_fallback_ad_unit_id")
        }
    }

    fun isEnabled(): Boolean = RemoteConfigReader.hasFlag("enable_inter_fallback")

    fun load() {
        if (isEnabled()) loader.loadAd()
    }

    fun isAdAvailable(): Boolean = isEnabled() && loader.isAdAvailable()

    fun show(activity: AppCompatActivity, onComplete: (Boolean) -> Unit) {
        loader.onShowAd(activity, onComplete)
    }
}
