/*
 * Extension functions that run WidgetInstallFragment's widget grid, tracking and widget pinning.
 * setUpRecyclerView builds a two-column grid around widgetPageAdapter and makes the fragment its
 * item listener. registerCallbacksInOnResume then observes the view model's theme, so each emitted
 * theme refills that adapter and hides the progress bar. requestPinAppWidget saves the widget file
 * off the main thread. It then either posts an add-widget event with a preview bitmap or opens the
 * widget guide, and it dismisses the loading dialog on the main thread in both cases.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet

import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidget
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetInstallBinding
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScopeIO
import com.obrinex.iconchanger.theme.widget.extensions.loadGlideWidgetPreviewBitmap
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import com.obrinex.iconchanger.theme.widget.extensions.spacing
import com.obrinex.iconchanger.theme.widget.extensions.withContextMain
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.utils.showLog
import kotlinx.coroutines.delay

/**
 * The stored value is what postTracking compares against the ICON_PACK name.
 */
fun WidgetInstallFragment.setTrackingType(installType: String) {
    this.installType = installType
}

// Icon pack installs prefix the tracking key with "I"
fun WidgetInstallFragment.postTracking(key: String) {
    if (installType == InstallType.ICON_PACK.name) {
        Tracking.post("I$key")
    } else {
        Tracking.post(key)
    }
}

fun WidgetInstallFragment.setUpRecyclerView() = with(binding.recyclerWidget) {
    val layoutManager = GridLayoutManager(context, 2)
    // Rectangle items take both columns of the two-column grid and so fill a whole row, while the
    // other items take half a row.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (WidgetPageAdapter.isItemRectangle(position)) 2 else 1
        }
    }

    spacing(com.intuit.sdp.R.dimen._12sdp)
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    adapter = widgetPageAdapter
    // Item events from the adapter are routed back to this fragment.
    widgetPageAdapter.itemWidgetPageListener = this@setUpRecyclerView
}

fun WidgetInstallFragment.registerCallbacksInOnResume() {
    // Each emitted theme replaces the grid's contents.
    viewModel.liveThemePack.observe(this) { theme: Theme ->
        updateThemeWidgets(theme)
    }
}

private fun WidgetInstallFragment.updateThemeWidgets(theme: Theme) {
    lifecycleScope {
        showLog(theme.widgets.size)
        // submitData suspends, so it runs inside a coroutine; PagingData.from turns the whole
        // widget list into a single static page.
        widgetPageAdapter.submitData(PagingData.from(theme.widgets))
    }

    // This runs right after the coroutine is launched, not after the submission finishes.
    binding.progressBar.gone()
}

fun WidgetInstallFragment.requestPinAppWidget(widgetType: String, widget: Widget) = lifecycleScopeIO {
    // Save the widget to storage
    val file = storageLocalRepository.saveWidgetToStorage(widgetType, widget)

    // The fragment may have been detached during the save, and in that case nothing is shown.
    val context = context ?: return@lifecycleScopeIO
    // Stops here if the coroutine was cancelled while the file was being saved.
    if (!isActive) return@lifecycleScopeIO

    // Check if pinning is supported and the launcher is supported
    if (appWidgetHelper.isSupported() && AppWidget.isUsingSupportedLauncher(context)) {
        // Load the widget preview bitmap with Glide
        val bitmap = context.loadGlideWidgetPreviewBitmap(file)
        // Waits a fixed 500 ms before the loading dialog is dismissed.
        delay(500)
        withContextMain {
            dialogLoading.dismissIfReady()
            // Post the add-widget event if the bitmap is not null, otherwise show an error message
            if (bitmap == null) {
                context.showToastError()
            } else {
                Event.postAddWidget(widgetType, file, bitmap)
            }
        }
    } else {
        // Without pin support or a supported launcher, the file stays saved and the user is sent
        // to the guide screen instead.
        withContextMain {
            dialogLoading.dismissIfReady()
            WidgetGuideActivity.open(context)
        }
    }
}
