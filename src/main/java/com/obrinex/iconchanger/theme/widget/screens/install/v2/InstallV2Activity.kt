/*
 * Hosts the tabbed install screen, taking its fragments, dialogs, ad managers and helpers from
 * Koin and its view model from viewModel(). Device checks pick the tab order and fill a result
 * object; these are computed lazily on first read and then cached. onStartAfterResume registers
 * for the event bus, runs the tab, click-listener and banner setup extensions, makes sure the
 * service is running, and asks the view model to load the theme and the installed apps. The screen
 * closes when a FinishChangeEvent arrives. onResume shows or removes the banner based on pro
 * status, and onDestroy unregisters from the bus and releases the ads.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.v2

import ads.BannerAdManager
import ads.InterstitialAdManager
import analytics.AnalyticsHelper
import app.events2.AppEvents
import app.install.InstallFragment
import app.network2.putString
import app.resources.LayoutRes
import app.ui.widgetdialog.AddWidgetDialog
import ui.wallpaper.WallpaperOptionsDialog
import app.util.hide
import app.util.isLegacyDevice
import app.util.isRestrictedDevice
import app.util.whenResumed
import app.network2.isUserPro
import app.wallpaper.WallpaperFragment
import app.wallpaper.WallpaperHelper
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTabOrder
import databinding.BannerActivityBinding
import install.ext.InstallV2ViewModel
import install.ext.bindClickListeners
import install.ext.observeFinishEvent
import install.ext.setupBannerAd
import install.ext.setupTabs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import remoteconfig.RemoteConfigReader
import ui.base.FragmentListAdapter
import widgets.WidgetsFragment

class InstallV2Activity : BaseServiceActivity<BannerActivityBinding>() {
    override fun getLayoutId(): Int = LayoutRes.activity_install_v2

    val installFragment by inject<InstallFragment>()
    val wallpaperFragment by inject<WallpaperFragment>()
    val wallpaperHelper by inject<WallpaperHelper>()
    val widgetsFragment by inject<WidgetsFragment>()
    val wallpaperOptionsDialog by inject<WallpaperOptionsDialog>()
    val addWidgetDialog by inject<AddWidgetDialog>()
    val fragmentListAdapter by inject<FragmentListAdapter>()
    private val interstitialAdManager by inject<InterstitialAdManager>()
    val bannerAdManager by inject<BannerAdManager>()
    val viewModel: InstallV2ViewModel by viewModel()
    var tabOrder: List<String> = emptyList()
    /**
     * Each flag is read from the device once, on first access, and is then reused by installTab
     * and installResult.
     */
    val tabletFlag by lazy { isTablet(this) }
    val foldableFlag by lazy { isFoldable(this) }
    val installTab by lazy { resolveInstallTab(this) }
    val installResult by lazy { buildInstallResult(this) }

    companion object {
        private fun isTablet(activity: InstallV2Activity) = activity.isRestrictedDevice()

        private fun isFoldable(activity: InstallV2Activity) = activity.isLegacyDevice()

        private fun resolveInstallTab(activity: InstallV2Activity): InstallTabOrder {
            // A foldableFlag device takes the first branch even if tabletFlag is also true.
            // Because apply returns its receiver, the string stored and the string parsed are the
            // same.
            val order = when {
                activity.foldableFlag -> InstallTabOrder.WALLPAPER_ICONS_WIDGETS.value
                activity.tabletFlag -> InstallTabOrder.WALLPAPER_WIDGETS_ICONS.value
                // Otherwise take the remote order and store it
                else -> RemoteConfigReader.getString("install_tab_order").apply {
                    activity.putString("install_tab_order", this)
                }
            }
            return InstallTabOrder.fromValue(order)
        }

        /**
         * The tablet flag maps to shortcut support and the foldable flag to widget support. For
         * example, tabletFlag true and foldableFlag false gives isNotSupportShortcut true and
         * isNotSupportWidget false.
         */
        private fun buildInstallResult(activity: InstallV2Activity): InstallResult {
            val isFoldable = activity.foldableFlag
            val isTablet = activity.tabletFlag
            return InstallResult(
                isNotSupportShortcut = isTablet,
                isNotSupportWidget = isFoldable
            )
        }

        /**
         * Only calls startServiceIfNeeded(false, null); onResume runs it through whenResumed.
         */
        private fun refreshDelayed(activity: InstallV2Activity) {
            activity.startServiceIfNeeded(false, null)
        }
    }

    override fun onDestroy() {
        bannerAdManager.destroyAds()
        // Pairs with registerEventBus() in onStartAfterResume().
        unregisterEventBus()
        // runCatching swallows any exception from releasing the dialog's ads, so super.onDestroy()
        // still runs.
        runCatching { addWidgetDialog.adDialog.destroyAds() }
        super.onDestroy()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs on the UI thread
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishChange(event: AppEvents.FinishChangeEvent) {
        finish()
    }

    override fun onResume() {
        whenResumed {
            refreshDelayed(this)
        }
        // Pro status is checked on every resume, so a user who became pro loses the banner on
        // their next return. Non-pro users get the banner shown again.
        if (isUserPro) {
            getBinding().bannersView.hide()
            bannerAdManager.destroyAds()
        } else {
            getBinding().bannersView.showBanner(bannerAdManager)
        }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Insets are applied again each time the window gains focus; losing focus does nothing
            // here.
            configureInsets()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onStartAfterResume() {
        // Registration comes before the setup calls, so a FinishChangeEvent posted while setup is
        // running is still received.
        registerEventBus()
        AnalyticsHelper.instance.logEvent("InstallScr_IC_Show")
        setupTabs()
        observeFinishEvent()
        bindClickListeners()
        setupBannerAd()
        // Started here if it is not running yet; it outlives this screen.
        ensureServiceRunning()
        viewModel.loadTheme(this)
        viewModel.loadInstalledApps()
    }
}
