/*
 * Extension helpers that WidgetActivity calls from onStartAfterResume. registerListener and
 * registerObserver connect the binding, the adapter and the view model, and setUpRecyclerView
 * gives the list a grid and the injected adapter.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget

import androidx.recyclerview.widget.GridLayoutManager
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.spacing
import app.util.visible
import com.intuit.sdp.R

fun WidgetActivity.setUpRecyclerView(spanCount: Int) {
    getBinding().recyclerView.apply {
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        spacing(R.dimen._12sdp)
        layoutManager = gridLayoutManager
        setHasFixedSize(true)
        adapter = widgetLocalAdapter
    }
}

fun WidgetActivity.registerListener() {
    getBinding().setViewModel(this)
    widgetLocalAdapter.itemWidgetLocalListener = this
}

fun WidgetActivity.registerObserver() {
    viewModel.loadingLiveData.observe(this) {
        if (it) {
            getBinding().progressBar.visible()
        } else {
            getBinding().progressBar.gone()
        }
    }
    // Each emitted file list is passed to widgetLocalAdapter.addData, the only place in this code
    // where the adapter receives items.
    viewModel.fetchFileLocalLiveData.observe(this) {
        widgetLocalAdapter.addData(it)
    }
}
