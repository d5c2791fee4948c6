package sd

import app.network2.isUserPro
import app.util.gone
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType

/**
 * The install screen's loading of its pack, its dialogs and its ads.
 */
object DialogHelper {

    /** Reads the pack that the list saved for this screen (theme or icon pack, by the install type). */
    @JvmStatic
    fun loadData(activity: InstallActivity) {
        when (activity.getPackType()) {
            InstallType.ICON_PACK.name -> activity.getInstallViewModel().getIconPackDataFromPref(activity)
            InstallType.THEME_PACK.name -> activity.getInstallViewModel().getThemePackDataFromPref(activity)
        }
    }

    /** The reward ad's loading dialog can be closed by hand, which gives up the reward. */
    @JvmStatic
    fun initDialogs(activity: InstallActivity) {
        activity.getLoadingDialog5().onCloseDialog = { activity.getLoadingDialog5().dismissIfReady() }
    }

    /** Pro users get no ads; the others get the bottom banner and the interstitial loaded. */
    @JvmStatic
    fun initAds(activity: InstallActivity) {
        if (activity.isUserPro) {
            activity.getBinding().bannersView.gone()
            return
        }
        activity.getBannerAdManager().setAdUnitIds(
            "ca-app-pub-0000000000000000/0000000000", "0000000000000000", "000000000", "196"
        )
        activity.getBinding().bannersView.showBanner(activity.getBannerAdManager())
        activity.getAdsHelper().loadAds(activity)
    }
}
