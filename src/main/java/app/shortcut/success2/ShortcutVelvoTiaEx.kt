/*
 * Extension functions that drive the shortcut theme success screen of ShortcutVelvoTiaActivity,
 * all working on its shared binding, adapters and ad helpers. initData loads the theme pack on the
 * main thread, fills the shortcut list, then may offer the rating dialog. setupAds and
 * updatePremiumViews switch ads and premium views on isPremium(). The click handlers apply all
 * widgets of selectedTheme and move on through runIfPremium, which puts an ad in front of the
 * action for non-premium users.
 */
package app.shortcut.success2

import android.app.Activity
import android.content.Intent
import androidx.core.view.OneShotPreDrawListener
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.success.theme.v1.ShortcutVelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.theme.WidgetVelvoTiaActivity
import kotlinx.coroutines.delay
import ui.sdp.SdpDimens
import app.util.checkAndShowAd
import app.util.RatingDialogHelper
import app.util.gone
import app.util.setMargins
import app.util.setOnClick
import app.util.setPaddingAll
import app.util.setVisible
import app.util.PaywallSource
import app.util.lifecycleScope
import app.util.withContextMain
import app.resources.DrawableIds
import app.resources.StringResources
import analytics.AnalyticsHelper
import app.events2.AppEvents
import app.network2.getIconShortcuts
import app.network2.getRateCount
import app.network2.getThemePack
import app.network2.incrementRateCount
import app.network2.isRated
import app.util.loadDrawable
import app.util.loadImage

/**
 * Premium users skip the interstitial: the upgrade button and banner are hidden and the content is
 * shown directly.
 */
fun ShortcutVelvoTiaActivity.updatePremiumViews() {
    with(binding) {
        if (isPremium()) {
            btPremium.gone()
            bannerView.gone()
            flowHelper.showContent()
        } else {
            flowHelper.showInterstitial(this@updatePremiumViews)
        }
    }
}


fun ShortcutVelvoTiaActivity.initData() = lifecycleScope {
    withContextMain { loadTheme(this@initData) }
    // A null shortcut list leaves the RecyclerView with no adapter and no items.
    val listShortcut = this@initData.getIconShortcuts()
    listShortcut?.let {
        binding.rvShortcuts.apply {
            setHasFixedSize(true)
            adapter = widgetAdapter
            setPaddingAll(SdpDimens._6sdp)
            widgetAdapter.submitList(listShortcut)
        }
    }
    // After a fixed 550 ms pause, layoutLoading is made visible.
    delay(550)
    binding.layoutLoading.setVisible(true)
    // The rating dialog is offered at most twice: it shows and increments the count at 0 and at 1,
    // and once the count reaches 2 the condition fails.
    if (!isRated(this@initData) && getRateCount(this@initData) < 2) {
        AnalyticsHelper.logEvent("RateScr_Show")
        RatingDialogHelper.show(this@initData)
        incrementRateCount(this@initData)
    }
}


fun ShortcutVelvoTiaActivity.setupAds() {
    with(binding) {

        // Returning here leaves premium users with no ad units set and the ad gate not preloaded.
        if (isPremium()) {
            bannerView.gone()
            return
        }
        bannerAdManager.setAdUnits(
            topUnit = "YOUR_TOP_AD_UNIT_ID",
            topAppId = "YOUR_TOP_APP_ID",
            bottomUnit = "YOUR_BOTTOM_AD_UNIT_ID",
            bottomAppId = "YOUR_BOTTOM_APP_ID"
        )
        bannerAdManager.setRemoteConfig("shortcut_theme_success_ad_bottom_config_1")

        bannerView.attach(bannerAdManager)
        // adGate is the same gate that runIfPremium later asks for an ad.
        adGate.preload()
    }
}


fun ShortcutVelvoTiaActivity.configureWidgetList() = with(binding.widgetViewSuccess.binding.recyclerView) {
    val marginAndPadding = resources.getDimensionPixelSize(SdpDimens._8sdp)
    setMargins(start = 0, top = marginAndPadding, end = 0, bottom = 0)
    setPadding(marginAndPadding, 0, 0, 0)
    layoutParams = layoutParams.apply {
        // The height is a third of the screen width, so a 1080 px wide screen gives 360 px.
        height = (resources.displayMetrics.widthPixels / 3f).toInt()
        this@configureWidgetList.observeMockupLayout()
    }
    this
}

fun ShortcutVelvoTiaActivity.observeMockupLayout() = with(binding) {
    // The drawable load waits until just before ivMockup's next draw and runs once, because
    // OneShotPreDrawListener removes itself after firing.
    OneShotPreDrawListener.add(ivMockup) {
        ivMockup.loadDrawable(DrawableIds.bg_shortcut_theme_success)
    }
}

private suspend fun loadTheme(activity: ShortcutVelvoTiaActivity) {
    val theme = getThemePack(activity)
    with(activity.binding) {
        // With no theme pack, the widget section and the apply-all button are hidden, so the
        // apply-all action is not offered.
        if (theme == null) {
            widgetViewSuccess.gone()
            btApplyAllWidgets.gone()
            return
        }

        ivBackground.loadImage(theme.wallpaper?.url)
        activity.setTheme(theme)
        val widgetList = theme.widgets
        widgetViewSuccess.setTitle(activity.getString(StringResources.add_widgets_to_complete_your_theme))
        widgetViewSuccess.showWidgets(widgetList)
    }
}

/**
 * If user is premium, run action immediately.
 * Otherwise show ad (if possible) then run.
 */
fun ShortcutVelvoTiaActivity.runIfPremium(block: () -> Unit) {
    if (isPremium()) {
        block()
        return
    }
    // While an ad loads, the loading dialog follows the visibility callback, and block runs from
    // onCallBack.
    adGate.checkAndShowAd(
        activity = this,
        onLoadingAdVisible = { visible -> if (visible) loadingDialog.show() else loadingDialog.dismiss() },
        onCallBack = { block() }
    )
}

fun ShortcutVelvoTiaActivity.setupClickListeners() = with(binding) {
    btApplyAllWidgets.setOnClick {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_AddWid_Clicked")
        // When no theme is selected, the click does nothing beyond the analytics event.
        selectedTheme?.let {
            widgetRequester.applyAllWidgets(it) {
                // This runs after the widgets are applied: it marks the row as checked and
                // disables the button so it cannot apply again, then opens the widget success
                // screen, behind an ad for non-premium users.
                viewLine.setBackgroundResource(DrawableIds.bg_line)
                ivCheck.setImageResource(DrawableIds.ic_checked)
                btApplyAllWidgets.isEnabled = false
                btApplyAllWidgets.text = getString(StringResources.applied)
                btApplyAllWidgets.setBackgroundResource(DrawableIds.bg_apply_all_widgets)

                runIfPremium {
                    val intent =
                        Intent(this@setupClickListeners, WidgetVelvoTiaActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }


    }
    btBack.setOnClick {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_Back_Clicked")
        finish()
    }

    ivHome.setOnClick {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_Home_Clicked")
        // RESULT_OK lets the caller tell Home apart from the back button, which finishes without
        // setting a result.
        setResult(Activity.RESULT_OK)
        AppEvents.trackHome()
        finish()
    }
    btPremium.setOnClick {
        AnalyticsHelper.logEvent("InstallScr_IC_Success_ButtonPro_Clicked")
        PaywallsActivity.launch(this@setupClickListeners, PaywallSource.ShortcutVelvoTiaButtonPremium)

    }
}


fun ShortcutVelvoTiaActivity.playLottieWhenAttached() = with(binding.lottieView) {
    if (isAttachedToWindow) {
        playAnimation()
    } else {
        addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {
                // The listener removes itself, so the animation starts only on the first attach.
                removeOnAttachStateChangeListener(this)
                playAnimation()
            }

            override fun onViewDetachedFromWindow(v: android.view.View) {}
        })
    }
}
