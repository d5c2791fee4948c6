/*
 * Drives the screen laid out by activity_icons_success. On its first resume it logs a show event,
 * builds the pager, registers install-result observers, loads ads and starts the view model's data
 * load, all through imported extension functions. Most collaborators are injected by Koin, while
 * the scroller, install result, tab order and interstitial manager are built lazily on first use.
 * onDestroy stops the scroller's timer and dismisses the dialog before the base cleanup runs.
 */
package com.obrinex.iconchanger.theme.widget.screens.success.icon

import ui.base.FragmentListAdapter
import ads.BannerAdManager
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTab
import databinding.HomeFragmentBinding
import ui.wallpaper.WallpaperOptionsDialog
import iconsuccess.loadAds
import iconsuccess.registerObservers as observeInstallResult
import iconsuccess.setupViewPager
import app.dialog2.LoadingDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.network2.getString as getStringPref
import app.network2.isUserPro
import app.resources.LayoutRes
import app.startup.requireApp
import app.startup.interstitialAdManager
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.util.whenResumedScope
import app.wallpaper.WallpaperHelper
import app.ui.widgetdialog.WidgetChooserDialog
import app.wallpaper3.AutoScroller
import app.wallpaper3.SafeRequestPinWidget

class IconsSuccessActivity : BaseServiceActivity<HomeFragmentBinding>() {
    override fun getLayoutId() = LayoutRes.activity_icons_success

    var currentTheme: Theme? = null
    var isReady = false

    val success: Success1Fragment by inject()
    val widget: Success2Fragment by inject()
    val successViewModel: SuccessViewModel by viewModel()
    val preferences: WidgetChooserDialog by inject()
    val iconPackManager: SafeRequestPinWidget by inject()
    val itemsAdapter: FragmentListAdapter by inject()
    val installTracker: WallpaperHelper by inject()
    val dialogHelper: WallpaperOptionsDialog by inject()
    val adHelper: LoadingDialog by inject()
    val networkState: BannerAdManager by inject()
    /**
     * Fetched from the app instance on first access, not at construction.
     */
    val interstitialAdManager by lazy { requireApp().interstitialAdManager }
    /**
     * Lazy, so getBinding() runs on first use rather than while the activity is being constructed,
     * before its views exist.
     */
    val pagerHelper by lazy { AutoScroller(getBinding().viewPager2) }
    val installResult by lazy { InstallResult() }
    val installTab by lazy {
        // Parsed once from the stored install_tab_order string and then kept, so changes to that
        // value during this activity's life are not picked up.
        InstallTab.parse(getStringPref("install_tab_order"))
    }

    override fun onDestroy() {
        // Each call has its own runCatching, so a throw from one still lets the other run and
        // super.onDestroy() be reached.
        runCatching { pagerHelper.stopTimer() }
        runCatching { preferences.dismiss() }
        super.onDestroy()
    }

    override fun onResume() {
        // loadAfterResume(false) is BaseActivity's own start: onStartAfterResume runs once, on the first resume.
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Insets are applied again on every focus gain, not just once at start.
            configureInsets()
        }
    }

    override fun onStartAfterResume() {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_Show")
        setupViewPager()
        observeInstallResult()
        loadAds()
        successViewModel.loadData(this)
    }

    // The Ex file's names: the ad wait dialog (BaseActivity's) and the Pro check.
    val dialog get() = getLoadingDialog()
    fun isPremium() = isUserPro
}
