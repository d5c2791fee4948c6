/*
 * Wires the widget chooser dialog's buttons and preview pager. Close, add and report clicks log an
 * analytics event and hand off to the dialog's optional callbacks. setupPager fills the adapter
 * from pageItems and keeps selectedWidget in step with the visible page, which the add and report
 * handlers read. It then runs a completion block on a later frame, but only if the dialog is still
 * alive.
 */
package app.ui.widgetdialog

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import java.util.Collections
import java.util.WeakHashMap
import analytics.AnalyticsHelper
import app.analytics.ReportDialog
import app.resources.DrawableIds
import app.util.onClick
import app.util.setupPagerPeek
import ui.sdp.SdpDimens

fun WidgetChooserDialog.bindDialogListeners(): Unit = with(binding) {
    btClose.onClick { onCloseClick() }
    btAddWidget.onClick { onAddClick() }
    btReport.onClick { onReportClick() }

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // State 1 is ViewPager2's dragging state, so this fires once per user drag and not
                // for programmatic page changes.
                1 -> {
                    AnalyticsHelper.instance.logEvent("Dlg_AddWidget_Slide")
                    slideCallback?.invoke()
                }
            }
        }
    })
}

private fun WidgetChooserDialog.onCloseClick() {
    AnalyticsHelper.instance.logEvent("Dlg_AddWidget_X_Click")
    closeCallback?.invoke()
    dismiss()
}

private fun WidgetChooserDialog.onAddClick() {
    // Does nothing until a page has been selected; unlike close, adding leaves the dialog open.
    val widget = selectedWidget ?: return
    AnalyticsHelper.instance.logEventWithString("Dlg_AddWidget_CTA_Click", "widget_size", widgetSize)
    confirmCallback?.invoke(widgetSize, widget)
}

private fun WidgetChooserDialog.onReportClick() {
    // Runs before the selection check, so the callback fires even when no widget is selected and
    // nothing is reported.
    reportCallback?.invoke()
    val widget = selectedWidget ?: return
    AnalyticsHelper.instance.logEvent("Dlg_AddWidget_Report_Click")
    // The report dialog is created on the first report click and reused on later ones.
    if (reporter == null) {
        reporter = ReportDialog(activity())
    }
    reporter?.show2("Widget ID: ${widget.id}")
    dismiss()
}

fun WidgetChooserDialog.createAddIcon() = with(binding) {
    val sizeDp = context.resources.getDimensionPixelSize(SdpDimens._12sdp)
    val icon = ContextCompat.getDrawable(context, DrawableIds.ic_info_dialog_add_widget_v2)
    icon?.apply {
        setBounds(0, 0, sizeDp, sizeDp)
        addWidgetText.setCompoundDrawables(this, null, null, null)
    }
    return@with icon
}

/**
 * The weak keys let a pager drop out once it is collected, and set membership keeps a live pager
 * from getting a second selection callback if setupPager runs again.
 */
private val pagersWithSelectionCallback: MutableSet<ViewPager2> =
    Collections.newSetFromMap(WeakHashMap<ViewPager2, Boolean>())

fun WidgetChooserDialog.setupPager(complete: () -> Unit): Unit = with(binding) {
    pagerAdapter.setFragments(pageItems.toMutableList())
    viewPager.apply {
        offscreenPageLimit = 3
        adapter = pagerAdapter
        setupPagerPeek(widgetSize == "widget_2_x_2")
        if (pagersWithSelectionCallback.add(this)) registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                widgets.getOrNull(position)?.apply {
                    selectedWidget = this
                    titleText.text = context.getString(previewLayoutRes)
                }
            }
        })
        // Posting waits for the pager to take its new adapter; onPagerReady drops the completion
        // if the dialog is gone by then.
        post { onPagerReady(complete) }
    }
}

private fun WidgetChooserDialog.onPagerReady(complete: () -> Unit) {
    if (!isAlive()) return
    complete()
}
