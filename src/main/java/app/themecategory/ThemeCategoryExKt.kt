/*
 * Fills a theme-category fragment's paging adapter (themeRepository) with offline, error,
 * placeholder or remotely paged themes, switches the screen between the list, a header layout and
 * a footer layout, and routes theme taps to a paywall, an interstitial ad or a get-theme screen.
 * getThemesByCategory is the entry point: it records the category, cancels the earlier load kept
 * in pendingAction, shows offline or placeholder items first and only then starts collecting the
 * paged flow. Load-state errors come back through observeThemes into checkConnection, which sets
 * isNeedsReload so the next refreshData restarts the load. Several view-touching helpers return
 * early when canCheckConnection() is false.
 */
package app.themecategory

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import app.core.Logger
import app.event.showInterThemeAd
import app.events.EventPoster
import app.events2.AppEvents
import app.theme.screen2.FlowStep
import app.theme.list.ThemeItemFactory
import app.util.NetworkUtils
import app.util.PagingUtils
import app.util.PaywallSource
import app.util.ViewUtils
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.hide
import app.util.launchWhenActive
import app.util.launchWhenActiveIO
import app.util.show
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.getName
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.category.SingleCategoryActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.theme.v3.GetThemeV3Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import offline.OfflineThemeStore
import remoteconfig.RemoteConfigReader
import ui.sdp.SdpDimens

/**
 * Reads the error themes inside launchWhenActiveIO, then switches to the main context to put them
 * in the adapter and show the list; checkConnection ignores the returned Job.
 */
fun prepareErrorThemes(fragment: ThemeCategoryFragment): Job {
    return fragment.launchWhenActiveIO {
        val errorThemes = OfflineThemeStore.getErrorThemes(fragment.adManager)
        withContextMain {
            // submitData replaces whatever the adapter held, so any paged category content is
            // dropped in favour of this static list.
            fragment.themeRepository.submitData(PagingData.from(errorThemes))
            showContent(fragment)
        }
    }
}

/**
 * Shows the list first, then adds four loading placeholders only when the adapter snapshot is
 * empty; if items already exist they stay visible and nothing new is submitted before onDone runs.
 */
fun prepareLoadingThemes(fragment: ThemeCategoryFragment, onDone: (() -> Unit)?): Job {
    return fragment.launchWhenActive {
        showContent(fragment)
        val themes = fragment.themeRepository.snapshot().items.toMutableList()
        // Placeholder items are only shown while the list is still empty
        if (themes.isEmpty()) {
            themes.addAll(ThemeItemFactory.createLoadingItems(4))
            fragment.themeRepository.submitData(PagingData.from(themes))
            delay(50)
        }
        onDone?.invoke()
    }
}

/**
 * Same pattern as prepareErrorThemes but with the offline list; onDone is invoked on the main
 * context after a 50 ms pause, which is how getThemesByCategory chains the remote load behind the
 * offline items.
 */
fun prepareOfflineThemes(fragment: ThemeCategoryFragment, onDone: (() -> Unit)? = null): Job {
    return fragment.launchWhenActiveIO {
        val offlineThemes = OfflineThemeStore.getOfflineThemes(fragment.adManager)
        withContextMain {
            fragment.themeRepository.submitData(PagingData.from(offlineThemes))
            showContent(fragment)
        }
        delay(50)
        withContextMain {
            onDone?.invoke()
        }
    }
}

/**
 * Does nothing once release has cleared the category. A pending first-page error takes priority
 * and restarts the full load; otherwise only the offline category is reloaded, and other
 * categories are left as they are.
 */
fun refreshData(fragment: ThemeCategoryFragment): Job {
    return fragment.launchWhenActive {
        val category = fragment.category ?: return@launchWhenActive
        if (fragment.isNeedsReload) {
            // Cleared here because getThemesByCategory returns early for the offline category
            // without resetting the flag, which would otherwise make every later refresh reload
            // again.
            fragment.isNeedsReload = false
            getThemesByCategory(fragment, category)
            return@launchWhenActive
        }
        // -20 marks the offline category
        if (category.id == -20L) {
            prepareOfflineThemes(fragment) {
                // Posted only after the offline items have been submitted, so listeners of
                // ContentChanged see the refreshed list.
                EventPoster.post(AppEvents.ContentChanged(ContentType.THEMES))
            }
        }
    }
}

fun observeThemes(fragment: ThemeCategoryFragment) {
    fragment.requireBinding().E(fragment)
    fragment.themeRepository.F(fragment)
    fragment.themeRepository.G(fragment)

    // A null event means no error and just shows the list; any error message other than the two
    // handled here is ignored.
    PagingUtils.observeLoadState(fragment.themeRepository) { event ->
        if (event == null) {
            showContent(fragment)
            return@observeLoadState
        }
        when (event.error.message) {
            "error_first_page" -> {
                // Setting the flag before checkConnection makes the next refreshData call
                // getThemesByCategory again instead of keeping the error or placeholder items.
                fragment.isNeedsReload = true
                fragment.category?.let { checkConnection(fragment, it) }
            }
            "error_other" -> {
                Logger.logError(event.error)
            }
        }
    }
}

/**
 * Posting defers the padding change until the recycler's queued work has run; canCheckConnection
 * is checked both now and again when the posted block executes, since the view may be gone by
 * then.
 */
fun setBottomPaddingDeferred(fragment: ThemeCategoryFragment, bottomPadding: Int) {
    if (!fragment.canCheckConnection()) return
    fragment.requireBinding().recyclerTheme.post {
        setBottomPadding(fragment, bottomPadding)
    }
}

private fun setBottomPadding(fragment: ThemeCategoryFragment, bottomPadding: Int) {
    if (!fragment.canCheckConnection()) return
    // Half of 14sdp on each side; e.g. if 14sdp is 28 px and bottomPadding is 100, the padding
    // becomes 14, 0, 14, 114.
    val sides = fragment.resources.getDimensionPixelSize(SdpDimens._14sdp) / 2
    fragment.requireBinding().recyclerTheme.setPadding(
        sides,
        0,
        sides,
        bottomPadding + sides
    )
}

/**
 * Builds a two-column grid over themeRepository, spaces items with padding plus a per-item
 * decoration, and hooks scroll analytics.
 */
@SuppressLint("ClickableViewAccessibility")
fun setupRecycler(fragment: ThemeCategoryFragment) {
    val recycler = fragment.requireBinding().recyclerTheme
    val layoutManager = GridLayoutManager(recycler.context, 2)
    layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // These view types take half a row, everything else spans the full width
            return when (fragment.themeRepository.getItemViewType(position)) {
                1, 2, 7, 8, 9 -> 1
                else -> 2
            }
        }
    })
    val margin = recycler.resources.getDimensionPixelSize(SdpDimens._14sdp) / 2
    // The bottom padding starts as pageIndex plus margin and is later replaced by
    // setBottomPadding.
    recycler.setPadding(margin, 0, margin, fragment.pageIndex + margin)
    // With clipping off, items scroll through the padded edges instead of being cut at them.
    recycler.setClipToPadding(false)
    recycler.setClipChildren(false)
    recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets margin left and right and margin / 2 top and bottom; with margin 14
            // the outer edge is 28 px, the gap between columns 28 px and between rows 14 px
            // (margin 15 gives 7 + 7).
            outRect.set(margin, margin / 2, margin, margin / 2)
        }
    })
    recycler.setLayoutManager(layoutManager)
    recycler.setAdapter(fragment.themeRepository)
    // Returning false leaves the touch to the recycler's own scrolling; the event is logged on the
    // first move only while isDataReady is false.
    fragment.requireBinding().recyclerTheme.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_MOVE && !fragment.isDataReady) {
            AnalyticsHelper.instance.logEvent("MainScr_Scrolldown")
            fragment.isDataReady = true
        }
        false
    }
    ViewUtils.setOnScrollIdleCallback(fragment.requireBinding().recyclerTheme, fragment.mainHandler) { index ->
        val nameCategory = fragment.category?.getName()
        val analytics = AnalyticsHelper.instance
        analytics.logEventWithString("MainScr_${nameCategory}_Scrolldown", "scrolltheme", index.toString())
    }
}

/**
 * Header, footer and list act as three exclusive states; unlike showContent, this and showOops do
 * not check canCheckConnection.
 */
fun showNoInternet(fragment: ThemeCategoryFragment) {
    AnalyticsHelper.instance.logEvent("MainScr_NoInternet_Show")
    fragment.requireBinding().recyclerTheme.hide()
    fragment.requireBinding().headerLayout.root.show()
    fragment.requireBinding().footerLayout.root.gone()
}

fun showContent(fragment: ThemeCategoryFragment) {
    if (!fragment.canCheckConnection()) return
    fragment.requireBinding().headerLayout.root.gone()
    fragment.requireBinding().footerLayout.root.gone()
    fragment.requireBinding().recyclerTheme.show()
}

fun showOops(fragment: ThemeCategoryFragment) {
    AnalyticsHelper.instance.logEvent("MainScr_Oops_Show")
    fragment.requireBinding().recyclerTheme.hide()
    fragment.requireBinding().footerLayout.root.show()
    fragment.requireBinding().headerLayout.root.gone()
}

/**
 * Removes every callback on mainHandler, cancels the category load and clears the category so a
 * later refreshData stops at its null check.
 */
fun release(fragment: ThemeCategoryFragment) {
    fragment.mainHandler.removeCallbacksAndMessages(null)
    fragment.pendingAction?.cancel()
    fragment.pendingAction = null
    fragment.category = null
    if (fragment.isInitialized())
        // The adapter call is guarded by isInitialized so release is callable before the fragment
        // finished setting up.
        fragment.themeRepository.E()
}


/**
 * The offline category only reloads offline themes and returns before pendingAction or
 * isNeedsReload are touched.
 */
fun getThemesByCategory(fragment: ThemeCategoryFragment, category: Category) {
    fragment.category = category
    if (category.id == -20L) {
        prepareOfflineThemes(fragment)
        return
    }
    fragment.isNeedsReload = false
    fragment.pendingAction?.cancel()
    fragment.pendingAction = null
    // The remote load is deferred into this callback so it starts only after the offline or
    // placeholder items have been handed over.
    val loadFlow = { launchCategoryLoad(fragment, category) }
    if (category.isCombineThemeOffline) {
        prepareOfflineThemes(fragment, loadFlow)
    } else {
        prepareLoadingThemes(fragment, loadFlow)
    }
}

/**
 * getThemes runs on the main dispatcher, its flow is collected in the IO-scoped job, and
 * collectLatest abandons the previous PagingData submission when a newer one arrives; the job is
 * stored so the next getThemesByCategory or release can cancel it.
 */
private fun launchCategoryLoad(fragment: ThemeCategoryFragment, category: Category) {
    fragment.pendingAction = fragment.fragmentLifecycleScopeIO {
        val flow = withContext(Dispatchers.Main) {
            fragment.themeStore.getThemes(category)
        }
        flow.collectLatest { pagingData ->
            fragment.themeRepository.submitData(pagingData)
        }
    }
}

/**
 * In MainActivity, themeCache chooses the order of ad, paywall and get-theme screen; any other
 * FlowStep does nothing. In SingleCategoryActivity the get-theme screen always opens without
 * flags.
 */
fun handlePendingAction(fragment: ThemeCategoryFragment) {
    fragment.activity?.let { activity ->
        if (activity is MainActivity && fragment.canCheckConnection()) {
            when (fragment.themeCache) {
                FlowStep.HOME_AD_PREVIEW_PAYWALL -> {
                    activity.showInterThemeAd {
                        showPaywallFromPreview(fragment)
                    }
                }

                FlowStep.HOME_PAYWALL_PREVIEW_AD -> {
                    // Here the paywall opens first and carries extras_show_inter so the ad is
                    // handled after it.
                    PaywallsActivity.start(
                        activity,
                        false,
                        fragment.paywallTheme.purchaseUI,
                        fragment.paywallTheme.purchaseDialogUI,
                        PaywallSource.HomeToGetTheme,
                        fragment.paywallTheme.paywallConfig
                    ) {
                        it.putExtra("extras_show_inter", true)
                    }
                }

                FlowStep.HOME_PREVIEW_PAYWALL -> {
                    showPaywallFromPreview(fragment)
                }

                FlowStep.HOME_AD_PREVIEW_AD -> {
                    activity.showInterThemeAd {
                        showAdThenPreview(fragment)
                    }
                }
            }
        }
    }

    fragment.activity?.let { activity ->
        if (activity is SingleCategoryActivity && fragment.canCheckConnection()) {
            fragment.openGetTheme()
        }
    }
}

private fun showPaywallFromPreview(fragment: ThemeCategoryFragment) {
    fragment.openGetTheme(isShowPaywall = true)
}

private fun showAdThenPreview(fragment: ThemeCategoryFragment) {
    fragment.openGetTheme(isShowInter = true)
}

/**
 * Offline-combined categories fall back to the error themes whatever the connectivity; otherwise a
 * connected device gets the oops footer and a disconnected one the no-internet header.
 */
fun checkConnection(fragment: ThemeCategoryFragment, category: Category) {
    NetworkUtils.checkInternet(fragment) { isConnected ->
        if (category.isCombineThemeOffline) {
            prepareErrorThemes(fragment)
        } else if (isConnected) {
            showOops(fragment)
        } else {
            showNoInternet(fragment)
        }
    }
}

fun logThemeClicked(
    fragment: ThemeCategoryFragment,
    category: Category,
    theme: Theme,
) {
    val nameCategory = category.getName()
    val nameTheme = theme.name
    val analyticsHelper = AnalyticsHelper.instance
    analyticsHelper.logEventWithString("ThemeScr_$nameCategory", "theme_value", nameTheme)

    // The pro event fires only when all three coin prices are positive; e.g. iconCoin 5 with
    // wallpaperCoin 0 logs nothing here.
    if (theme.iconCoin > 0 && theme.wallpaperCoin > 0 && theme.widgetCoin > 0) {
        analyticsHelper.logEventWithString(
            "MainScr_ProTheme_Clicked",
            "theme_value",
            nameTheme
        )
    }
    // The value joins both names, e.g. category "Anime" and theme "Sakura" give "Anime(Sakura)".
    analyticsHelper.logEventWithString(
        "ThemeAdvancedAnalytics",
        "theme_category_to_name", "$nameCategory(${nameTheme})"
    )
}

/**
 * Opens the get-theme screen only from MainActivity or SingleCategoryActivity while
 * canCheckConnection holds; "get_theme_ui_1" picks the v1 screen, "get_theme_ui_3" the v3 screen
 * and any other value the v2 screen, each receiving both flags as extras.
 */
fun ThemeCategoryFragment.openGetTheme(
    isShowPaywall: Boolean = false,
    isShowInter: Boolean = false,
) {
    activity?.let { act ->
        if ((act is MainActivity || act is SingleCategoryActivity) && canCheckConnection()) {
            // The remote config picks which get-theme screen variant is opened
            val key = RemoteConfigReader.getString("get_theme_ui")
            if (key == "get_theme_ui_1") {
                val intent = Intent(act, GetThemeActivity::class.java).apply {
                    putExtra("extras_show_paywall", isShowPaywall)
                    putExtra("extras_show_inter", isShowInter)
                }
                act.startActivity(intent)
            } else if (key == "get_theme_ui_3") {
                val intent = Intent(act, GetThemeV3Activity::class.java).apply {
                    putExtra("extras_show_paywall", isShowPaywall)
                    putExtra("extras_show_inter", isShowInter)
                }
                act.startActivity(intent)
            } else {
                val intent = Intent(act, GetThemeV2Activity::class.java).apply {
                    putExtra("extras_show_paywall", isShowPaywall)
                    putExtra("extras_show_inter", isShowInter)
                }
                act.startActivity(intent)
            }
        }
    }
}
