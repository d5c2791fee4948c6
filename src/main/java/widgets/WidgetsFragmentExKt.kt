/*
 * Extension functions that drive `WidgetsFragment`. When the theme arrives, a DIY banner item is
 * put first, the widgets go to the paging adapter, and the list and button are animated. Tapping
 * an item opens the activity-owned add-widget dialog, and choosing a size there pins one widget
 * through `widgetManager`. The apply-all button pins every widget in the theme. Both paths assign
 * `widgetManager.onWidgetApplied`, so whichever path set it last receives the pin callbacks.
 */
package widgets

import analytics.AnalyticsHelper
import android.content.Intent
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.AnimRes
import app.util.fragmentLifecycleScope
import app.util.gone
import app.util.setHalfSpacing
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import com.github.florent37.viewanimator.ViewAnimator
import install.ext.openWidgetsSuccessIfDone
import install.ext.setWidgetPined
import install.ext.setWidgetsComplete
import ui.sdp.SdpDimens

/**
 * Refreshes the apply button so its enabled state follows the new selection.
 */
private fun WidgetsFragment.onSelectSizeClicked(widget: Widget) {
    AnalyticsHelper.instance.logEvent("InstallScr_Wid_SelectSz_Clicked")
    updateApplyButton()
}

private fun WidgetsFragment.onCustomWidgetClicked() {
    AnalyticsHelper.instance.logEvent("InstallScr_Wid_CustomWid_Clicked")
    val activity = activity
    // Only `InstallV2Activity` hosts are handled, and a detached fragment does nothing.
    if (activity !is InstallV2Activity || !isHostAttached()) return

    startActivity(Intent(activity, CustomWidgetActivity::class.java))
}

/**
 * The dialog belongs to the activity, so its callbacks are reassigned on every tap to capture this
 * fragment and its activity.
 */
fun WidgetsFragment.showWidgetDialog(widget: Widget) {
    val activity = activity as? InstallV2Activity ?: return
    if (!isHostAttached()) return

    activity.addWidgetDialog.onItemSelected = { widgetSize, w ->
        AnalyticsHelper.instance.logEventWithString(
            "InstallScr_Wid_Dialog_Add_Clicked",
            "widget_size",
            widgetSize
        )

        activity.let { installActivity ->
            installActivity.addWidgetDialog.dismiss()

            // Replaces any handler set by apply-all, so later pins are recorded one by one through
            // `setWidgetPined`.
            widgetManager.onWidgetApplied = { i, _, wdg ->
                installActivity.setWidgetPined(i, wdg)
            }

            widgetManager.requestWidget(widgetSize, w) { success ->
                if (success) {
                    // Runs only when the pin request reports success; a failure leaves the screen
                    // as it is.
                    installActivity.openWidgetsSuccessIfDone()
                }
            }
        }
    }

    activity.addWidgetDialog.onAddListener = {
        activity.addWidgetDialog.dismiss()
    }

    activity.addWidgetDialog.onDismissListener = {
        AnalyticsHelper.instance.logEvent("InstallScr_Wid_Report_Clicked")
    }

    AnalyticsHelper.instance.logEvent("InstallScr_Wid_Dialog_Clicked")
    // Callbacks are set before the dialog is shown, so the first selection already reaches them.
    activity.addWidgetDialog.showForWidget(widget)
}

/**
 * Moves the button from 60 down to 0 on the Y axis while fading it in, over 500 ms after a 300 ms
 * delay. `observeTheme` sets alpha to 0 first, so the fade starts from hidden.
 */
fun WidgetsFragment.animateApplyButton() {
    ViewAnimator.animate(binding.btApplyAllWidgets)
        .translationY(60f, 0f)
        .alpha(0f, 1f)
        .duration(500L)
        .startDelay(300L)
        .start()
}

fun WidgetsFragment.scheduleLayoutAnimation() {
    // Posting defers the setup until the current main-thread work, such as the observer callback,
    // has returned.
    binding.recyclerView.post { runLayoutAnimation() }
}

private fun WidgetsFragment.runLayoutAnimation() {
    val context = context ?: return
    val animation = AnimationUtils.loadAnimation(context, AnimRes.item_slide_up_fade_in)
    // The 0.15 delay is a fraction of the animation's duration: with a 400 ms animation, each next
    // child starts 60 ms after the one before.
    val controller = LayoutAnimationController(animation, 0.15f).apply {
        order = LayoutAnimationController.ORDER_NORMAL
    }
    binding.recyclerView.layoutAnimation = controller
    binding.recyclerView.scheduleLayoutAnimation()
}

fun WidgetsFragment.observeTheme() {
    // Kept invisible until a theme arrives and `animateApplyButton` fades it in.
    binding.btApplyAllWidgets.alpha = 0f
    themeViewModel.theme.observe(viewLifecycleOwner) { theme ->
        if (theme == null) return@observe
        this.theme = theme
        val widgetDIY = Widget().apply { isBannerCustomType = true }

        // The first-item check keeps repeated emissions of the same theme from adding a second
        // banner, and an empty list gets no banner. The cast mutates `theme.widgets` in place, so
        // the banner is also part of the list that apply-all later passes on.
        if (theme.widgets.isNotEmpty() && !theme.widgets.first().isBannerCustomType) {
            (theme.widgets as MutableList).add(0, widgetDIY)
        }

        // `submitData` suspends, so it runs in a coroutine.
        fragmentLifecycleScope {
            widgetsAdapter.submitData(PagingData.from(theme.widgets))
        }
        binding.progressBar.gone()

        scheduleLayoutAnimation()
        animateApplyButton()
    }
}

fun WidgetsFragment.setUpApplyAllButton() {
    binding.btApplyAllWidgets.setOnClick {
        AnalyticsHelper.instance.logEvent("InstallScr_Wid_ApplyAll_Clicked")

        val theme = this.theme ?: return@setOnClick

        // Local to this one click: it becomes true only if at least one widget was actually pinned
        // during this request.
        var hasApplied = false
        widgetManager.onWidgetApplied = { i, _, widget ->
            hasApplied = true
            val activity = activity
            if (activity is InstallV2Activity && isHostAttached()) {
                activity.setWidgetPined(i, widget)
            }
        }
        widgetManager.onFinished = finished@{
            val installActivity = activity as? InstallV2Activity ?: return@finished
            if (!isHostAttached()) return@finished

            // The success screen needs both the activity's result to report widgets as done and a
            // pin from this request.
            if (installActivity.installResult.isWidgetsDone && hasApplied) {
                installActivity.openWidgetsSuccessIfDone()
            }
        }

        widgetManager.requestAllWidgets(theme) { success ->
            if (success) {
                val activity = activity
                if (activity is InstallV2Activity && isHostAttached()) {
                    // On success every theme widget is marked complete, including the banner item
                    // added at index 0.
                    activity.setWidgetsComplete(theme.widgets)
                }
            }
        }
    }
}

fun WidgetsFragment.setUpRecyclerView() {
    binding.recyclerView.apply {
        // With two columns, two type-3 items share a row, while any other type fills a whole row.
        val spanCount = 2
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 3 take one of the two columns, the rest the full row
                return if (widgetsAdapter.getItemViewType(position) == 3) 1
                else spanCount
            }
        }

        setHalfSpacing(SdpDimens._4sdp)
        layoutManager = gridLayoutManager
        // Tells the `RecyclerView` that its own size does not depend on adapter content changes.
        setHasFixedSize(true)
        adapter = widgetsAdapter
    }

    widgetsAdapter.apply {
        setOnItemClick { _, widget ->
            AnalyticsHelper.instance.logEvent("InstallScr_Wid_Select_Clicked")
            showWidgetDialog(widget)
        }
        setOnItemSelected { onSelectSizeClicked(it) }
        // The adapter's retry click is routed to opening the custom widget editor.
        setOnRetryClick { onCustomWidgetClicked() }
    }
}
