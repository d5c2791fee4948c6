/*
 * Shows a theme pack screen with a preview pager, a bottom banner and a get-theme button, pulling
 * its data through the shared ThemeViewModel. onStartAfterResume registers for EventBus, sets up
 * ads, binds and reloads the view model, and loads installed apps on an IO scope. Internet events
 * and the no-internet dialog's retry both call resetViewModel to reload once a connection is back.
 * The pager auto-scroll runs between onResume and onStop. Ads are destroyed and the EventBus
 * registration is dropped in onDestroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v3

import ui.base.FragmentListAdapter
import ads.BannerAdManager
import ads.InterstitialAdManager
import analytics.AnalyticsHelper
import app.startup.interstitialAdManager
import app.startup.requireApp
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallGetTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dao.UserInfoDao
import databinding.BaseViewBinding
import app.flag.BoolValue
import hc.RewardDialogs
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import app.util.hide
import app.theme.getv3.handleInstallClick
import app.theme.getv3.observeViewModel
import app.theme.getv3.resetViewModel
import app.theme.getv3.setupAds
import app.theme.getv3.updateBanner
import app.wallpaper3.AutoScroller
import app.wallpaper3.InstalledAppsLoader
import app.wallpaper3.SafeRequestPinWidget
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import ui.nointernet.DialogNoInternetListener
import ui.nointernet.NoInternetDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.network2.getBooleanPref
import app.network2.putBoolean
import app.network2.putString
import app.network2.saveInstallType
import preview.PreviewViewModel
import app.viewmodel.ThemeViewModel
import com.obrinex.libads.model.ConfigBannerAd
import theme.preview.ThemePreviewV1Fragment
import theme.preview.ThemePreviewV2Fragment
import remoteconfig.RemoteConfigReader
import app.resources.LayoutRes

class GetThemeV3Activity : BaseActivity<BaseViewBinding>(), PreviewViewModel, DialogNoInternetListener {
    private val dialog: NoInternetDialog by inject()
    val themePreviewV1Fragment: ThemePreviewV1Fragment by inject()
    val themePreviewV2Fragment: ThemePreviewV2Fragment by inject()
    val themeViewModel: ThemeViewModel by viewModel()
    private val userInfoDao: UserInfoDao by inject()
    val pagerAdapter: FragmentListAdapter by inject()
    val installedAppsLoader: InstalledAppsLoader by inject()
    val safeRequestPinWidget: SafeRequestPinWidget by inject()

    /**
     * Built on first use, with ad unit ids in high, normal, low and high-rect order; the remote
     * config key picks the banner settings, and ConfigBannerAd() is passed as the fallback.
     */
    val adBanner: BannerAdManager by lazy {
        BannerAdManager(this).also {
            it.setAdUnitIds(
                "YOUR_BANNER_AD_UNIT_HIGH_ID",
                "YOUR_BANNER_AD_UNIT_NORMAL_ID",
                "YOUR_BANNER_AD_UNIT_LOW_ID",
                "YOUR_BANNER_AD_UNIT_HIGH_RECT_ID",
            )
            it.setRemoteConfigKey("get_theme_ad_bottom_config_1", ConfigBannerAd())
        }
    }
    /**
     * Built lazily from the binding's view pager, so the first use must come after the binding
     * exists, normally the restartTimer call in onResume.
     */
    val pagerHelper: AutoScroller by lazy { AutoScroller(getBinding().viewPager) }

    /**
     * Any parse exception, or a null result from Gson, falls back to a default PaywallGetTheme, so
     * callers always get a non-null config.
     */
    val paywallConfig: PaywallGetTheme by lazy {
        val json = RemoteConfigReader.getString("paywall_get_theme_1_0_85")
        try {
            Gson().fromJson<PaywallGetTheme>(
                json,
                object : TypeToken<PaywallGetTheme>() {}.type
            ) ?: PaywallGetTheme()
        } catch (e: Exception) {
            PaywallGetTheme()
        }
    }

    /**
     * A missing extra reads as false, and the value is read once per activity instance.
     */
    val showPaywall: Boolean by lazy {
        intent.getBooleanExtra("extras_show_paywall", false)
    }

    val showInter: Boolean by lazy {
        intent.getBooleanExtra("extras_show_inter", false)
    }

    val navigator: InterstitialAdManager by lazy {
        requireApp().interstitialAdManager
    }

    /**
     * Read once and cached, so a flag change takes effect only when the activity is created again.
     */
    val onInstallWidgets: Boolean by lazy {
        RemoteConfigReader.hasFlag("on_install_widgets_get_theme")
    }

    override fun getLayoutId(): Int = LayoutRes.activity_get_theme_v3

    /**
     * After a successful check, the dialog closes and the data reloads; otherwise another
     * no-internet prompt is shown.
     */
    override fun onRetry() {
        RewardDialogs.checkInternet(this) { isSuccess ->
            if (isSuccess) {
                dialog.dismiss()
                resetViewModel()
            } else {
                RewardDialogs.showNoInternet(this)
            }
        }
    }

    override fun onBackClicked() {
        AnalyticsHelper.logEvent("ThemeScr_Back_Clicked")
        finish()
    }

    override fun onGetThemeClicked() {
        // With no theme bound yet, the click does nothing, and no analytics event is logged.
        val themePack = getBinding().theme ?: return
        AnalyticsHelper.logEvent("ThemeScr_GetTheme_Clicked")
        themeViewModel.selectTheme(themePack)
        lifecycleScope {
            // Clears the stored install result and wallpaper flag, and records THEME_PACK as the
            // install type, before the install flow reads them.
            this@GetThemeV3Activity.putString("install_result_pref", "")
            this@GetThemeV3Activity.putBoolean("wallpaper_just_applied", false)
            this@GetThemeV3Activity.saveInstallType(InstallType.THEME_PACK)
            // All branches below end in this same install action.
            val runInstall: () -> Unit = { handleInstallClick() }
            // Offer the widget pin request first while no widget has been applied yet
            if (onInstallWidgets && !this@GetThemeV3Activity.getBooleanPref(
                    "widget_apply_success_pref",
                    false
                )
            ) {
                lifecycleScope {
                    // Without shortcut permission, widgets are not requested and the install goes
                    // ahead directly.
                    if (safeRequestPinWidget.isShortcutPermissionGranted()) {
                        // The install is wired both to onFinished and to the trailing callback of
                        // requestAllWidgets.
                        safeRequestPinWidget.onFinished = { runInstall() }
                        safeRequestPinWidget.requestAllWidgets(
                            themePack,
                            simpleFlow = false
                        ) {
                            runInstall()
                        }
                    } else {
                        runInstall()
                    }
                }
            } else {
                runInstall()
            }
        }
    }

    override fun onStartAfterResume() {
        registerEventBus()
        AnalyticsHelper.logEvent("ThemeScr_Show")
        setupAds()
        observeViewModel()
        resetViewModel()
        updateBanner()
        // Loaded on an IO scope so the app scan stays off the main thread.
        lifecycleScopeIO {
            installedAppsLoader.loadInstalledApps()
        }
    }

    /**
     * MAIN thread mode keeps the dialog show and dismiss calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: BoolValue) {
        // Drops events that arrive after the activity is no longer alive, so dialogs aren't
        // touched on a dead window.
        if (!isActivityAlive()) return
        if (event.value) {
            dialog.dismiss()
            resetViewModel()
        } else {
            dialog.show()
        }
    }

    override fun onResume() {
        pagerHelper.restartTimer()
        // Pro users get no banner, and the app-open ad is only prepared, not shown.
        if (markUserAsPro()) {
            getAppOpenApplication().prepare()
            getBinding().bannerView.hide()
        } else {
            getAppOpenApplication().showAppOpenAd(this)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stops auto-scroll while hidden; onResume restarts it.
        pagerHelper.stopTimer()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are set again each time the window regains focus.
        if (hasFocus) configureInsets()
    }

    override fun onBackPressed() {
        // Sends the system back press through the same path as the back button, so it is logged
        // before finishing.
        onBackClicked()
    }

    override fun onDestroy() {
        // Ads are released and EventBus is unregistered before super.onDestroy, pairing with the
        // registration in onStartAfterResume.
        adBanner.destroyAds()
        unregisterEventBus()
        super.onDestroy()
    }
}
