/*
 * Extension functions give WidgetVelvoTiaActivity its behavior after a widget theme is applied:
 * button handlers, ad setup, a preview of the saved theme pack, and a list of up to six other
 * themes to try next. The list starts as six empty placeholder themes, is replaced by offline
 * themes, and then by trending themes once networkViewModel's topTrendingLiveData emits. Both
 * sources drop the theme in selectedTheme, which loadTheme sets from the saved pack. Picking a
 * theme passes through an interstitial gate for non-pro users, then saves the pack and opens
 * GetThemeActivity.
 */
package velvotia

import analytics.AnalyticsHelper
import android.content.Intent
import android.view.View
import app.events2.AppEvents
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.theme.WidgetVelvoTiaActivity
import app.events.EventPoster
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import offline.OfflineThemeStore
import app.resources.StringResources
import app.network2.getThemePack
import app.network2.isUserPro
import app.network2.putInt
import app.network2.saveThemePack
import app.util.PaywallSource
import app.util.click
import app.util.AdGateHelper
import app.util.hideView
import app.util.hide
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.loadImage
import app.util.withContextMain

fun WidgetVelvoTiaActivity.bindButtons() {

    binding.ivPromo.click{ onBackClicked(it) }
    binding.ivAvatar.click{ onHomeClicked(it) }
    binding.proView.click{ onPremiumClicked(it) }
}

/**
 * Unlike back, home also posts ThemeChosen and a refresh before finishing.
 */
private fun WidgetVelvoTiaActivity.onHomeClicked(it: View){

    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Success_Home_Clicked")
    EventPoster.post(AppEvents.ThemeChosen())
    AppEvents.postRefresh()
    finish()
}
private fun WidgetVelvoTiaActivity.onPremiumClicked(it: View){

    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Success_Pro_Clicked")
    PaywallsActivity.start(this, PaywallSource.WidgetVelvoTiaButtonPremium)
}
private fun WidgetVelvoTiaActivity.onBackClicked(it: View) {

    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Success_Back_Clicked")
    finish()
}
/**
 * If the view is not attached yet, playback waits for the first attach, and the listener removes
 * itself first so a later re-attach does not replay the animation.
 */
fun WidgetVelvoTiaActivity.playLottieWhenAttached(){

    binding.lottieView.apply {

        if (isAttachedToWindow) {
            playAnimation()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    playAnimation()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}


/**
 * Runs on the IO scope and hands the UI update to the main thread; an empty store returns early,
 * leaving whatever list is already shown. For example, 10 offline themes with one matching
 * selectedTheme leave 9, of which a random 6 are shown.
 */
private fun WidgetVelvoTiaActivity.getThemesOffline() = lifecycleScopeIO {

    val offlineThemes = OfflineThemeStore.loadOfflineThemes(scope.get()).toMutableList()

    if (offlineThemes.isEmpty()) return@lifecycleScopeIO

    offlineThemes.removeAll { isCurrentTheme(it) }

    val finalList = offlineThemes.shuffled().take(6).toMutableList()

    withContextMain {

        binding.trendingView.showThemes(getString(StringResources.find_more_themes), finalList)
    }
}


/**
 * Returns the Job from initDatas so the caller can wait on or cancel the reload.
 */
fun WidgetVelvoTiaActivity.refreshThemeList() : Job{

    binding.trendingView.hideLoading()
    return initDatas()
}

private fun WidgetVelvoTiaActivity.isCurrentTheme(theme: Theme) =  theme.id == selectedTheme?.id
/**
 * Pro users lose the pro button and banners, and interstitials are destroyed; everyone else has
 * interstitials preloaded for runAfterInterstitial.
 */
fun WidgetVelvoTiaActivity.updateBannerVisibility() {


    if(isUserPro) {
        binding.proView.hide()
        binding.bannersView.hide()
        interstitialAdManager.destroyAds()
        return
    }

    interstitialAdManager.loadAds()
}

/**
 * loadTheme runs first, so selectedTheme is set and the preview has started before rowActions is
 * hidden.
 */
fun WidgetVelvoTiaActivity.initDatas()  = lifecycleScope {

    withContextMain { loadTheme() }
    // Keep the loading layout up briefly after the theme preview is loaded
    delay(550)
    binding.rowActions.hideView(true)
}
fun WidgetVelvoTiaActivity.observeTrendingThemes() {

    networkViewModel.topTrendingLiveData.observe(this){ data ->
        showTrendingThemes(data)
    }
}
/**
 * A null value is ignored, while an empty list falls back to offline themes.
 */
private fun WidgetVelvoTiaActivity.showTrendingThemes(data : List<Trending>?) {


    if (data == null) return

    if (data.isEmpty()) {

        getThemesOffline()
        return
    }

    // Only sections typed "themes" or "new_themes" contribute; sections of 4 and 3 themes plus one
    // of another type give 7 themes.
    val combined = data.flatMap { trending ->
        when (trending.trendingType) {
            "themes" -> trending.themes
            "new_themes" -> trending.newThemes
            else -> emptyList()
        }
    }

    val list = combined.toMutableList()
    // Drop the theme just applied so it is not offered again; while selectedTheme is null, the
    // match is against a null id.
    list.removeAll { isCurrentTheme(it) }

    val finalList = list.shuffled().take(6).toMutableList()

    binding.trendingView.showThemes(getString(StringResources.find_more_themes), finalList)

}



/**
 * Pro users only get the banners hidden; others have the banner manager configured before
 * showBanner uses it, and adsManager loaded for the gate in runAfterInterstitial.
 */
fun WidgetVelvoTiaActivity.initAds() {

    if (isUserPro) {
        binding.bannersView.hide()
        return
    }

    bannerAdManager.apply {

        setAdUnitIds(
            "YOUR_ADMOB_AD_UNIT_ID",
            "YOUR_MAX_AD_UNIT_ID",
            "YOUR_AD_PLACEMENT_ID",
            "410"
        )

        setRemoteConfigKey("widget_theme_list_ad_config_1")
    }

    binding.bannersView.showBanner(bannerAdManager)
    adsManager.loadAd(this)

}


// Shows empty placeholder themes until the real list arrives
fun WidgetVelvoTiaActivity.loadThemesDemo() = lifecycleScopeIO {

    // Six default Theme objects fill the list until real themes replace them.
    val demoThemes = buildList {
        repeat(6) {
            add(Theme())
        }
    }.toMutableList()

    withContextMain {
        binding.trendingView.showThemes(getString(StringResources.find_more_aesthetic_widgets), demoThemes)
    }

    // getThemesOffline launches its own job, so it does not block the trending request that
    // follows.
    getThemesOffline()
    delay(100)
    networkViewModel.getTopTrending()
}
private suspend fun WidgetVelvoTiaActivity.loadTheme() {

    // With no saved pack, selectedTheme keeps its value and no preview is loaded.
    val theme = getThemePack() ?: return
    selectedTheme = theme

    theme.fullScreen?.url?.let { binding.roundedImage.loadImage(it) }
}

/**
 * Pro users run the block at once; for others AdGateHelper shows the loading dialog while the ad
 * loads and runs the block when it completes.
 */
fun WidgetVelvoTiaActivity.runAfterInterstitial( block: () -> Unit) {

    if (isUserPro) {
        block()
        return
    }

    AdGateHelper.checkAndShowAd(
        adsManager,
        activity = this,
        onLoadingChanged = { show ->
            if (show) getLoadingDialog().show() else getLoadingDialog().dismiss()
        },
        onComplete = { block() }
    )
}
fun WidgetVelvoTiaActivity.registerListeners() {

    binding.trendingView.setOnItemThemeClicked { theme ->
        onThemeItemClicked(theme)
    }
}
/**
 * The view is recorded before the ad gate, so it is logged even though applying waits for the ad.
 */
private fun WidgetVelvoTiaActivity.onThemeItemClicked(theme: Theme){

    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Success_Theme_Clicked")
    networkViewModel.putViewTheme(theme)

    runAfterInterstitial {
        applyTheme(theme)
    }
}
/**
 * The id and pack are saved on IO before ThemeChosen is posted; the next activity is opened on the
 * main thread and this screen finishes.
 */
private fun WidgetVelvoTiaActivity.applyTheme(theme: Theme) = lifecycleScopeIO {

    putInt("event_id_pref", theme.id.toInt())
    saveThemePack(theme)
    EventPoster.post(AppEvents.ThemeChosen())

    withContextMain {
        startActivity(Intent(this@applyTheme, GetThemeActivity::class.java))
        finish()
    }
}
