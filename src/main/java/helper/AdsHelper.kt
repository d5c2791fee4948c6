package helper

import com.obrinex.ads.listapp.ListAppAds
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.loadAd
import com.obrinex.iconchanger.theme.widget.screens.main.loadInterIconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.loadInterThemeFragment

/**
 * The main screen's ad requests, called from MainActivity's Java side. The main layout has
 * slots for the small native ad and the tab interstitials only; the other kinds have no place
 * on this screen, so their requests load nothing.
 */
object AdsHelper {

    @JvmStatic
    fun create(activity: MainActivity): ListAppAds = ListAppAds(activity)

    @JvmStatic
    fun resumeAds(activity: MainActivity) {
        activity.getAppOpenApplication().prepare()
    }

    @JvmStatic
    fun loadInterstitialAds(activity: MainActivity) {
        activity.loadInterThemeFragment()
        activity.loadInterIconFragment()
    }

    @JvmStatic
    fun loadNativeAds(activity: MainActivity) {
        activity.loadAd()
    }

    @JvmStatic
    fun loadAppOpenAds(activity: MainActivity) {
        activity.getAppOpenApplication().prepare()
    }

    @JvmStatic
    fun loadRewardedAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadBannerAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadSplashAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadOfferAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadPromoAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadBottomAds(activity: MainActivity) = Unit

    @JvmStatic
    fun loadFirstClickAds(activity: MainActivity) = Unit
}
