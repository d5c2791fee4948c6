/*
 * Drives a paged grid of themes for one category inside SingleThemePageFragment.
 * getThemesByCategoryId collects the view model's paging flow into themePageAdapter, and errors
 * reported by the adapter's listener reach handleLoadState. handleLoadState and showNoInternet set
 * the flags themePullLoaded, pullLoadPending and retryPending, and refreshData reads them.
 * setupRecyclerView and observeLoadState wire the grid and listener, and releaseResources later
 * removes that wiring, the pending handler callbacks and the running collection.
 */
package app.category.viewmodel

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.util.invisible
import app.util.visible
import com.obrinex.iconchanger.theme.widget.extensions.listener
import app.util.checkInternetConnection
import app.util.fragmentLifecycleScopeIO
import app.util.launchActivityAndFinish
import app.util.launchWhenActive
import app.util.setHalfSpacing
import app.util.setOnScrollIdleCallback
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.getName
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ui.sdp.SdpDimens

fun SingleThemePageFragment.releaseResources() {
    // Dropping every queued callback stops scroll-idle logging posted through mainHandler from
    // running after release.
    mainHandler.removeCallbacksAndMessages(null)
    adapter?.cancel()
    adapter = null
    category = null
    requireBinding().recyclerTheme.adapter = null
    themePageAdapter.setListener(null)
    themePageAdapter.clear()
}

fun SingleThemePageFragment.getThemesByCategoryId(category: Category) {
    hideThemeList()
    adapter?.cancel()
    adapter = null
    // The earlier collection is cancelled first so only one category stream feeds
    // themePageAdapter, and collectLatest abandons an unfinished submitData once a newer
    // PagingData arrives.
    adapter = fragmentLifecycleScopeIO {
        // The flow is obtained on the main dispatcher and then collected in the scope that
        // fragmentLifecycleScopeIO provides.
        withContext(Dispatchers.Main) {
            themeViewModel.getPagingThemeDataByCategoryIdFlow(category.id)
        }.collectLatest {
            themePageAdapter.submitData(it)
        }
    }
}

fun SingleThemePageFragment.openGetThemeScreen() {
    val activity = activity
    // The screen opens only in an AppCompatActivity when canCheckConnection passes, and the
    // current activity is finished.
    if (activity is AppCompatActivity && canCheckConnection()) {
        activity.launchActivityAndFinish(GetThemeActivity::class.java)
    }
}

fun SingleThemePageFragment.refreshData() = launchWhenActive(this) {
    retryPending = false
    pullLoadPending = false

    // Once the end of data has been reached, the list is just shown again instead of being
    // reloaded.
    if (themePullLoaded) {
        themeLoadListState()
        return@launchWhenActive
    }

    hideThemeList()

    // After a 250 ms wait the adapter is emptied before resubscribing; with a null category
    // nothing reloads and the list stays hidden.
    delay(250L)
    themePageAdapter.submitData(PagingData.empty())
    category?.let {
        getThemesByCategoryId(it)
    }
}

fun SingleThemePageFragment.observeLoadState() {
    themePageAdapter.setListener(this)
    themePageAdapter.listener {
        handleLoadState(it)
    }
}

fun SingleThemePageFragment.handleLoadState(loadState: LoadState.Error?) {
    // Null means no error, so the list is shown; messages other than the two matched below are
    // ignored.
    if (loadState == null) {
        themeLoadListState()
    } else {
        when (loadState.error.message) {
            "out_data" -> {
                themePullLoaded = true
            }

            "error_other" -> {
                // Only the first "error_other" before the end of data shows the failure state;
                // later ones stay silent until refreshData clears pullLoadPending.
                if (!themePullLoaded && !pullLoadPending) {
                    themeLoadFail()
                }
                pullLoadPending = true
            }
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
fun SingleThemePageFragment.setupRecyclerView() {
    val recyclerView = requireBinding().recyclerTheme
    recyclerView.setHalfSpacing(SdpDimens._14sdp)
    recyclerView.layoutManager = GridLayoutManager(
        recyclerView.context, 2
    ).apply {
        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            // Items of view type 4 take the full row
            override fun getSpanSize(position: Int): Int {
                // With two spans, a view-type-4 item gets 2 and fills its row, while any other
                // item gets 1 and sits beside another.
                return if (themePageAdapter.getItemViewType(position) == 4)
                    2 else 1
            }
        }
    }
    recyclerView.adapter = themePageAdapter

    // Returning false lets the RecyclerView still scroll on this touch.
    requireBinding().recyclerTheme.setOnTouchListener { view, event ->
        onRecyclerTouch(view, event)
    }
    requireBinding().recyclerTheme.setOnScrollIdleCallback(mainHandler) {
        logThemeScroll(it)
    }
}

fun SingleThemePageFragment.onRecyclerTouch(view: View, event: MotionEvent): Boolean {
    // The flag makes this event fire only on the first move.
    if (event.action == MotionEvent.ACTION_MOVE && !isPreviewThemeClicked) {
        AnalyticsHelper.logEvent("MainScr_Scrolldown")
        isPreviewThemeClicked = true
    }
    return false
}

fun SingleThemePageFragment.logThemeScroll(position: Int) {
    // A null category yields the event name "MainScr_null_Scrolldown".
    val theme = category?.getName()
    AnalyticsHelper.logEventWithString(
        "MainScr_${theme}_Scrolldown",
        "scrolltheme",
        position.toString()
    )
}

fun SingleThemePageFragment.hideThemeList() {
    if (canCheckConnection()) {
        val activity = activity
        if (activity != null && canCheckConnection()) {
            // Posting to the UI thread lets this be called from a coroutine that is not on the
            // main thread.
            activity.runOnUiThread {
                requireBinding().recyclerTheme.invisible()
            }
        }
    }
}

fun SingleThemePageFragment.showNoInternet() {
    retryPending = true
    AnalyticsHelper.logEvent("MainScr_NoInternet_Show")
    requireBinding().recyclerTheme.invisible()
}

fun SingleThemePageFragment.themeLoadListState() {
    if (!canCheckConnection()) {
        return
    }
    requireBinding().recyclerTheme.visible()
}

fun SingleThemePageFragment.themeLoadFail() {
    if (!canCheckConnection()) {
        return
    }
    requireBinding().recyclerTheme.invisible()
    // When a connection exists the failure is logged as "Oops"; otherwise showNoInternet marks a
    // retry as pending.
    checkInternetConnection { result ->
        if (result) {
            AnalyticsHelper.logEvent("MainScr_Oops_Show")
        } else {
            showNoInternet()
        }
    }
}
