/*
 * Runs a screen whose start-up logs an analytics event, then calls imported extension functions
 * for the pager, observers, click listeners, widget size and ads, and finally asks themeViewModel
 * to load data. Its collaborators come from Koin, either injected or as activity-scoped view
 * models. A few values are built lazily on first use. On destroy it stops the auto-scroller and
 * dismisses two dialogs before the base teardown.
 */
package com.obrinex.iconchanger.theme.widget.screens.success.widget

import ui.base.FragmentListAdapter
import ads.BannerAdManager
import ads.InterstitialAdManager
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTabOrder
import app.network2.getString
import databinding.SuggestionPagerBinding
import app.dialog2.LoadingDialog
import app.ui.widgetdialog.WidgetChooserDialog as ThemeManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.startup.requireApp
import app.startup.interstitialAdManager
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.wallpaper3.AutoScroller
import app.wallpaper3.SafeRequestPinWidget
import app.wallpaper3.SafeRequestShortcut
import app.wallpaper.WallpaperHelper
import ui.wallpaper.WallpaperOptionsDialog
import screens.install.InstalledAppsViewModel
import app.widget.success2.bindClickListeners
import app.widget.success2.observeInstallResult
import app.widget.success2.observeWidgetSize
import app.widget.success2.setupAds
import app.widget.success2.setupPager

class WidgetSuccessActivity : BaseServiceActivity<SuggestionPagerBinding>() {

    /**
     * Koin's inject() resolves each of these properties on first access, not at construction.
     */
    val themeRepository: Success1Fragment by inject()
    val themeSource: Success2Fragment by inject()
    val themeViewModel: SuccessViewModel by viewModel()
    val ads: WallpaperHelper by inject()
    val themeManager: ThemeManager by inject()
    val themeUseCase: FragmentListAdapter by inject()
    val pagerHelper: WallpaperOptionsDialog by inject()
    val widgetPreviewController: LoadingDialog by inject()
    val widgetPreviewState: SafeRequestPinWidget by inject()
    val screenViewModel: InstalledAppsViewModel by viewModel()
    val screenRouter: SafeRequestShortcut by inject()
    val serviceBridge: BannerAdManager by inject()

    /**
     * Lazy, so requireApp() runs only on first use, after the activity is attached to its
     * application.
     */
    val navigationController: InterstitialAdManager by lazy {
        requireApp().interstitialAdManager
    }

    /**
     * Lazy because getBinding() needs the inflated layout. An access in onDestroy creates the
     * scroller if it was never used, and the runCatching there absorbs any failure.
     */
    val pagerController by lazy {
        AutoScroller(getBinding().pager)
    }

    val defaultInstallResult by lazy {
        InstallResult()
    }

    /**
     * Parsed once, on first access, from the string stored under the "install_tab_order" key.
     */
    val installTabOrder by lazy {
        InstallTabOrder.parse(getString("install_tab_order"))
    }

    var selectedTheme: Theme? = null

    var isInstallStarted = false

    override fun getLayoutId(): Int = R.layout.activity_widget_success

    // The Ex file's name for the screen's binding.
    val suggestionBinding get() = getBinding()

    /**
     * The event is logged again each time this callback runs. The data load is requested only
     * after every setup call has returned.
     */
    override fun onStartAfterResume() {
        AnalyticsHelper.logEvent("InstallScr_Wid_Success_Show")
        setupPager()
        observeInstallResult()
        bindClickListeners()
        observeWidgetSize()
        setupAds()
        themeViewModel.loadData(this)
    }

    override fun onDestroy() {
        // Cleanup failures are ignored so the activity always finishes destroying.
        runCatching {
            pagerController.stopTimer()
        }
        runCatching {
            widgetPreviewController.dismiss()
        }
        runCatching {
            themeManager.dismiss()
        }
        // The base teardown runs last, after all three cleanup attempts.
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Insets are reconfigured only when the window gains focus, never when it loses focus.
        if (hasFocus) {
            configureInsets()
        }
    }

}
