/*
 * Extension functions that run a widget category page: a two-column grid of widget previews, paged
 * loading per category, load-state handling, and switching between the shimmer, the list, the
 * retry layout and the no-internet layout. They share the fragment's isActive, isOutData,
 * isErrorGetDataAPI and firstTrackingScroll flags. registerListener should be in place before
 * paging data arrives, or errors never reach the retry view. Pinning a widget saves it to storage
 * first, then either opens the guide or posts an add-widget event with a preview bitmap.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidget
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import com.obrinex.iconchanger.theme.widget.extensions.listener
import com.obrinex.iconchanger.theme.widget.extensions.loadGlideWidgetPreviewBitmap
import com.obrinex.iconchanger.theme.widget.extensions.registerScrollStateIdle
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import com.obrinex.iconchanger.theme.widget.extensions.spacing
import com.obrinex.iconchanger.theme.widget.extensions.viewLifecycleOwnerLaunch
import app.util.visible
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import com.intuit.sdp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("ClickableViewAccessibility")
fun WidgetPageFragment.setUpRecyclerView() {
    binding.recyclerWidget.apply {
        val spanCount = 2
        val gridLayoutManager =
            GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Rectangle items take both spans and fill a row by themselves. Any other
                        // item takes one span, so two of them share a row.
                        return if (WidgetPageAdapter.isItemRectangle(position)) spanCount else 1
                    }
                }
            }
        spacing(R.dimen._12sdp)
        layoutManager = gridLayoutManager
        setHasFixedSize(true)
        adapter = widgetPageAdapter
    }

    // Returning false leaves the event to the RecyclerView, so scrolling still works. The flag
    // makes the event post only on the first move.
    binding.recyclerWidget.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_MOVE && !firstTrackingScroll) {
            Tracking.post("WidScr_Scrolldown")
            firstTrackingScroll = true
        }
        false
    }
    binding.recyclerWidget.registerScrollStateIdle(handler) { itemVisible ->
        val tracking = "WidgetScr_${category?.name.orEmpty().replace("&", "")}_Scrolldown"
        ECOLog.showLog(tracking)
        Tracking.postParam(tracking, "scrollwidget", itemVisible.toString())
    }
}

fun WidgetPageFragment.requestPinAppWidget(widgetType: String, widget: Widget) =
    lifecycleScopeIO {
        // The widget is saved on the IO scope before the context or support checks, so it is
        // stored even when the method returns early.
        val widgetPath =
            storageLocalRepository.saveWidgetToStorage(widgetType, widget)
        // Stops here when the fragment has no context, and the loading dialog is left as it is.
        val context = context ?: return@lifecycleScopeIO
        if (isActive) {
            // If pinning is unsupported or the launcher is not supported, the guide screen opens
            // instead of the pin request.
            if (!appWidgetHelper.isSupported() || !AppWidget.isUsingSupportedLauncher(context)) {
                withContextMain {
                    dialogLoading.dismissIfReady()
                    WidgetGuideActivity.open(context)
                }
                return@lifecycleScopeIO
            }
            val bitmapPreview = context.loadGlideWidgetPreviewBitmap(widgetPath)
            // After the preview bitmap loads, the code waits 500 ms and then dismisses the loading
            // dialog on the main thread.
            delay(500)
            withContextMain {
                dialogLoading.dismissIfReady()
                // A null bitmap means the preview failed to load, so no add-widget event is
                // posted.
                if (bitmapPreview == null) {
                    context.showToastError()
                } else {
                    Event.postAddWidget(widgetType, widgetPath, bitmapPreview)
                }
            }
        }
    }

fun WidgetPageFragment.registerListener() {
    binding.buttonRetryListener = this
    widgetPageAdapter.itemWidgetPageListener = this
    widgetPageAdapter.listener { loadState ->
        when (loadState) {
            // A null load state means loading succeeded, so the list replaces the shimmer.
            null -> showRecyclerview()
            else -> when (loadState.error.message) {
                "out_data" -> {
                    // Once the data has run out, later "error" states do not show the retry view.
                    isOutData = true
                }

                "error" -> {
                    // The retry view is shown only for the first error. The flag then blocks
                    // repeats until refreshData clears it.
                    if (!isOutData && !isErrorGetDataAPI) {
                        showRetryView()
                    }
                    isErrorGetDataAPI = true
                }

                else -> Unit
            }
        }
    }
}

fun WidgetPageFragment.getWidgetsByCategoryId(categoryId: Long) =
    (parentFragment ?: this).viewLifecycleOwnerLaunch {
        // Collected in the tab fragment's scope: the tab keeps this page in mapFragment and adds it again
        // after removing it, and performOnResumeOnceOnly does not run again, so the collection ends with
        // the tab, not with the activity-shared view model.
        // The shimmer stays up at least 500 ms before any page is submitted. collectLatest drops
        // an unfinished submit when newer paging data arrives.
        val widgetPagingDataFlow = networkViewModel.getPagingWidgetDataByCategoryIdFlow(categoryId)
        showLoadingView()
        delay(500)
        widgetPagingDataFlow.collectLatest { pagingData ->
            widgetPageAdapter.submitData(pagingData)
        }
    }

/**
 * Shows the shimmer for 1000 ms and then clears the error flag, so a refresh that fails can show
 * the retry view again.
 */
fun WidgetPageFragment.refreshData() = viewLifecycleOwnerLaunch {
    showLoadingView()
    delay(1000)
    isErrorGetDataAPI = false
    widgetPageAdapter.refresh()
}

fun WidgetPageFragment.showRecyclerview() {
    // Views are left untouched while isActive is false.
    if (!isActive) {
        return
    }
    binding.shimmerLayout.stopShimmerAnimation()
    binding.layoutRetry.root.gone()
    binding.shimmerLayout.gone()
    binding.recyclerWidget.visible()
}

fun WidgetPageFragment.showLoadingView() {
    if (!isActive) {
        return
    }
    binding.recyclerWidget.gone()
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.shimmerLayout.visible()
    binding.shimmerLayout.startShimmerAnimation()
}

fun WidgetPageFragment.showRetryView() {
    if (!isActive) {
        return
    }
    binding.shimmerLayout.stopShimmerAnimation()
    binding.recyclerWidget.gone()
    binding.shimmerLayout.gone()
    // With no connection the no-internet layout is shown; otherwise the generic retry layout is
    // shown.
    if (!requireContext().isInternetAvailable()) {
        Tracking.post("MainScr_Oops_Show")
        binding.layoutNoInternet.root.visible()
    } else {
        Tracking.post("MainScr_NoInternet_Show")
        binding.layoutRetry.root.visible()
    }
}

fun WidgetPageFragment.cleanUp() {
    if (!isActive) {
        return
    }
    binding.shimmerLayout.stopShimmerAnimation()
    binding.shimmerLayout.gone()
    // Detaching the adapter and removing the shimmer's children means setUpRecyclerView must run
    // again before items can show.
    binding.recyclerWidget.adapter = null
    binding.shimmerLayout.removeAllViews()
}
