package com.obrinex.iconchanger.theme.widget.screens.success

import androidx.appcompat.app.AppCompatActivity
import app.core.Logger
import events.post
import app.events2.AppEvents
import app.resources.LayoutRes
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import velvotia.loadBannerAd
import velvotia.loadThemesDemo
import velvotia.registerListeners
import velvotia.registerObservers
import velvotia.setupPagerAndIndicator
import velvotia.startLottieAnimation
import app.util.launchActivityAndFinish
import app.wallpaper3.AutoScroller
import app.widget.template2.NetworkViewModel
import ads.BannerAdManager
import assets.AssetOfflineManager
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.TrendingBannersBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.FragmentListAdapter

class VelvoTiaActivity: BaseActivity<TrendingBannersBinding>() {
    companion object {
        fun AppCompatActivity.start() {
            Logger.logEvent("startVelvoTiaActivity")
            // The event is posted and logged before the launch.
            post(AppEvents.VelvoTiaEvent())
            launchActivityAndFinish(VelvoTiaActivity::class.java, true)
        }
    }
    var theme:  Theme?=null

    ///////variables///////
    val themeRepository: Success1Fragment by inject()

    val settingsManager: Success2Fragment by inject()

    val themeNavigator: SuccessViewModel by viewModel()

    val userSettings: BannerAdManager by inject()

    val adsManager: NetworkViewModel by viewModel()

    val rewardManager: FragmentListAdapter by inject()

    val eventBus: AssetOfflineManager by inject()

    /**
     * Lazy so binding.viewPager2 is read on first use, after the binding exists, not during
     * construction.
     */
    val pagerHelper by lazy { AutoScroller(binding.viewPager2) }

    override val layoutId: Int
        get() = LayoutRes.activity_theme_success

    override fun onDestroy() {
        // The pager helper is lazy, so touching it here builds it if it was never used. Any
        // failure from that or from stopTimer is swallowed so super.onDestroy always runs.
        runCatching {
            pagerHelper.stopTimer()
        }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus gain, not just the first, so onWindowFocusGained must tolerate
        // repeated calls.
        if (hasFocus){
            onWindowFocusGained()
        }
    }

    override fun initViews() {
        setupPagerAndIndicator(this)
        registerObservers(this)
        registerListeners(this)
        startLottieAnimation(this)
        loadThemesDemo(this)
        loadBannerAd(this)
        themeNavigator.loadData(this)
    }
}
