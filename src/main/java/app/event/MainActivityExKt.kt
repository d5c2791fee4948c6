/*
 * Extension functions on MainActivity that build and drive the home screen, all working through
 * the binding cast to HomeScreenBinding. Start-up runs checkPermissionsAndStart, which either goes
 * straight to initMainScreen or waits for the policy dialog. setupViewPager fills a five-page
 * pager that only the bottom bar can move. onItemSelected then shows or hides the promo group,
 * paywall banner and AI search icon for each tab, and clears tab badges stored in boolean
 * preferences. The paywall-banner flag is set by showBottomBanner and cleared by hideBottomBanner,
 * and it decides what tab 0 shows.
 */
package app.event

import analytics.AnalyticsHelper
import androidx.activity.OnBackPressedCallback
import app.listener.BottomViewListener
import app.network2.getBooleanPref
import app.network2.isPolicyAccepted
import app.network2.putBoolean
import app.resources.DrawableIds
import app.theme.screen2.selectCategory
import app.util.PaywallSource
import app.util.gone
import app.util.lifecycleScopeIO
import app.util.visible
import app.util.withContextMain
import app.wallpaper3.ConsentManager
import app.wallpaper3.currentDate
import com.obrinex.ads.listapp.ListApp
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.views.bottomview.BottomView
import databinding.HomeScreenBinding
import eco.sdk.Stub
import listapp.ListAppListener
import remoteconfig.RemoteConfigManager

/**
 * Called as the callback passed to setupScreen in initMainScreen.
 */
internal fun MainActivity.selectStartPage() {
    val startPage = startPage()
    selectPage(startPage)
}

internal fun MainActivity.registerCallbacks() {

    // The callback is enabled from the start. While the offer or exit dialog is showing, a back
    // press is swallowed without finishing. Otherwise the activity closes.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (offerDialog().isShowing ||
                exitDialog().isShowing
            ) return
            finish()
        }
    })
    (binding() as HomeScreenBinding).bottomView.setBottomViewListener(object :
        BottomViewListener {

        // Positions 0 to 4 follow the fragment order in setupViewPager: theme, icon, widget, DIY,
        // settings. Any other position only moves the pager. The page is switched without
        // animation before the overlays are adjusted.
        override fun onItemSelected(position: Int) {
            (binding() as HomeScreenBinding).viewPager.setCurrentItem(position, false)

            when (position) {
                0 -> {
                    // On the theme tab, a shown paywall banner takes the place of the promo group.
                    // Otherwise the group's visibility is decided again in the background.
                    if (isPaywallBannerShown()) {
                        (binding() as HomeScreenBinding).groupIxreRio.gone()
                        (binding() as HomeScreenBinding).grPaywallBanner.visible()
                    } else {
                        checkShowIxreRioButton()
                    }
                    (binding() as HomeScreenBinding).ivAiSearch.visible()
                    observeCoinBalance()
                    AnalyticsHelper.logEvent("Nav_Theme_Clicked")
                }

                1 -> {
                    checkShowIxreRioButton()
                    (binding() as HomeScreenBinding).grPaywallBanner.gone()
                    (binding() as HomeScreenBinding).ivAiSearch.gone()
                    // The badge is turned off in the bar right away, and the stored flag is
                    // written to false on the IO scope. For DIY, loadBadgeBottomView reads that
                    // flag back on a later start.
                    lifecycleScopeIO(this@registerCallbacks) {
                        putBoolean("icon_bottom_bar_badge_state", false)
                    }
                    (binding() as HomeScreenBinding).ivAiSearch.gone()
                    (binding() as HomeScreenBinding).bottomView.setIconBadgeState(false)
                    AnalyticsHelper.logEvent("Nav_Icon_Clicked")
                }

                2 -> {
                    checkShowIxreRioButton()
                    (binding() as HomeScreenBinding).grPaywallBanner.gone()
                    lifecycleScopeIO(this@registerCallbacks) {
                        putBoolean("widget_bottom_bar_badge_state", false)
                    }
                    (binding() as HomeScreenBinding).ivAiSearch.gone()
                    (binding() as HomeScreenBinding).bottomView.setWidgetBadgeState(false)
                    AnalyticsHelper.logEvent("Nav_Widgets_Clicked")
                }

                3 -> {
                    checkShowIxreRioButton()
                    AnalyticsHelper.logEvent("Nav_DIY_Clicked")

                    (binding() as HomeScreenBinding).grPaywallBanner.gone()
                    lifecycleScopeIO(this@registerCallbacks) {
                        putBoolean("diy_bottom_bar_badge_state", false)
                    }
                    (binding() as HomeScreenBinding).ivAiSearch.gone()
                    (binding() as HomeScreenBinding).bottomView.setDIYBadgeState(false)
                }

                // Settings hides all three overlays and rebinds the coin counter, as the theme tab
                // does.
                4 -> {
                    (binding() as HomeScreenBinding).groupIxreRio.gone()
                    (binding() as HomeScreenBinding).grPaywallBanner.gone()
                    (binding() as HomeScreenBinding).ivAiSearch.gone()
                    observeCoinBalance()
                    AnalyticsHelper.logEvent("Nav_Setting_Clicked")
                }
            }
        }
    })
}

internal fun MainActivity.attachBinding() {
    binding().setViewModel(this)
}

/**
 * The flag is set before the banner is shown. The height is read inside post so it is measured
 * after layout, not 0 from the pre-layout state. For example, a 120 px banner makes the theme
 * fragment receive 120.
 */
internal fun MainActivity.showBottomBanner() {
    setPaywallBannerShown(true)
    (binding() as HomeScreenBinding).grPaywallBanner.visible()

    (binding() as HomeScreenBinding).layoutBanner.post {
        val bannerHeight = (binding() as HomeScreenBinding).layoutBanner.height
        themeFragment().selectCategory(bannerHeight)
    }
}

internal fun MainActivity.registerAdCallbacks() {
    // The listener is registered before ensureConsent so that a skipped flow is seen. The form is
    // offered again only while the screen is active.
    consentManager().setListener(object : ConsentManager.ConsentListener {

        override fun onFormDismissed() {
            super.onFormDismissed()
        }

        override fun onConsentFlowSkipped() {
            if (isScreenActive()) {
                consentManager().showConsentFormIfRequired(this@registerAdCallbacks)
            }
        }
    })
    consentManager().ensureConsent(this)
}

internal fun MainActivity.showAdsBackground() {
    // Ads need all three conditions: ads enabled in config, not premium, and ads not removed.
    // Product details are queried only in that case too.
    if (adsConfig().enable() && !isPremium() && !isAdsRemoved()) {
        with(binding() as HomeScreenBinding) {
            bottomView.setBackgroundResource(DrawableIds.shape_drawable_ads)
        }
        queryProductDetails()
    }
}

/**
 * An accepted policy skips the dialog. Accept leads to the same initMainScreen through
 * startMainFlow, and decline closes the activity.
 */
internal fun MainActivity.checkPermissionsAndStart() {
    if (isPolicyAccepted()) {
        initMainScreen()
        return
    }

    policyDialog().setOnAcceptListener { startMainFlow() }
    policyDialog().setOnDeclineListener { finishActivity() }
    policyDialog().show()
}

internal fun MainActivity.startMainFlow() {
    initMainScreen()
}

internal fun MainActivity.finishActivity() {
    finish()
}

internal fun MainActivity.checkShowIxreRioButton() {
    // Premium status and user info are read on the IO scope, and only the view changes run on the
    // main thread. Premium always hides the group.
    lifecycleScopeIO(this) {
        // Đặt logic ngoài luồng chính
        if (isPremium()) {
            withContextMain {
                (binding() as HomeScreenBinding).groupIxreRio.gone()
            }
            return@lifecycleScopeIO
        }

        val userInfo = userRepository().getUserInfo() // Đặt logic ở background

        // Quay lại luồng chính để thao tác với UI
        withContextMain {
            // The group shows only when user info exists and currentDate() is later than the
            // stored close date. A null user or an equal or earlier date hides it.
            if (userInfo != null && currentDate() > userInfo.lastDateCloseIxreRio) {
                (binding() as HomeScreenBinding).groupIxreRio.visible()
            } else {
                (binding() as HomeScreenBinding).groupIxreRio.gone()
            }
        }
    }
}

/**
 * Tapping upgrade opens the paywall with the MoreAppSettings source. Ad errors are ignored.
 */
internal fun MainActivity.createAppListAd(): ListApp {
    return ListApp.Builder(this).setId("295").setAccentColor("#CB7E48")
            .setTextColor("#FFFFFF").setButtonColor("#CB7E48").setButtonTextColor("#FFFFFF")
            .setUpgradeListener(object : Stub {

                override fun execute() {
                    PaywallsActivity.start(
                        this@createAppListAd,
                        PaywallSource.MoreAppSettings
                    )
                }
            })
            .setErrorListener(object : ListAppListener {

                override fun onAdError(error: String) {
                    // No-op
                }
            })
            .build()
}

/**
 * Premium tears down every ad path: the close button is hidden in the hide callback, then the ads
 * manager, offer dialog and banner manager are released, the banner views are hidden and the
 * bottom banner is cleared. Non-premium users only load the banner.
 */
internal fun MainActivity.handlePremiumState() {
    val binding = binding() as HomeScreenBinding

    if (isPremium()) {
        binding.ixreRioView.hide {
            binding.ivCloseIxreRio.gone()
        }

        adsManager().release()
        offerDialog().dismiss()
        bannerAdManager().destroy()

        binding.bannerView.gone()
        binding.btPremium.gone()

        hideBottomBanner()
    } else {
        bannerAdManager().load(this)
    }
}

internal fun MainActivity.hideBottomBanner() {
    setPaywallBannerShown(false)
    (binding() as HomeScreenBinding).grPaywallBanner.gone()
    // Passing 0 removes the banner-height offset that showBottomBanner gave the theme fragment.
    themeFragment().selectCategory(0)
}

internal fun MainActivity.setupViewPager() {
    val fragments = listOf(
        themeFragment(),
        iconFragment(),
        widgetFragment(),
        diyFragment(),
        settingFragment(),
    ).toMutableList()

    pagerAdapter().setFragments(fragments)

    (binding() as HomeScreenBinding).apply {
        // With swiping off, only setCurrentItem calls change pages. An offscreen limit of
        // fragments.size (5) keeps all pages alive.
        viewPager.setUserInputEnabled(false)
        viewPager.setOffscreenPageLimit(fragments.size)
        viewPager.adapter = pagerAdapter()
    }

    // The diy_widgets extra opens tab 3 after the bottom bar is laid out, by posting to it.
    if (intent.getBooleanExtra("diy_widgets", false)) {
        (binding() as HomeScreenBinding).bottomView.post {
            openDiyTab()
        }
    }
}

private fun MainActivity.openDiyTab() {
    // The posted runnable may run after the screen is no longer active, so the switch is skipped
    // then.
    if (isScreenActive()) {
        (binding() as HomeScreenBinding).viewPager.setCurrentItem(3, false)
        (binding() as HomeScreenBinding).bottomView.selectItem(BottomView.Item.DIY, false)
    }
}

internal fun MainActivity.loadBadgeBottomView() {
    lifecycleScopeIO(this) {
        // Defaults to true, so the DIY badge shows until the DIY tab writes false. The icon and
        // widget badges are always turned off here.
        val result = getBooleanPref("diy_bottom_bar_badge_state", true)
        withContextMain {
            with(binding() as HomeScreenBinding) {
                bottomView.setIconBadgeState(false)
                bottomView.setWidgetBadgeState(false)
                bottomView.setDIYBadgeState(result)
            }
        }
    }
}

internal fun MainActivity.noopCheckIxreRioIfNoAds() {
    // The promo group check runs here only when ads are disabled in config.
    if (!adsConfig().enable()) {
        checkShowIxreRioButton()
    }
}

internal fun MainActivity.noop() {
    // No-op
}

internal fun MainActivity.updateCoinLayout() {
    if (RemoteConfigManager.isCoinEnabled()) {
        (binding() as HomeScreenBinding).layoutCoin.visible()
    } else {
        (binding() as HomeScreenBinding).layoutCoin.gone()
    }
}

internal fun MainActivity.observeCoinBalance() {
    // The observer is tied to the activity lifecycle. A null user shows 0 coins.
    userRepository().getUserInfoLiveData().observe(this) { userInfo ->
        if (userInfo == null) {
            (binding() as HomeScreenBinding).tvCoin.text = "0"
            return@observe
        }

        (binding() as HomeScreenBinding).tvCoin.text = "${userInfo.coins}"
    }
}

internal fun MainActivity.initMainScreen() {
    // Sets up the screen with the start page as callback, then loads the main banner and starts
    // the coin and event observers.
    setupScreen(true) { selectStartPage() }
    loadMainBanner()
    observeCoinBalance()
    observeEventLiveData()
}
