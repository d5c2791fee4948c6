/*
 * Sets up the add-widget sheet, whose close, add and report handlers follow the same pattern as
 * the chooser dialog. Instead of paging through widgets, its pager pages through size options for
 * a single widget. Paging sets selectedSize and the title from sizeOptions, starting on position
 * 1. bindPreviewUrls gives each size page a square or rectangle image. After layout, each page's
 * item view is tagged with its adapter index.
 */
package app.ui.widgetdialog

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsHelper
import app.analytics.ReportDialog
import app.resources.DrawableIds
import app.util.onClick
import app.util.setupPreviewPeek
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.model.widget.WidgetPreviewSource
import ui.sdp.SdpDimens

fun AddWidgetDialog.bindClickListeners(): Unit = with(binding) {
    iconImage.onClick { onSheetCloseClick() }
    contentLayout.onClick { onSheetAddClick() }
    closeImage.onClick { onSheetReportClick() }
}

private fun AddWidgetDialog.onSheetCloseClick() {
    AnalyticsHelper.instance.logEvent("Dlg_AddWidget_X_Click")
    onAddListener?.invoke()
    dismiss()
}

private fun AddWidgetDialog.onSheetAddClick() {
    // Does nothing without a selected widget, and the sheet stays open after adding.
    val widget = selectedWidget ?: return
    AnalyticsHelper.instance.logEventWithString("Dlg_AddWidget_CTA_Click", "widget_size", selectedSize)
    onItemSelected?.invoke(selectedSize, widget)
}

private fun AddWidgetDialog.onSheetReportClick() {
    onDismissListener?.invoke()
    val widget = selectedWidget ?: return
    AnalyticsHelper.instance.logEvent("Dlg_AddWidget_Report_Click")
    // The report dialog is kept in selectionCallback, created on first use and reused afterwards.
    if (selectionCallback == null) {
        selectionCallback = ReportDialog(activity())
    }
    selectionCallback?.show2("Widget ID: ${widget.id}")
    dismiss()
}

fun AddWidgetDialog.setupAddIcon() {
    val iconSize = context.resources.getDimensionPixelSize(SdpDimens._12sdp)
    ContextCompat.getDrawable(context, DrawableIds.ic_info_dialog_add_widget_v2)?.apply {
        setBounds(0, 0, iconSize, iconSize)
        binding.subtitleText.setCompoundDrawables(this, null, null, null)
    }
}

fun AddWidgetDialog.setupSizePager(): Unit = with(binding) {
    // Makes setup run once: when the adapter already holds fragments, the pager, callback and
    // indicator are left as they are.
    if (pagerAdapter.getFragments().isNotEmpty()) return@with
    pagerAdapter.setFragments(sizeItems.toMutableList())
    pager.apply {
        offscreenPageLimit = 3
        adapter = pagerAdapter
        setupPreviewPeek()
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position indexes sizeOptions directly, so it needs at least as many entries as
                // sizeItems.
                val (widgetSize, titleRes) = sizeOptions[position]
                selectedSize = widgetSize
                titleText.text = context.getString(titleRes)
            }
        })
        // The callback is registered first, so this jump from 0 to 1 fires onPageSelected and sets
        // selectedSize and the title before any swipe.
        setCurrentItem(1, false)
        post { tagPageViews(this) }
    }
    // The indicator takes its dot count and current dot from the pager.
    indicator.attachTo(pager)
}

private fun AddWidgetDialog.tagPageViews(pager: ViewPager2) {
    for (index in sizeOptions.indices) {
        // Once the sheet is no longer alive, the remaining iterations do nothing.
        if (!isAlive()) continue
        (pager[0] as RecyclerView)
            .findViewHolderForAdapterPosition(index)
            ?.itemView
            ?.setTag(index)
    }
}

fun AddWidgetDialog.bindPreviewUrls(widget: Widget) {
    // A preview URL counts only if it is non-empty; for example, a null or ""
    // rectanglePreviewFileUrl falls back to rectangleFileUrl.
    val rectangle = widget.rectanglePreviewFileUrl?.takeIf { it.isNotEmpty() }
        ?: widget.rectangleFileUrl
    val square = widget.squarePreviewFileUrl?.takeIf { it.isNotEmpty() }
        ?: widget.squareFileUrl

    // Pages 0 and 2 get the square image and page 1 the rectangle one, so sizeItems must hold at
    // least three pages.
    sizeItems[0].setPreviewSource(WidgetPreviewSource.Url(square))
    sizeItems[1].setPreviewSource(WidgetPreviewSource.Url(rectangle))
    sizeItems[2].setPreviewSource(WidgetPreviewSource.Url(square))
}
