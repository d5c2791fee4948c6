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
import util.runOnResumed
import app.wallpaper.WallpaperFragment
import app.wallpaper.WallpaperHelper
import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.screens.install.InstallTabOrder
import databinding.BannerActivityBinding
import install.ext.InstallV2ViewModel
import install.bindClickListeners
import install.observeFinishEvent
import install.setupBannerAd
import install.setupTabs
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
    val tabletFlag by lazy { isTablet(this) }
    val foldableFlag by lazy { isFoldable(this) }
    /**
     * Lazy, so the remote config is read and stored once per activity instance, on first access.
     */
    val installTab by lazy { resolveInstallTab(this) }
    val installResult by lazy { buildInstallResult(this) }

    companion object {
        private fun isTablet(activity: InstallV2Activity) = activity.isRestrictedDevice()

        private fun isFoldable(activity: InstallV2Activity) = activity.isLegacyDevice()

        private fun resolveInstallTab(activity: InstallV2Activity): InstallTabOrder {
            val order = when {
                // foldableFlag is checked before tabletFlag, so a device where both hold gets
                // WALLPAPER_ICONS_WIDGETS.
                activity.foldableFlag -> InstallTabOrder.WALLPAPER_ICONS_WIDGETS.value
                activity.tabletFlag -> InstallTabOrder.WALLPAPER_WIDGETS_ICONS.value
                // Otherwise take the remote order and store it
                else -> RemoteConfigReader.getString("install_tab_order").apply {
                    activity.putString("install_tab_order", this)
                }
            }
            return InstallTabOrder.fromValue(order)
        }

        private fun buildInstallResult(activity: InstallV2Activity): InstallResult {
            val isFoldable = activity.foldableFlag
            val isTablet = activity.tabletFlag
            return InstallResult(
                isTablet = isTablet,
                isFoldable = isFoldable
            )
        }

        private fun refreshDelayed(activity: InstallV2Activity) {
            activity.updateServiceState(false)
        }
    }

    override fun onDestroy() {
        bannerAdManager.loadAds()
        // Pairs with connectService() in setupViews().
        disconnectService()
        // A failing release must not stop super.onDestroy() from running.
        runCatching { addWidgetDialog.release() }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, where finish() has to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishChange(event: AppEvents.FinishChangeEvent) {
        finish()
    }

    override fun onResume() {
        runOnResumed {
            refreshDelayed(this)
        }
        // Checked on every resume, so a premium change made on another screen is applied when the
        // user returns.
        if (isPremium()) {
            binding.bannerView.hide()
            bannerHelper().destroy()
        } else {
            bannerHelper().load(this)
        }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Re-hidden each time focus returns, since the navigation bar can reappear while a
            // dialog or system UI holds focus.
            hideNavigationBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun setupViews() {
        AnalyticsHelper.instance.logEvent("InstallScr_IC_Show")
        setupTabs()
        observeFinishEvent()
        bindClickListeners()
        setupBannerAd()
        // Connected here and disconnected in onDestroy(), so the binding spans the whole activity
        // lifetime.
        connectService()
        viewModel.loadTheme(this)
        viewModel.loadInstalledApps()
    }
}
