/*
 * Extension functions that set up MainActivity's result launchers, page pager, bottom navigation
 * and ads. initPages fills the pager with four fragments in the order that registerCallbacks
 * expects for bottom-bar positions 0 to 3. Each ad function checks getRemoveAds first, so users
 * who removed ads get no native ad and the interstitial show functions run their block at once.
 * While an interstitial is shown, the app-open manager is locked and viewLock covers the screen.
 * On dismissal both are released, the next interstitial is loaded, and then the caller's block
 * runs.
 */
package com.obrinex.iconchanger.theme.widget.screens.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManager
import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManagerListener
import androidx.fragment.app.Fragment
import com.obrinex.iconchanger.theme.widget.ads.interstitial.AdmobInterstitialListener
import com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeListener
import com.obrinex.iconchanger.theme.widget.extensions.createResultLauncher
import app.util.gone
import app.util.invisible
import app.util.visible
import com.obrinex.iconchanger.theme.widget.preferences.getRemoveAds
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.showLog
import com.obrinex.iconchanger.theme.widget.views.bottomview.BottomViewListener
import com.google.android.gms.ads.nativead.NativeAd

fun MainActivity.registerLaunchers() {
    installLauncher = createResultLauncher {
    }

    themePreviewLauncher = createResultLauncher {
    }

    // Only a RESULT_OK result is read, and -1 is the fallback when the widget id extra is absent,
    // which ends the handler.
    appWidgetLauncher = createResultLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            val appWidgetId = it.data?.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, -1
            )
            if (appWidgetId == -1) {
                return@createResultLauncher
            }
            showLog(appWidgetId)
        }
    }
}

fun MainActivity.initPages() {
    val pageList: MutableList<Fragment> = mutableListOf(
        themeFragment, iconFragment, widgetFragment, settingFragment
    )
    pagerAdapter.setFragments(pageList)
    // Swiping is disabled, so pages change only through the bottom bar.
    binding.viewPager.isUserInputEnabled = false
    // A limit equal to the page count keeps all four fragments alive off screen, so switching tabs
    // does not recreate them.
    binding.viewPager.offscreenPageLimit = pageList.size
    binding.viewPager.adapter = pagerAdapter
}

fun MainActivity.registerCallbacks() {
    binding.bottomView.setBottomViewListener(object : BottomViewListener {
        override fun onBottomItemSelected(position: Int) {
            // The guide and premium buttons are shown again on every selection, and the settings
            // case hides them after that. Premium stays hidden for users who removed ads.
            binding.ivGuide.visible()
            if (!getRemoveAds()) binding.btPremium.visible()

            when (position) {
                0 -> {
                    Tracking.post("Nav_Theme_Clicked")
                }

                1 -> {
                    Tracking.post("Nav_Icon_Clicked")
                }

                2 -> {
                    Tracking.post("Nav_Widgets_Clicked")
                }

                3 -> {
                    binding.btPremium.gone()
                    // invisible keeps the guide's layout space while hiding it, whereas gone
                    // removes the premium button from layout.
                    binding.ivGuide.invisible()
                    Tracking.post("Nav_Setting_Clicked")
                }
            }
            // The page switches without the pager's slide. Instead the pager drops to 60% opacity
            // and fades back to full over 500 ms, and clearAnimation first stops any earlier fade.
            binding.viewPager.clearAnimation()
            binding.viewPager.alpha = 0.6f
            binding.viewPager.setCurrentItem(position, false)
            binding.viewPager.animate().alpha(1f).setDuration(500)
        }
    })
    // The daily gift tile opens the coins screen; its close hides it.
    binding.ixreRioView.setOnClick { onIxreRioClick() }
    binding.ivCloseIxreRio.setOnClick { onIxreRioCancel() }
}

/**
 * The app-open ad offered when the app returns to the foreground: the manager loads one on each
 * start and hands a loaded one back here to show over this screen.
 */
fun MainActivity.registerAppOpenManager() {
    appOpenManager.setUnitId("ca-app-pub-0000000000000000/0000000000")
    appOpenManager.register(object : AppOpenManagerListener {
        override fun onLifecycleStart(appOpenManager: AppOpenManager) {
            appOpenManager.showAd(this@registerAppOpenManager)
        }
    })
    appOpenManager.registerLifecycleOwner()
}

fun MainActivity.loadAd() {
    if (getRemoveAds()) {
        binding.smallNativeAdView.gone()
    } else {
        loadNativeAdvanced()
    }
}

fun MainActivity.loadNativeAdvanced() {
    smallNativeAdLoader.setOnAdLoaderListener(object : SmallNativeListener {
        override fun onAdLoaded(unifiedNativeAd: NativeAd) {
            // Load callbacks can arrive after the activity has finished, so the binding is not
            // touched then.
            if (!isActivityAlive()) return
            if (unifiedNativeAd == null) {
                binding.smallNativeAdView.gone()
                return
            }
            // The ad view is made visible only while no app-open ad is showing, but its content is
            // filled either way.
            if (!appOpenManager.isShowAds()) binding.smallNativeAdView.visible()
            binding.smallNativeAdView.show(unifiedNativeAd)
        }

        override fun onAdLoadFailed(message: String) {
            if (!isActivityAlive()) return
            binding.smallNativeAdView.gone()
        }
    }).loadAd(
        this, "ca-app-pub-0000000000000000/0000000000", "/000000000,00000000000/0000000000000"
    )
}

// InterThemeFragment


fun MainActivity.loadInterThemeFragment() {
    if (!getRemoveAds()) {
        interThemeFragment.setAdsId(
            "ca-app-pub-0000000000000000/0000000000", "/000000000,00000000000/0000000000000", ""
        )
        // This runs again after each dismissal in showInterThemeFragment, so the next show can
        // find a loaded ad.
        interThemeFragment.loadAds(this, true)
    }
}

/**
 * Runs block after the interstitial is dismissed, or right away when ads are removed or no
 * interstitial is loaded yet.
 */
fun MainActivity.showInterThemeFragment(block: () -> Unit) {
    if (getRemoveAds()) {
        block()
        return
    } else {
        if (interThemeFragment.isLoaded) {
            // lockAd here is paired with unlockAd on dismissal, and viewLock covers the screen
            // while the interstitial is up.
            appOpenManager.lockAd()
            binding.viewLock.visible()

            // The listener is replaced on each show, so only this call's block runs when the ad
            // closes.
            interThemeFragment.listener = object : AdmobInterstitialListener {
                override fun onAdDismissedFullScreen() {
                    appOpenManager.unlockAd()
                    binding.viewLock.gone()
                    loadInterThemeFragment()
                    block()
                }
            }

            interThemeFragment.showAd(this)
        } else {
            block()
        }
    }
}

// InterIconFragment


fun MainActivity.loadInterIconFragment() {
    if (!getRemoveAds()) {
        interIconFragment.setAdsId(
            "ca-app-pub-0000000000000000/0000000000", "/000000000,00000000000/0000000000000", ""
        )
        interIconFragment.loadAds(this, true)
    }
}

fun MainActivity.showInterIconFragment(block: () -> Unit) {
    if (getRemoveAds()) {
        block()
        return
    } else {
        if (interIconFragment.isLoaded) {
            // Unlike the theme variant, this one also unregisters the app-open listener, and
            // registerAppOpenManager re-registers it on dismissal.
            appOpenManager.unregister()
            appOpenManager.lockAd()
            binding.viewLock.visible()

            interIconFragment.listener = object : AdmobInterstitialListener {
                override fun onAdDismissedFullScreen() {
                    registerAppOpenManager()
                    appOpenManager.unlockAd()
                    binding.viewLock.gone()
                    loadInterIconFragment()
                    block()
                }
            }

            interIconFragment.showAd(this)
        } else {
            block()
        }
    }
}
