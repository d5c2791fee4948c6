/*
 * Runs the screen shown after a wallpaper install succeeds. Its collaborators are either
 * Koin-injected or created lazily, so each is built only on first access. When the screen starts
 * after resume, it logs a show event, runs its setup helpers in a fixed order and then asks the
 * success view model to load data. Teardown stops the scroller timer and dismisses the widget
 * chooser before base cleanup.
 */
package com.obrinex.iconchanger.theme.widget.screens.success.wallpaper

import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.startup.requireApp
import app.startup.interstitialAdManager
import app.ui.widgetdialog.WidgetChooserDialog
import app.wallpaper3.AutoScroller
import app.wallpaper3.SafeRequestPinWidget
import app.wallpaper3.SafeRequestShortcut
import screens.install.InstalledAppsViewModel
import wallpaper.bindButtons
import wallpaper.bindWidgetListeners
import wallpaper.loadBanner
import wallpaper.observeInstallResult
import wallpaper.setupPager
import ads.BannerAdManager
import analytics.AnalyticsHelper
import ui.base.FragmentListAdapter
import databinding.BaseSuggestBinding
import app.network2.getString as getStringPref
import app.resources.LayoutRes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTabOrder

class WallpaperSuccessActivity : BaseServiceActivity<BaseSuggestBinding>() {

    var theme: Theme? = null

    override fun getLayoutId(): Int = LayoutRes.activity_wallpaper_success

    /**
     * Built on first access from getBinding().viewPager.
     */
    val pagerHelper by lazy { AutoScroller(getBinding().viewPager) }
    val widgetChooserDialog by inject<WidgetChooserDialog>()
    val defaultInstallResult by lazy { InstallResult() }
    /**
     * Parsed once from the stored "install_tab_order" string on first access, so later preference
     * changes are not seen by this instance.
     */
    val installTabOrder by lazy { InstallTabOrder.parse(getStringPref("install_tab_order")) }
    val interstitialAdManager by lazy { requireApp().interstitialAdManager }
    val bannerAdManager by inject<BannerAdManager>()
    val pagerAdapter by inject<FragmentListAdapter>()
    val safeRequestPinWidget by inject<SafeRequestPinWidget>()
    val safeRequestShortcut by inject<SafeRequestShortcut>()
    val success1Fragment by inject<Success1Fragment>()
    val success2Fragment by inject<Success2Fragment>()
    val successViewModel by viewModel<SuccessViewModel>()
    val wallpaperViewModel by viewModel<InstalledAppsViewModel>()

    override fun onDestroy() {
        // Failures during teardown are ignored
        runCatching { pagerHelper.stopTimer() }
        // Each step is wrapped separately, so a throw from stopping the timer still lets the
        // dialog close and super.onDestroy() run. Touching pagerHelper here creates it if it was
        // never used.
        runCatching { widgetChooserDialog.dismiss() }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are reapplied every time the window regains focus, not just once.
        if (hasFocus) configureInsets()
    }

    override fun onStartAfterResume() {
        // Logged before any setup step, so the event is recorded even if a later step throws.
        AnalyticsHelper.logEvent("InstallScr_Wpp_Success_Show")
        setupPager()
        observeInstallResult()
        bindButtons()
        bindWidgetListeners()
        loadBanner()
        // Runs last, after the observers and listeners above are attached.
        successViewModel.loadData(this)
    }
}
