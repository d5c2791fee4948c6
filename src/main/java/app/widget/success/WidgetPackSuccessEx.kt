/*
 * Extension functions that drive the widget-pack success screen: its clicks, its preview, its list
 * of more widgets and its ads. Back and home log an event and finish, while the pro button opens
 * the paywall. initWidgetView reads back the shape and widget that onWidgetShapeClicked saves, and
 * binds the matching preview. loadWidgetsDemo first shows six empty placeholders, then starts the
 * offline list and, after a short delay, the trending request. The trending result arrives through
 * observeTrending and replaces the list, falling back to offline widgets when it filters down to
 * nothing. Whether ads load depends on isUserPro.
 */
package app.widget.success

import offline.OfflineWidgets
import android.view.View
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.pack.WidgetPackSuccessActivity
import app.network2.getWidget as getSavedWidget
import app.network2.isUserPro
import app.network2.saveWidget
import app.resources.StringResources
import app.theme.binding.WidgetBindings.bindRectanglePreview
import app.theme.binding.WidgetBindings.bindSquarePreview
import app.util.PaywallSource
import app.util.hide
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.setOnClick
import app.util.withContextMain
import analytics.AnalyticsHelper
import kotlinx.coroutines.delay

internal fun WidgetPackSuccessActivity.setupClickListeners() {
    val b = binding

    b.imageIcon.setOnClick { onBackClicked(it) }
    b.imageAction.setOnClick { onHomeClicked(it) }
    b.proView.setOnClick { onPremiumClicked(it) }
}

private fun WidgetPackSuccessActivity.onBackClicked(it: View) {
    AnalyticsHelper.logEvent("WidScr_Success_Back_Clicked")
    finish()
}

/**
 * Acts the same as onBackClicked; only the logged event name differs.
 */
private fun WidgetPackSuccessActivity.onHomeClicked(it: View) {
    AnalyticsHelper.logEvent("WidScr_Success_Home_Clicked")
    finish()
}

private fun WidgetPackSuccessActivity.onPremiumClicked(it: View) {
    AnalyticsHelper.logEvent("WidScr_Success_Pro_Clicked")
    PaywallsActivity.start(this, PaywallSource.WidgetVelvoTiaButtonPremium)
}

internal fun WidgetPackSuccessActivity.playLottieWhenAttached() {
    val a = binding.animationLoading
    // When the view is already attached, no listener is added and playback starts at once.
    if (a.isAttachedToWindow) {
        a.playAnimation()
    } else {
        // The listener removes itself on first attach, so playAnimation() runs once even if the view is later
        // detached and attached again.
        a.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                a.removeOnAttachStateChangeListener(this)
                a.playAnimation()
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
}

internal fun WidgetPackSuccessActivity.setupWidgetShapeListener() {
    binding.trendingWidgetsView.setOnItemWidgetShapeClicked { shapeId, widget ->
        onWidgetShapeClicked(shapeId, widget)
    }
}

private fun WidgetPackSuccessActivity.onWidgetShapeClicked(shapeId: Int, widget: Widget) {
    AnalyticsHelper.logEvent("WidScr_Success_Widget_Clicked")
    // The shape and widget stored here are what initWidgetView later reads back as data.first and
    // data.second.
    lifecycleScope {
        saveWidget(shapeId, widget)
    }

    // setListener must come before showWidgetAt so the size dialog reports the chosen size to this
    // activity.
    getAdManager().setListener(this)
    getAdManager().showWidgetAt(shapeId, widget)
}


// region Widget preview and related widgets
internal fun WidgetPackSuccessActivity.initWidgetView() = lifecycleScope {
    val data = getSavedWidget()
    // With nothing saved there is no preview to show, so the screen closes.
    if (data == null) {
        finish()
        return@lifecycleScope
    }

    val shapeId = data.first
    val widget = data.second
    val b = binding

    val loading = b.progressBar
    val rectanglePreview = b.imageThumb
    val squarePreview = b.imageBanner
    // 2: rectangle widget, 3: square widget
    when (shapeId) {
        2 -> rectanglePreview.bindRectanglePreview(widget, loading)
        3 -> squarePreview.bindSquarePreview(widget, loading)
    }
}

internal fun WidgetPackSuccessActivity.observeTrending() {
    getMainViewModel().topTrendingLiveData.observe(this) { trendingsResponse ->
        showTrendingWidgets(trendingsResponse)
    }
}

private fun WidgetPackSuccessActivity.showTrendingWidgets(trendingsResponse: List<Trending>?) {
    // A null value changes nothing, so the placeholders or the offline list already shown stay in
    // place.
    if (trendingsResponse == null) return

    if (trendingsResponse.isEmpty()) {
        getWidgetsOffline()
        return
    }

    val trendingWidgets = ArrayList<Widget>()
    for (trending in trendingsResponse) {
        // Unknown types add nothing; for example, a "themes" entry with two themes of three
        // widgets each adds six widgets.
        val trendingWidgetsSource = when (trending.trendingType) {
            "new_themes" -> trending.newThemes.flatMapTo(ArrayList()) { it.widgets }
            "themes" -> trending.themes.flatMapTo(ArrayList()) { it.widgets }
            "widgets" -> trending.widgets
            else -> emptyList()
        }
        trendingWidgets.addAll(trendingWidgetsSource)
    }

    val l = trendingWidgets.toMutableList()
    // Drops any trending widget with the same id as the current widget; when widget is null, only
    // items whose id equals null are dropped.
    l.removeAll {
        it.id == widget?.id
    }
    // Picks up to six at random: ten candidates give six, four give all four in shuffled order.
    val widgets = l.shuffled().take(6).toMutableList()
    if (widgets.isEmpty()) {
        getWidgetsOffline()
        return
    }

    val b = binding
    val trendView = b.trendingWidgetsView
    val str = getString(StringResources.find_more_aesthetic_widgets)
    trendView.showWidgets(str, widgets)
}

internal fun WidgetPackSuccessActivity.loadWidgetsDemo() = lifecycleScopeIO {
    // Empty placeholder items shown before the real widgets are loaded
    val data = buildList {
        // Six placeholders match the most items the real lists show.
        for (i in 0 until 6) {
            add(Widget())
        }
    }

    val widgets = data.toMutableList()
    // This block runs on the IO scope, so the view is updated on the main thread.
    withContextMain {
        val b = binding
        val trendView = b.trendingWidgetsView
        trendView.showWidgets(getString(StringResources.find_more_aesthetic_widgets), widgets)
    }
    // This launches its own coroutine, so the offline list can replace the placeholders without
    // waiting for the trending request.
    getWidgetsOffline()

    // The trending request starts 100 ms later, and its result then replaces the list through
    // observeTrending.
    delay(100L)
    getMainViewModel().getTopTrending()
}

private fun WidgetPackSuccessActivity.getWidgetsOffline() = lifecycleScopeIO {
    val widgets = OfflineWidgets.getWidgets(scope.get()).toMutableList()
    // With no offline widgets, whatever list is already shown stays.
    if (widgets.isEmpty()) return@lifecycleScopeIO

    // This removes items from a copy of the list returned by OfflineWidgets.getWidgets.
    widgets.removeAll {
        it.id == widget?.id
    }

    // Up to six random widgets, as in showTrendingWidgets.
    val validWidgets = widgets.shuffled().take(6).toMutableList()

    withContextMain {
        val b = binding
        val trendView = b.trendingWidgetsView
        trendView.showWidgets(getString(StringResources.find_more_aesthetic_widgets), validWidgets)
    }
}
// endregion


internal fun WidgetPackSuccessActivity.updateAdsVisibility() {
    // Pro users lose the upgrade button and banner, and cached ads are destroyed; everyone else
    // gets ads loaded.
    if (isUserPro) {
        val b = binding
        b.proView.hide()
        b.bannersView.hide()
        getCache().destroyAds()
    } else {
        getCache().loadAds()
    }
}


internal fun WidgetPackSuccessActivity.loadAds() {
    val b = binding
    if (isUserPro) {
        b.bannersView.hide()
    } else {
        // The ad unit ids and the remote config key are set on the session manager before
        // showBanner is given that same manager.
        getSessionManager().setAdUnitIds(
            "YOUR_AD_UNIT_ID",
            "YOUR_AD_UNIT_KEY",
            "YOUR_PLACEMENT_ID",
            "410"
        )

        getSessionManager().setRemoteConfigKey("widget_success_ad_bottom_config_1")
        b.bannersView.showBanner(getSessionManager())

        getDatabase().loadAd(this)
    }
}
