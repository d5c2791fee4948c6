/*
 * Adds a paged two-column theme grid to ThemePageFragment, along with scroll tracking and
 * switching between the loading, content and retry views. The adapter's load-state listener drives
 * the view changes: a null state shows the list, "out_data" marks the end of the data, and "error"
 * shows the retry view once. getThemesByCategoryId shows the shimmer, waits, and then streams
 * paging data into the adapter. refreshData clears the error flag and reloads. The view-switching
 * functions return early when isActive is false.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage

import android.content.Intent
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.extensions.listener
import com.obrinex.iconchanger.theme.widget.extensions.registerScrollStateIdle
import com.obrinex.iconchanger.theme.widget.extensions.spacing
import com.obrinex.iconchanger.theme.widget.extensions.viewLifecycleOwnerLaunch
import app.util.visible
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import com.intuit.sdp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Viết thêm các hàm extension cho ThemePageFragment vào đây
 */

fun ThemePageFragment.setUpRecyclerView() {
    binding.recyclerTheme.apply {
        val manager = GridLayoutManager(context, 2)
        spacing(R.dimen._16sdp)
        layoutManager = manager
        adapter = themePageAdapter
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Only the first move gesture is posted, because firstTrackingScroll stays true
                // afterwards.
                if (!firstTrackingScroll) {
                    Tracking.post("MainScr_Scrolldown")
                    firstTrackingScroll = true
                }
            }
            // Returning false leaves the touch event to the RecyclerView, so scrolling still
            // works.
            return@setOnTouchListener false
        }
        // Uses the fragment's handler, not the RecyclerView's own
        registerScrollStateIdle(this@setUpRecyclerView.handler) {
            // Ampersands are stripped from the category name, and a null category gives
            // "MainScr__Scrolldown".
            val event = "MainScr_${category?.name.orEmpty().replace("&", "")}_Scrolldown"
            ECOLog.showLog(event)
            Tracking.postParam(event, "scrolltheme", "$it")
        }
    }
}

fun ThemePageFragment.registerListener() {
    binding.setButtonRetryListener(this)
    themePageAdapter.itemThemePageListener = this
    themePageAdapter.listener {
        when (it) {
            null -> showRecyclerview()
            else -> {
                // "out_data" only sets isOutData, and once it is set, later errors no longer show
                // the retry view.
                if (it.error.message == "out_data") {
                    isOutData = true
                } else if (it.error.message == "error") {
                    // The retry view appears only for the first error until refreshData clears
                    // isErrorGetDataAPI.
                    if (!isOutData && !isErrorGetDataAPI)
                        showRetryView()
                    isErrorGetDataAPI = true
                }
            }
        }
    }
}

fun ThemePageFragment.getThemesByCategoryId(categoryId: Long): Job? = (parentFragment ?: this).viewLifecycleOwnerLaunch {
    // Collected in the tab fragment's scope: the tab keeps this page in mapFragment and adds it again
    // after removing it, and performOnResumeOnceOnly does not run again, so the collection ends with
    // the tab, not with the activity-shared view model.
    val listTheme = networkViewModel.getPagingThemeDataByCategoryIdFlow(categoryId)

    showLoadingView()
    // The shimmer stays visible for at least 500 ms before any paging data is collected.
    delay(500)

    // collectLatest cancels an unfinished submitData when a newer page set arrives.
    listTheme.collectLatest {
        themePageAdapter.submitData(it)
    }
}

fun ThemePageFragment.refreshData(): Job? = viewLifecycleOwnerLaunch {
    showLoadingView()
    delay(1000)
    // The flag is cleared before refreshing so that a new error can show the retry view again.
    isErrorGetDataAPI = false
    themePageAdapter.refresh()
}

fun ThemePageFragment.openThemePreviewActivity() {
    startActivity(Intent(context, GetThemeActivity::class.java))
}

fun ThemePageFragment.showRecyclerview() {
    if (!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.layoutRetry.root.gone()
    binding.shimmerLayout.gone()
    binding.recyclerTheme.visible()
}

fun ThemePageFragment.showLoadingView() {
    if (!isActive) return
    binding.recyclerTheme.gone()
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.shimmerLayout.visible()
    binding.shimmerLayout.startShimmerAnimation()
}

fun ThemePageFragment.showRetryView() {
    if(!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.recyclerTheme.gone()
    binding.shimmerLayout.gone()
    // The connection state decides both which layout appears and which tracking event is posted.
    if (requireContext().isInternetAvailable()) {
        Tracking.post("MainScr_NoInternet_Show")
        binding.layoutRetry.root.visible()
    } else {
        Tracking.post("MainScr_Oops_Show")
        binding.layoutNoInternet.root.visible()
    }
}

fun ThemePageFragment.cleanUp() {
    if (!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.shimmerLayout.gone()
    // The adapter is detached so the grid no longer references it after cleanup.
    binding.recyclerTheme.adapter = null
    binding.shimmerLayout.removeAllViews()
}
