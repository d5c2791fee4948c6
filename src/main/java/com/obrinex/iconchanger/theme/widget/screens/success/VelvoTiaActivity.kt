/*
 * Hosts a screen whose pager, observers, listeners, animation, theme demo and banner ad are set up
 * by imported extension functions when onStartAfterResume runs. The companion's start method logs,
 * posts an event and then launches this activity through launchActivityAndFinish. Collaborators
 * come from Koin, as injected objects or view models. The accessor methods at the end hand them to
 * those extensions and also hold the mutable current theme.
 */
package com.obrinex.iconchanger.theme.widget.screens.success

import androidx.appcompat.app.AppCompatActivity
import app.core.Logger
import app.events.EventPoster.post
import app.events2.AppEvents
import app.resources.LayoutRes
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.velvotia.loadBannerAd
import app.velvotia.loadThemesDemo
import app.velvotia.registerListeners
import app.velvotia.registerObservers
import app.velvotia.setupPagerAndIndicator
import app.velvotia.startLottieAnimation
import app.util.launchActivityAndFinish
import app.wallpaper3.AutoScroller
import app.widget.template2.NetworkViewModel
import ads.BannerAdManager
import offline.AssetOfflineManager
import app.network2.isUserPro
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.TrendingBannersBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.FragmentListAdapter

class VelvoTiaActivity: BaseActivity<TrendingBannersBinding>() {
    companion object {
        fun start(activity: AppCompatActivity) {
            Logger.log("startVelvoTiaActivity")
            post(AppEvents.VelvoTiaEvent())
            activity.launchActivityAndFinish(VelvoTiaActivity::class.java, true)
        }
    }
    /**
     * Stays null until setCurrentTheme stores a value; getCurrentTheme returns it as stored.
     */
    var theme:  Theme?=null

    ///////variables///////
    val success1Fragment: Success1Fragment by inject()

    val success2Fragment: Success2Fragment by inject()

    val successViewModel: SuccessViewModel by viewModel()

    val bannerAdManager: BannerAdManager by inject()

    val networkViewModel: NetworkViewModel by viewModel()

    val fragmentListAdapter: FragmentListAdapter by inject()

    val assetOfflineManager: AssetOfflineManager by inject()

    /**
     * Lazy, so getBinding() is first called when the pager helper is first used, not while the
     * activity is being constructed.
     */
    val pagerHelper by lazy { AutoScroller(getBinding().viewPager) }

    override fun getLayoutId(): Int = LayoutRes.activity_theme_success

    override fun onDestroy() {
        // Reading pagerHelper here creates the AutoScroller if nothing used it before; runCatching
        // drops any exception from that or from stopTimer, so super.onDestroy() still runs.
        runCatching {
            pagerHelper.stopTimer()
        }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus does work, and that can happen many times in one activity's life.
        if (hasFocus){
            onWindowFocusGained()
        }
    }

    /**
     * The setup steps run in this fixed order, ending with loadData, which receives the activity
     * itself.
     */
    override fun onStartAfterResume() {
        setupPagerAndIndicator()
        registerObservers()
        registerListeners()
        startLottieAnimation()
        loadThemesDemo()
        loadBannerAd()
        successViewModel.loadData(this)
    }

    // The Ex file's names for the members above.
    fun getViewModel() = networkViewModel
    fun getOfflineThemeList() = assetOfflineManager
    fun getThemeChangeEvents() = successViewModel.installResult
    fun getCurrentTheme() = theme
    fun setCurrentTheme(value: Theme?) { theme = value }
    fun getOverlay() = pagerHelper
    /**
     * Reads isUserPro on every call instead of keeping a copy.
     */
    fun isPro() = isUserPro
    fun getAdManager() = bannerAdManager
    fun getPagerAdapter() = fragmentListAdapter
    fun getFirstPage() = success1Fragment
    fun getSecondPage() = success2Fragment
    fun onWindowFocusGained() = configureInsets()
}
