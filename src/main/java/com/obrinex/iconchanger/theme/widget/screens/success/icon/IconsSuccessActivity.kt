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
import iconsuccess.observeInstallResult
import iconsuccess.setupViewPager
import app.dialog2.LoadingDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.getStringPref
import app.resources.LayoutRes
import startup.requireApp
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.util.whenResumedScope
import app.wallpaper.WallpaperHelper
import app.ui.widgetdialog.WidgetChooserDialog
import app.wallpaper3.AutoScroller
import app.wallpaper3.SafeRequestPinWidget

class IconsSuccessActivity : BaseServiceActivity<HomeFragmentBinding>() {
    override fun getLayoutResId() = LayoutRes.activity_icons_success

    var appliedTheme: Theme? = null
    var ready = false

    val iconViewModel: Success1Fragment by inject()
    val themeViewModel: Success2Fragment by inject()
    val successViewModel: SuccessViewModel by viewModel()
    val preferences: WidgetChooserDialog by inject()
    val iconPackManager: SafeRequestPinWidget by inject()
    val iconRepository: FragmentListAdapter by inject()
    val installTracker: WallpaperHelper by inject()
    val dialogHelper: WallpaperOptionsDialog by inject()
    val adHelper: LoadingDialog by inject()
    val networkState: BannerAdManager by inject()
    val scope by lazy { requireApp().interstitialAdManager }
    /**
     * Built on first access because binding is not ready at construction time.
     */
    val pagerHelper by lazy { AutoScroller(binding.viewPager2) }
    /**
     * One InstallResult per activity instance, created on first use.
     */
    val installResult by lazy { InstallResult() }
    val installTab by lazy {
        // Read once, on first access, from the "install_tab_order" preference; later changes to
        // that preference are not seen by this activity instance.
        InstallTab.parse(getStringPref("install_tab_order"))
    }

    override fun onDestroy() {
        // Each teardown call is wrapped in runCatching so that a failure in one still lets the
        // next call and super.onDestroy() run.
        runCatching { pagerHelper.stopTimer() }
        runCatching { preferences.showAdDialog() }
        super.onDestroy()
    }

    override fun onResume() {
        whenResumedScope { loadAfterResume(false) }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs only when focus is gained, not when it is lost.
        if (hasFocus) {
            handleWindowFocus()
        }
    }

    override fun setupScreen() {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_Show")
        setupViewPager()
        observeInstallResult()
        loadAds()
        successViewModel.loadData(this)
    }
}
