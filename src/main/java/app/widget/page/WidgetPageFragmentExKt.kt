/*
 * Extension functions on WidgetPageFragment that fill its widget grid for the selected category
 * and switch between content, loading and no-internet views. loadCategory first submits offline
 * widgets or loading placeholders to the paging controller, then starts launchCategoryLoad, which
 * collects the category's widget flow into it. Load results come back through handleLoadResult. A
 * first-page error sets isWaitingForInternet and runs a connection check that picks error widgets,
 * the loading footer or the no-internet header. refreshData later reloads the category if it is
 * still waiting. Scroll and selection analytics are also sent from here.
 */
package app.widget.page

import ab.OfflineWidgets
import app.events.EventPoster
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.events2.AppEvents
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.name
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import ui.sdp.SdpDimens
import app.util.ConnectionUtils
import app.util.ControllerUtils
import app.util.ViewUtils
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.hide
import app.util.launchWhenActive
import app.util.launchWhenActiveIO
import app.util.show
import app.util.withContextMain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.core.Logger
import ui.base.FragmentListAdapter
import analytics.AnalyticsHelper
import app.widget7.PlaceholderWidgets
import app.ui.widgetdialog.ChooseWidgetFullscreenDialog

/**
 * Clears pending handler messages, releases the presenter's ad, and cancels the load job held in
 * adapter; the controller is destroyed only when isInitialized reports it was set up.
 */
fun WidgetPageFragment.cleanup() {
    mainHandler.removeCallbacksAndMessages(null)
    presenter?.releaseAd()
    presenter = null
    adapter?.cancel()
    adapter = null
    selectedCategory = null
    if (isInitialized()) {
        widgetController.destroy()
    }
}

fun WidgetPageFragment.initController() {
    if (presenter == null) {
        val activity = this.activity
        // Leaves presenter null when the host is not a BaseActivity or canCheckConnection is
        // false, so a later call tries again.
        if (!(activity is BaseActivity) || !canCheckConnection()) return
        presenter = ChooseWidgetFullscreenDialog(activity, FragmentListAdapter(activity))
    }
}

fun WidgetPageFragment.loadCategory(category: Category) {
    selectedCategory = category
    // id of the offline widgets category
    if (category.id == -20L) {
        // The offline category only shows offline widgets; no network load starts, and
        // isWaitingForInternet and any running job are left as they are.
        prepareOfflineWidgets()
    } else {
        isWaitingForInternet = false
        // Cancels the previous category's collection job so two flows never submit to the same
        // controller.
        adapter?.cancel()
        adapter = null
        val next = { launchCategoryLoad(category) }
        // The real load runs as the done callback, after offline widgets (combine-offline
        // categories) or loading placeholders have been submitted.
        if (category.isCombineThemeOffline) {
            prepareOfflineWidgets(next)
        } else {
            prepareLoadingWidgets(next)
        }
    }
}

fun WidgetPageFragment.launchCategoryLoad(category: Category) {
    adapter = fragmentLifecycleScopeIO {
        // collectLatest drops handling of an older PagingData when a newer one arrives, so only
        // the latest page source is submitted.
        widgetTracker.getWidgetsByCategory(category).collectLatest {
            widgetController.submitData(it)
        }
    }
}

fun WidgetPageFragment.checkConnectionAndLoad(category: Category) {
    ConnectionUtils.checkConnection(this) { loadByConnection(category, it) }
}

fun WidgetPageFragment.loadByConnection(category: Category, result: Boolean) {
    // Combine-offline categories get error widgets whatever the connection result; otherwise true
    // shows the loading footer and false shows the no-internet header.
    if (category.isCombineThemeOffline) {
        prepareErrorWidgets()
    } else if (result) {
        showLoading()
    } else {
        showNoInternet()
    }
}

fun WidgetPageFragment.prepareErrorWidgets() =
    launchWhenActiveIO {
        val widgets = OfflineWidgets.errorWidgets(settingsManager)
        withContextMain {
            widgetController.submitData(PagingData.from(widgets))
            showContent()
        }
    }

fun WidgetPageFragment.prepareLoadingWidgets(done: (() -> Unit)? = null) = launchWhenActive {
    showContent()
    val lstWidget = widgetController.snapshot().items.toMutableList()
    // When the controller already holds items, such as a previous category's widgets, no
    // placeholders are added and done runs at once.
    if (lstWidget.isNotEmpty()) {
        done?.invoke()
        return@launchWhenActive
    }
    // Builds four loading placeholders, passing 1, 0, 0, 1 in that order.
    val placeholder = PlaceholderWidgets
    var widget = placeholder.createLoadingWidget(1)
    lstWidget.add(widget)
    widget = placeholder.createLoadingWidget(0)
    lstWidget.add(widget)
    widget = placeholder.createLoadingWidget(0)
    lstWidget.add(widget)
    widget = placeholder.createLoadingWidget(1)
    lstWidget.add(widget)
    val page = PagingData.from(lstWidget)
    widgetController.submitData(page)
    // Waits 50 ms after submitting the placeholder page before done starts the real load.
    delay(50)
    done?.invoke()
}


fun WidgetPageFragment.prepareOfflineWidgets(done: (() -> Unit)? = null) =
    launchWhenActiveIO {
        val widgets = OfflineWidgets.offlineWidgets(
            settingsManager
        )
        withContextMain {
            widgetController.submitData(PagingData.from(widgets))
            showContent()
        }
        // done runs on the main thread 50 ms after the offline widgets are submitted.
        delay(50)
        withContextMain {
            done?.invoke()
        }
    }

fun WidgetPageFragment.refreshData() = launchWhenActive {
    selectedCategory?.let {
        // A category waiting for internet is fully reloaded. The offline category rebuilds its
        // widgets, then posts a widgets refresh request. Any other category does nothing.
        if (isWaitingForInternet) {
            isWaitingForInternet = false
            loadCategory(it)
        } else if (it.id == -20L) {
            prepareOfflineWidgets {
                EventPoster.post(
                    AppEvents.RefreshRequest(
                        ContentType.WIDGETS
                    )
                )
            }
        }
    }
}

fun WidgetPageFragment.observeData() {
    binding.lifecycleOwner = this
    widgetController.setWidgetClickListener(this)
    widgetController.setEmptyStateListener(this)
    ControllerUtils.observeLoadResult(widgetController) {
        handleLoadResult(it)
    }
}

fun WidgetPageFragment.handleLoadResult(it: LoadState.Error?) {
    // A null state means no error, so content is shown.
    if (it == null) {
        showContent()
        return
    }
    // Only these two messages are handled; an error with any other message is ignored.
    when (it.error.message) {
        "error_first_page" -> {
            isWaitingForInternet = true
            selectedCategory?.let {
                checkConnectionAndLoad(it)
            }
        }
        "error_other" -> {
            Logger.logError(it.error)
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
fun WidgetPageFragment.setupRecycler() = with(binding.recyclerWidget) {
    val layoutManager = GridLayoutManager(context, 2)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // View types 0 and 3 take one of the two columns, so two such items share a row; every
            // other type spans both columns.
            return when (widgetController.getItemViewType(position)) {
                0, 3 -> 1
                else -> 2
            }
        }
    }
    ViewUtils.setHalfSpacing(this, SdpDimens._10sdp)
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    adapter = widgetController
    // The listener returns false, so the RecyclerView still receives the touch and scrolls
    // normally.
    binding.recyclerWidget.setOnTouchListener { _: View, event: MotionEvent ->
        onRecyclerTouch(
            event
        )
    }
    ViewUtils.setOnScrollIdleCallback(
        binding.recyclerWidget,
        mainHandler
    ) { nIdleFrame -> sendScrollEvent(nIdleFrame) }
}

fun WidgetPageFragment.onStop() {
}

fun WidgetPageFragment.onRecyclerTouch(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_MOVE) {
        // isDataReady works as a one-shot flag here: only the first move event after it is cleared
        // logs the scroll-down event.
        if (!isDataReady) {
            AnalyticsHelper.logEvent("WidScr_Scrolldown")
            isDataReady = true
        }
    }
    return false
}

fun WidgetPageFragment.sendScrollEvent(nIdleFrame: Int) {
    // For a category named Anime, the event is WidgetScr_Anime_Scrolldown, with the idle frame
    // count as its value.
    val actionName = "WidgetScr_" + selectedCategory.name + "_Scrolldown"
    AnalyticsHelper.logEventWithString(actionName, "scrollwidget", nIdleFrame.toString())
}

fun WidgetPageFragment.showNoInternet() = with(binding) {
    AnalyticsHelper.logEvent("MainScr_NoInternet_Show")
    recyclerWidget
        .hide()
    headerLayout.root
        .show()
    footerLayout.root.gone()
}

fun WidgetPageFragment.showContent() {
    // Like showLoading, this does nothing when canCheckConnection is false; showNoInternet has no
    // such guard.
    if (!canCheckConnection()) return
    with(binding) {
        headerLayout.root.gone()
        footerLayout.root.gone()
        recyclerWidget
            .show()
    }
}

fun WidgetPageFragment.showLoading() {
    if (!canCheckConnection()) return
    with(binding) {
        recyclerWidget
            .hide()
        footerLayout.root
            .show()
        headerLayout.root.gone()
    }
}

fun WidgetPageFragment.logWidgetSelected(category: Category, widget: Widget) {
    onWidgetSelected()
    // Logs WidgetScr_ plus the category name, with the widget id as the widget_value label.
    val action = "WidgetScr_" + category.name
    val label = widget.id.toString()
    AnalyticsHelper.logEventWithString(action, "widget_value", label)
}
