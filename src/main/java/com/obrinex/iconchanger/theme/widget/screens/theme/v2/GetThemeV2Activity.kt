package com.obrinex.iconchanger.theme.widget.screens.theme.v2

import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallGetTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cc.InternetEvent
import eb.EditorConfig
import fb.ActivityGetThemeV2Binding
import hc.ConnectivityHelper
import hc.CoroutineLaunches
import hc.setBannerVisible
import na.LayoutRes
import og.Analytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pa.BannerAdLoader
import pb.ThemePresenter
import pb.ThemeView
import pg.PagerController
import pg.ThemeCoordinator
import ra.ConfigProvider
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import sf.ThemeListener
import sf.ThemeViewModel
import ta.ThemeConfig
import tf.ThemeActions
import tf.ThemeSettings
import vf.UiHelper
import app.network2.saveInstallType
import zc.RemoteConfig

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
        ConfigProvider.from(this).adsManager()
    }

    val bannerAdLoader: BannerAdLoader by lazy {
        BannerAdLoader(this).apply {
            setAdUnits(
                "ca-app-pub-0000000000000000/0000000000",
                "YOUR_AD_UNIT_ID",
                "YOUR_PLACEMENT_ID",
                "YOUR_SLOT_ID",
            )
            applyBannerConfig("get_theme_ad_bottom_config")
        }
    }

    /**
     * Read once per activity instance; later remote changes apply only to a new instance.
     */
    val onInstallWidgetsEnabled: Boolean by lazy {
        RemoteConfig.isEnabled("on_install_widgets_get_theme")
    }

    val pagerController by lazy {
        PagerController(
            binding = binding.viewPager2
        )
    }

    // Falls back to the default paywall when the remote JSON is missing or invalid
    val paywallGetTheme: PaywallGetTheme by lazy {
        val json = RemoteConfig.getString("paywall_get_theme_1_0_85")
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
     * Both extras default to false when the intent does not carry them.
     */
    val showInterstitial by lazy {
        intent.getBooleanExtra("extras_show_inter", false)
    }

    val showPaywall by lazy {
        intent.getBooleanExtra("extras_show_paywall", false)
    }

    override fun getLayoutId() = LayoutRes.activity_get_theme_v2

    override fun observeConnection() {
        ConnectivityHelper.observe(this) { isConnected ->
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
     * Closes without the back-click analytics event that onBackClicked logs.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * The banner and the event bus subscription are released before super.onDestroy().
     */
    override fun onDestroy() {
        bannerAdLoader.destroy()
        unregisterEventBus()
        super.onDestroy()
    }

    /**
     * Events arrive on the main thread and may reach an activity that is finishing, so they are
     * dropped once it is no longer alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Unlike observeConnection, a disconnect here shows the presenter instead of the
        // no-internet view.
        if (!isActivityAlive()) return
        if (event.isConnected) {
            presenter.dismiss()
            UiHelper.hideNoInternet(this)
        } else {
            presenter.show()
        }
    }


    override fun onResume() {
        pagerController.onResume()
        // Pro users take the show() path and the banner call; everyone else goes through
        // showOnResume.
        if (this.markUserAsPro()) {
            appOpenApplication.show()
            binding.bannerView.setBannerVisible()
        } else {
            appOpenApplication.showOnResume(this)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        pagerController.onStop()
    }

    /**
     * Insets are applied again each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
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

        CoroutineLaunches.launchSafely(this) {
            if (themeCoordinator.isShortcutEnabled()) {
                Analytics.logEvent("ThemeScr_ShortcutEnabled")
            } else {
                Analytics.logEvent("ThemeScr_ShortcutDisable")
            }
        }
    }

    override fun onGetThemeClicked() {
        // With no selected theme, nothing is logged, stored or navigated.
        val theme = binding.selectedTheme ?: return
        Analytics.logEvent("ThemeScr_GetTheme_Clicked")
        themeViewModel.select(theme)
        // The pack type is stored before any navigation, so the main screen opens with THEME_PACK
        // set.
        saveInstallType(InstallType.THEME_PACK)
        val navigateToMain = {
            UiHelper.openMainScreen(this)
        }
        // Navigation goes straight to the main screen when the remote flag is off or shortcuts are
        // disabled; only then is applying the theme skipped.
        if (onInstallWidgetsEnabled) {
            CoroutineLaunches.launchSafely(this) {
                if (themeCoordinator.isShortcutEnabled()) {
                    // The navigation callback is handed to runWhenReady before applyTheme starts,
                    // and onCreated also calls it.
                    themeCoordinator.runWhenReady(navigateToMain)
                    themeCoordinator.applyTheme(
                        theme = theme,
                        isIncludeIcon = false,
                        onCreated = { navigateToMain() },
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
