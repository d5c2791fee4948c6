/*
 * Extension functions that drive IconPageFragment's icon-pack list: RecyclerView setup with scroll
 * tracking, adapter load-state handling, paging collection per category, and switching among the
 * shimmer, list, retry and no-internet layouts. The adapter's load-state callback picks the
 * layout, using the fragment flags isOutData and isErrorGetDataAPI so the retry view appears at
 * most once per load. refreshData clears isErrorGetDataAPI before refreshing, so a later error can
 * show the retry view again.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage

import android.content.Intent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.listener
import com.obrinex.iconchanger.theme.widget.extensions.registerScrollStateIdle
import com.obrinex.iconchanger.theme.widget.extensions.viewLifecycleOwnerLaunch
import com.obrinex.iconchanger.theme.widget.extensions.viewLifecycleOwnerLaunchIO
import app.util.visible
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.obrinex.iconchanger.theme.widget.preferences.saveIconPackToPref
import app.network2.saveInstallType
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.ECOLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs

fun IconPageFragment.setUpRecyclerView() {
    binding.recyclerIconPack.apply {
        setHasFixedSize(true)
        adapter = iconPageAdapter
    }
    // Returning false leaves the touch to the RecyclerView's own scrolling. firstTrackingScroll
    // limits the scroll-down event to the first ACTION_MOVE for this fragment instance.
    binding.recyclerIconPack.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_MOVE) {
            if (!firstTrackingScroll) {
                Tracking.post("ICScr_Scrolldown")
                firstTrackingScroll = true
            }
        }
        false
    }
    binding.recyclerIconPack.registerScrollStateIdle(handler) { position ->
        val params = "IconScr_${category?.name.orEmpty().replace("&", "")}_Scrolldown"
        ECOLog.showLog(params)
        Tracking.postParam(
            params,
            "scrollicon",
            "$position",
        )
    }
}

// Returns the visible item whose center is closest to the vertical center of the list.
fun getCenteredItemPosition(
    layoutManager: LinearLayoutManager,
    height: Int,
): Int {
    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
    val centerY = height / 2
    // Starting minDistance at height means an item counts only if its center is less than height
    // away from the middle. When no view qualifies, NO_POSITION is returned.
    var closestPosition = RecyclerView.NO_POSITION
    var minDistance = height

    for (i in firstVisiblePosition..lastVisiblePosition) {
        val view = layoutManager.findViewByPosition(i)
        if (view != null) {
            // Example: height 1000 gives centerY 500; an item with top 400 and bottom 700 has
            // center 550, so dy is 50. Strict "<" keeps the earlier position on a tie.
            val itemCenterY = (view.top + view.bottom) / 2
            val dy = abs(itemCenterY - centerY)
            if (dy < minDistance) {
                minDistance = dy
                closestPosition = i
            }
        }
    }

    return closestPosition
}

fun IconPageFragment.registerListener() {
    binding.setButtonRetryListener(this)

    iconPageAdapter.itemIconPageListener = this

    // A null state shows the list. An "out_data" message only sets isOutData. An "error" message
    // may show the retry view.
    iconPageAdapter.listener { loadState ->
        if (loadState == null) {
            showRecyclerview()
        } else if (loadState.error.message == "out_data") {
            isOutData = true
        } else if (loadState.error.message == "error") {
            // The retry view is skipped once data has run out, and is also skipped for repeated
            // errors until refreshData clears the flag.
            if (!isOutData && !isErrorGetDataAPI) {
                showRetryView()
            }
            isErrorGetDataAPI = true
        }
    }
}

fun IconPageFragment.getIconPackByCategoryId(categoryId: Long): Job? =
    (parentFragment ?: this).viewLifecycleOwnerLaunch {
        // Collected in the tab fragment's scope: the tab keeps this page in mapFragment and adds it again
        // after removing it, and performOnResumeOnceOnly does not run again, so the collection ends with
        // the tab, not with the activity-shared view model.
        val pagingDataFlow = networkViewModel.getPagingIconDataByCategoryIdFlow(categoryId)
        // The shimmer appears before the 500 ms delay. Collection starts only after that delay.
        showLoadingView()
        delay(500)
        // collectLatest cancels a submitData still in progress when newer paging data is emitted.
        pagingDataFlow.collectLatest { pagingData ->
            iconPageAdapter.submitData(pagingData)
        }
    }

fun IconPageFragment.refreshData(): Job? =
    viewLifecycleOwnerLaunch {
        showLoadingView()
        delay(1000)
        // The flag is cleared before refresh() so an error from this refresh can show the retry
        // view.
        isErrorGetDataAPI = false
        iconPageAdapter.refresh()
    }

fun IconPageFragment.openInstallActivity(iconPack: IconPack): Job? =
    viewLifecycleOwnerLaunchIO {
        // The context is taken once, and both preferences are written on the IO dispatcher.
        // InstallActivity is started on the main thread only after both writes.
        val currentContext = context ?: return@viewLifecycleOwnerLaunchIO
        if (!isActive) return@viewLifecycleOwnerLaunchIO
        currentContext.saveIconPackToPref(iconPack)
        currentContext.saveInstallType(InstallType.ICON_PACK)
        withContextMain {
            Intent(currentContext, InstallActivity::class.java).apply {
                startActivity(this)
            }
        }
    }

fun IconPageFragment.showRecyclerview() {
    // Each view-switching helper returns without touching binding when isActive is false.
    if (!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.layoutRetry.root.gone()
    binding.shimmerLayout.gone()
    binding.recyclerIconPack.visible()
}

fun IconPageFragment.showLoadingView() {
    if (!isActive) return
    binding.recyclerIconPack.gone()
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.shimmerLayout.visible()
    binding.shimmerLayout.startShimmerAnimation()
}

fun IconPageFragment.showRetryView() {
    if (!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.recyclerIconPack.gone()
    binding.shimmerLayout.gone()
    val isInternetAvailable = requireContext().isInternetAvailable()
    // With no connection, the no-internet layout is shown. Otherwise the retry layout is shown.
    if (!isInternetAvailable) {
        Tracking.post("MainScr_Oops_Show")
        binding.layoutNoInternet.root.visible()
    } else {
        Tracking.post("MainScr_NoInternet_Show")
        binding.layoutRetry.root.visible()
    }
}

fun IconPageFragment.cleanUp() {
    if (!isActive) return
    binding.shimmerLayout.stopShimmerAnimation()
    binding.shimmerLayout.gone()
    // Detaching the adapter and clearing the shimmer's children drops the list's and the shimmer's
    // view references.
    binding.recyclerIconPack.adapter = null
    binding.shimmerLayout.removeAllViews()
}
