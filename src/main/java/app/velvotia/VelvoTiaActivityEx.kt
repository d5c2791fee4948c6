/*
 * Extension functions on VelvoTiaActivity that fill its trending list, handle clicks and theme
 * changes, show a banner and start the animation and pager. The trending list is filled in stages:
 * six blank placeholders first, then up to six shuffled offline themes, then the view model's
 * top-trending result, which arrives through the observer set up in registerObservers. Whenever a
 * theme list is shown, the current theme is removed first. Clicking a theme saves it, posts an
 * event and opens one of three screens chosen by a remote config value.
 */
package app.velvotia

import android.content.Intent
import android.view.View
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.theme.v3.GetThemeV3Activity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import offline.OfflineThemeStore
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRate
import app.events.EventPoster
import app.events2.AppEvents
import app.network2.getRateCount
import app.network2.incrementRateCount
import app.network2.isRated
import app.network2.putInt
import app.network2.saveThemePack
import app.util.gone
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.setClickListener
import app.util.withContextMain
import app.resources.StringResources
import analytics.AnalyticsHelper
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.delay

fun VelvoTiaActivity.loadThemesDemo()=this.lifecycleScopeIO {
    // empty placeholder items shown until the real themes arrive
    val themesDemoList = mutableListOf<Theme>()
    repeat(6) {
        themesDemoList.add(Theme())
    }
    val demoThemes = themesDemoList.toMutableList()
    withContextMain {
        getBinding().trendingView.apply {
            showThemes(
                getString(StringResources.find_more_themes),
                demoThemes
            )
        }

    }
    // getThemesOffline launches its own coroutine and is not awaited, so the trending request
    // starts about 100 ms later while the offline load may still be running.
    this@loadThemesDemo.getThemesOffline()
    delay(100)
    getViewModel().getTopTrending()
}

private fun VelvoTiaActivity.getThemesOffline()=this.lifecycleScopeIO {

                val themes = OfflineThemeStore.loadOfflineThemes(this@getThemesOffline.getOfflineThemeList()).toMutableList()

                // With no offline themes, the placeholders stay on screen until trending data
                // arrives.
                if (themes.isEmpty()) return@lifecycleScopeIO

                themes.removeAll { isCurrentTheme(it) }

                // Shows at most six themes, or fewer if fewer remain; for example, nine offline
                // themes minus the current one leaves eight, and six of those are shown.
                val randomThemes = themes.shuffled().take(6).toMutableList()
                withContextMain {
                    getBinding().trendingView.showThemes(
                        getString(StringResources.find_more_themes),
                        randomThemes
                    )
                }

}

 fun VelvoTiaActivity.registerListeners() {
    getBinding().trendingView.setOnItemThemeClicked { theme -> onThemeClicked(theme) }
    getBinding().ivPrev.setClickListener { view-> onBackClicked(view) }
}

private fun VelvoTiaActivity.onThemeClicked(theme: Theme) {
    getViewModel().putViewTheme(theme)
    lifecycleScopeIO {
        // The id and theme pack are saved on the IO coroutine before the main-thread navigation
        // starts.
        putInt(
            "event_id_pref",
            theme.id.toInt()
        )
        saveThemePack(theme)
        EventPoster.post(AppEvents.ThemeChosen())
        withContextMain {
            // A missing or unrecognised "get_theme_ui" value falls to GetThemeV2Activity, and
            // every branch finishes this activity.
            when (RemoteConfigReader.getString("get_theme_ui")) {
                "get_theme_ui_1" -> {
                    startActivity(Intent(this@onThemeClicked, GetThemeActivity::class.java))
                    finish()
                }

                "get_theme_ui_3" -> {
                    startActivity(Intent(this@onThemeClicked, GetThemeV3Activity::class.java))
                    finish()
                }

                else -> {
                    startActivity(Intent(this@onThemeClicked, GetThemeV2Activity::class.java))
                    finish()
                }
            }
        }
    }

}

private fun VelvoTiaActivity.onBackClicked(view: View) {
    finish()
}

 fun  VelvoTiaActivity.registerObservers() {
    getThemeChangeEvents().observe(this) { onThemeChanged(it) }
    getViewModel().topTrendingLiveData.observe(this) { showTrendingThemes(it) }
}

/**
 * Only a non-null first element of the pair is used; a null result or a null theme does nothing.
 */
private fun VelvoTiaActivity.onThemeChanged(result:  Pair<Theme?, Any?>?) {
    result?.first?.let {
        setCurrentTheme(it)
        lifecycleScope {
            delay(550)
            getOverlay().attachTouchListener()
            getOverlay().restartTimer()
            getBinding().layoutActions.gone()
            // The count goes up even if showIfReady decides not to show the dialog, so this block
            // runs at most twice while the app is not rated.
            if (!isRated && getRateCount < 2) {
                AnalyticsHelper.logEvent("RateScr_Show")
                DialogRate(this@onThemeChanged).showIfReady()
                incrementRateCount()
            }
        }
    }
}

private fun VelvoTiaActivity.showTrendingThemes(themesResponse: List<Trending>?) {
    // A null response does nothing, while an empty one falls back to the offline themes.
    themesResponse?.let {

        if (it.isEmpty()) {
            getThemesOffline()
            return
        }


        // Flattens the response by type. For example, a "themes" entry with 4 themes, a
        // "new_themes" entry with 3 and an entry of any other type give 7 themes.
        val themesList = mutableListOf<Theme>().apply {
            it.forEach { trending ->
                val themesList = when (trending.trendingType) {
                    "themes" -> trending.themes
                    "new_themes" -> trending.newThemes
                    else -> emptyList()
                }
                addAll(themesList)
            }
        }
        val validThemes = themesList.toMutableList()
        validThemes.removeAll { isCurrentTheme(it) }
        val randomThemes = validThemes.shuffled().take(6).toMutableList()
        getBinding().trendingView.showThemes(
            getString(StringResources.find_more_themes),
            randomThemes
        )
    }
}

private fun VelvoTiaActivity.isCurrentTheme(theme: Theme): Boolean {
    // The elvis operator binds before ==, so with no current theme the id is compared with false
    // and no theme counts as current.
    return theme.id == getCurrentTheme()?.id ?: false
}

fun VelvoTiaActivity.loadBannerAd() {
    // Pro users get no banner, and the ad manager is configured before showBanner receives it.
    if (!isPro()) {
        getAdManager().apply {
            this.setAdUnitIds(
                "YOUR_ADMOB_BANNER_UNIT_ID",
                "YOUR_AD_UNIT_ID_2",
                "YOUR_AD_UNIT_ID_3",
                "410"
            )
            setRemoteConfigKey("theme_success_config_banner_1")
            getBinding().bannersView.showBanner(this)
        }
    }
}

fun VelvoTiaActivity.startLottieAnimation() {
    val lottie = getBinding().lottieAnimation
    // If the view is not attached yet, the listener plays the animation on the first attach and
    // then removes itself, so a later reattach does not replay it.
    if (lottie.isAttachedToWindow) {
        lottie.playAnimation()
    } else {
        lottie.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                lottie.removeOnAttachStateChangeListener(this)
                lottie.playAnimation()
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
}

fun VelvoTiaActivity.setupPagerAndIndicator():DotsIndicator {
    val pages = listOf(getFirstPage(),getSecondPage())
    // The adapter gets both pages before it is set on the pager.
    getPagerAdapter().setFragments(pages)

    getBinding().viewPager.apply {
        adapter = getPagerAdapter()
        // The limit equals the page count (2), so both fragments are kept alive while the user
        // swipes.
        offscreenPageLimit = pages.size
    }

    // Returns the indicator after it is bound to the pager, so callers get an indicator that
    // already tracks it.
    return getBinding().dotsIndicator.apply {
        attachTo(getBinding().viewPager)
    }
}
