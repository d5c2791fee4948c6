package app.util

import admanager.AdsManager
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.base.BaseActivity

/**
 * The interstitial gate a paywall passes when it is left (app.paywall.setupBackAndClose), over the app's paywall
 * interstitial (IconChangerApplication.getPaywallInterAd()), as the basic PaywallActivity runs it: a ready ad, for a
 * user who is not pro, is shown with the loading dialog up and onComplete runs once it closes; else onComplete runs
 * at once.
 */
object AdGateHelper {
    fun checkAndShowAd(
        adsManager: AdsManager,
        activity: BaseActivity<*>,
        onLoadingChanged: (Boolean) -> Unit,
        onComplete: () -> Unit,
    ) {
        if (!adsManager.isAdReady() || activity.isUserPro) {
            onComplete()
            return
        }
        onLoadingChanged(true)
        adsManager.setAdListener(object : AdsManager.AdListener {
            override fun onAdClosed() {
                adsManager.setAdListener(null)
                onLoadingChanged(false)
                onComplete()
            }
        })
        adsManager.showAd(activity)
    }
}
