/*
 * Drives a theme screen. Tapping get-theme records the chosen theme and install type, then either
 * asks themeCoordinator to pin widgets or opens the main screen directly. Lifecycle callbacks work
 * in pairs: onResume restarts the pager timer and onStop stops it, while onStartAfterResume
 * registers the event bus and onDestroy unregisters it and destroys banner ads. Connectivity
 * changes arrive as InternetEvent on the main thread and show or dismiss presenter, and onRetry
 * does the same after an explicit check. Dependencies are either Koin-injected or built lazily on
 * first access.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v2

import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallGetTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.InternetEvent
import app.dao.UserInfoDao as EditorConfig
import databinding.BaseThemeBinding as ActivityGetThemeV2Binding
import hc.RewardDialogs as ConnectivityHelper
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import app.util.hide
import app.resources.LayoutRes
import analytics.AnalyticsHelper as Analytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ads.BannerAdManager as BannerAdLoader
import ui.nointernet.NoInternetDialog as ThemePresenter
import ui.nointernet.DialogNoInternetListener as ThemeView
import app.wallpaper3.AutoScroller as PagerController
import app.wallpaper3.SafeRequestPinWidget as ThemeCoordinator
import config.ConfigProvider
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import preview.PreviewViewModel as ThemeListener
import app.viewmodel.ThemeViewModel
import ui.base.FragmentListAdapter as ThemeConfig
import theme.preview.ThemePreviewV1Fragment as ThemeActions
import theme.preview.ThemePreviewV2Fragment as ThemeSettings
import vf.UiHelper
import app.network2.saveInstallType
import remoteconfig.RemoteConfigReader as RemoteConfig

class GetThemeV2Activity : BaseActivity<ActivityGetThemeV2Binding>(),
    ThemeListener,
    ThemeView {

    private val presenter by inject<ThemePresenter>()

    val themeActions by inject<ThemeActions>()

    val themeSettings by inject<ThemeSettings>()

    val themeViewModel by viewModel<ThemeViewModel>()

    private val editorConfig by inject<EditorConfig>()

    val themeConfig by inject<ThemeConfig>()

    val themeCoordinator by inject<ThemeCoordinator>()

    val adsManager by lazy {
        ConfigProvider.getInstance(this).getAdsManager()
    }

    /**
     * The ad unit ids and the remote config key are set inside apply, so they are in place before
     * the loader is first returned.
     */
    val bannerAdLoader: BannerAdLoader by lazy {
        BannerAdLoader(this).apply {
            setAdUnitIds(
                "ca-app-pub-0000000000000000/0000000000",
                "YOUR_AD_UNIT_ID",
                "YOUR_PLACEMENT_ID",
                "YOUR_SLOT_ID",
            )
            setRemoteConfigKey("get_theme_ad_bottom_config")
        }
    }

    /**
     * The flag is read once for each activity instance. A remote change made while the screen is
     * open is only seen after the activity is recreated.
     */
    val onInstallWidgetsEnabled: Boolean by lazy {
        RemoteConfig.hasFlag("on_install_widgets_get_theme")
    }

    /**
     * The controller is built from the binding's pager on first use, which is the restartTimer
     * call in onResume.
     */
    val pagerController by lazy {
        PagerController(
            viewPager = getBinding().pager
        )
    }

    // Falls back to the default paywall when the remote JSON is missing or invalid
    val paywallGetTheme: PaywallGetTheme by lazy {
        val json = RemoteConfig.getString("paywall_get_theme_1_0_85")
        // A thrown parse exception becomes null. That null, or a null returned by fromJson, falls
        // through the elvis to a default PaywallGetTheme, so the value is never null.
        try {
            Gson().fromJson<PaywallGetTheme>(
                json,
                object : TypeToken<PaywallGetTheme>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: PaywallGetTheme()
    }

    /**
     * Both extras default to false when the starting intent does not carry them.
     */
    val showInterstitial by lazy {
        intent.getBooleanExtra("extras_show_inter", false)
    }

    val showPaywall by lazy {
        intent.getBooleanExtra("extras_show_paywall", false)
    }

    override fun getLayoutId() = LayoutRes.activity_get_theme_v2

    /**
     * If the explicit check succeeds, this clears both the presenter dialog and the UiHelper
     * no-internet state. Otherwise it asks ConnectivityHelper to show its no-internet UI.
     */
    override fun onRetry() {
        ConnectivityHelper.checkInternet(this) { isConnected ->
            if (isConnected) {
                presenter.dismiss()
                UiHelper.hideNoInternet(this)
            } else {
                ConnectivityHelper.showNoInternet(this)
            }
        }
    }

    override fun onBackClicked() {
        Analytics.logEvent("ThemeScr_Back_Clicked")
        finish()
    }


    /**
     * This finishes without logging, unlike onBackClicked, which logs ThemeScr_Back_Clicked first.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun onDestroy() {
        // Ads are destroyed and the event bus registration from onStartAfterResume is undone
        // before super.onDestroy runs.
        bannerAdLoader.destroyAds()
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events delivered after isActivityAlive reports false are ignored, so the dialog is not
        // touched once the screen has ended.
        if (!isActivityAlive()) return
        if (event.isConnected) {
            presenter.dismiss()
            UiHelper.hideNoInternet(this)
        } else {
            presenter.show()
        }
    }


    override fun onResume() {
        pagerController.restartTimer()
        // Pro users have the app-open ad prepared and the banner hidden; everyone else goes
        // through showAppOpenAd.
        if (this.markUserAsPro()) {
            getAppOpenApplication().prepare()
            getBinding().bannerView.hide()
        } else {
            getAppOpenApplication().showAppOpenAd(this)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // This pairs with restartTimer in onResume, so the pager's timer only runs between resume
        // and stop.
        pagerController.stopTimer()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Insets are reapplied on every focus gain, not only once.
            configureInsets()
        }
    }

    override fun onStartAfterResume() {
        registerEventBus()
        Analytics.logEvent("ThemeScr_Show")
        UiHelper.applyStatusBar(this)
        UiHelper.applyNavigationBar(this)
        UiHelper.hideNoInternet(this)
        UiHelper.applyWindowInsets(this)
        UiHelper.applyToolbar(this)

        // Exactly one of the two shortcut analytics events is logged, depending on the permission
        // result.
        lifecycleScope {
            if (themeCoordinator.isShortcutPermissionGranted()) {
                Analytics.logEvent("ThemeScr_ShortcutEnabled")
            } else {
                Analytics.logEvent("ThemeScr_ShortcutDisable")
            }
        }
    }

    override fun onGetThemeClicked() {
        // Without a bound theme the method returns silently, so nothing is logged, selected or
        // saved.
        val theme = getBinding().theme ?: return
        Analytics.logEvent("ThemeScr_GetTheme_Clicked")
        themeViewModel.select(theme)
        saveInstallType(InstallType.THEME_PACK)
        // This lambda is shared by all three exit paths: the widget flow, the denied permission
        // and the disabled flag.
        val navigateToMain = {
            UiHelper.openMainScreen(this)
        }
        // Widgets are requested only when the remote flag is on and shortcut permission is
        // granted. Otherwise the app goes straight to the main screen.
        if (onInstallWidgetsEnabled) {
            lifecycleScope {
                if (themeCoordinator.isShortcutPermissionGranted()) {
                    // navigateToMain is stored as onFinished and also passed as onDone, so it is
                    // wired into the coordinator by two routes.
                    themeCoordinator.onFinished = navigateToMain
                    themeCoordinator.requestAllWidgets(
                        theme = theme,
                        simpleFlow = false,
                        onDone = { navigateToMain() },
                    )
                } else {
                    navigateToMain()
                }
            }
        } else {
            navigateToMain()
        }
    }
}
