/*
 * Extension functions on WidgetInstallFragment that link its widget grid to widgetViewModel and to
 * the hosting InstallActivity. registerObservers sends three LiveData streams to private handlers.
 * A loaded theme fills selectedTheme and the adapter. An unlock event marks selectedWidget as
 * unlocked. An unlock-pack state either reports success or opens the coin purchase screen. Most
 * functions act only while the fragment is added and its activity is an InstallActivity, and
 * otherwise do nothing.
 */
package app.widget.install

import android.content.Intent
import analytics.AnalyticsHelper
import app.resources.StringResources
import app.util.ViewUtils
import app.util.ViewUtils2
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.theme.WidgetVelvoTiaActivity
import androidx.recyclerview.widget.GridLayoutManager
import ui.sdp.SdpDimens
import p4.r0_2

fun WidgetInstallFragment.dismissInstallDialog() {
    if (activity is InstallActivity && isAdded) {
        (activity as InstallActivity).g2().dismiss()
    }
}

fun WidgetInstallFragment.hideInstallDialog() {
    if (activity is InstallActivity && isAdded) {
        (activity as InstallActivity).g2().V()
    }
}

fun WidgetInstallFragment.closeInstallDialog() {
    if (activity is InstallActivity && isAdded) {
        (activity as InstallActivity).g2().a0()
    }
}

fun WidgetInstallFragment.trackUnlockSingleWidget() {
    fragmentLifecycleScopeIO {
        // Counts only the widgets already unlocked. A null theme or widget list skips the event,
        // while an empty list logs "0".
        val size = selectedTheme?.widgets?.filter { it.unlocked }?.size
        if (size != null) {
            AnalyticsHelper.instance.logEventWithString(
                "InstallScr_Wid_SelectAll_Clicked",
                "unlock_widget_quantity",
                size.toString()
            )
        }
    }
}

fun WidgetInstallFragment.registerObservers() {
    // Each observer uses the fragment itself as its lifecycle owner, so updates stop once the
    // fragment is destroyed.
    widgetViewModel.A().observe(this) { theme ->
        onThemeLoaded(theme)
    }

    widgetViewModel.F().observe(this) { widgetId ->
        onWidgetUnlocked(widgetId)
    }

    widgetViewModel.G().observe(this) { state ->
        handleUnlockState(state)
    }
}


private fun WidgetInstallFragment.handleUnlockState(state: UnlockPackState?) {
    // A null state returns early, so it never reaches the widgetViewModel.N() call at the end.
    state ?: return
    when (state) {
        UnlockPackState.SUCCESS -> {
            if (activity is InstallActivity && isAdded) {
                (activity as InstallActivity).run {
                    k2().dismiss()
                    J1(getString(StringResources.unlocked_success))
                    refreshWidgets()
                }
            }
        }

        UnlockPackState.NOT_ENOUGH_COIN -> {
            if (context != null && isAdded) {
                if (activity is InstallActivity && isAdded) {
                    (activity as InstallActivity).run {
                        // Fall back to the theme's widget price when the activity has none
                        val unlockValue = if (e2().widgetCoin == 0) {
                            // For example, if the activity's price is 0 and the theme's widgetCoin
                            // is 30, the coin screen gets 30. With no selected theme it gets 0.
                            selectedTheme?.widgetCoin ?: 0
                        } else {
                            e2().widgetCoin
                        }
                        CoinsInstallActivity.T.a(
                            this,
                            getString(StringResources.widgets),
                            unlockValue
                        )
                    }
                }
            }
        }
    }
    // Runs after both SUCCESS and NOT_ENOUGH_COIN, even when the fragment was detached and nothing
    // was shown.
    widgetViewModel.N()
}

private fun WidgetInstallFragment.onThemeLoaded(theme: Theme?) {
    theme ?: return
    selectedTheme = theme
    val layoutBottom = binding.layoutBottom
    // The bottom bar shows only for a priced theme that is still locked, e.g. widgetCoin 20 with
    // widgetUnlock false. A free theme or an unlocked one hides it.
    if (theme.widgetCoin > 0 && !theme.widgetUnlock) {
        widgetAdapter.G()
        val layoutUnlockAll = binding.layoutUnlockAll
        ViewUtils2.showView(layoutBottom)
        ViewUtils2.showView(layoutUnlockAll)
    } else {
        ViewUtils2.hideView(layoutBottom)
    }
    fragmentLifecycleScope {
        widgetAdapter.k(r0_2.e.b(theme.widgets))
    }
    // Runs right away, without waiting for the coroutine that submits the widget list.
    ViewUtils2.hideView(binding.progressBar)
}

private fun WidgetInstallFragment.onWidgetUnlocked(unlockedId: Long?) {
    // The emitted id is not read. The currently selected widget is the one marked unlocked, and
    // nothing happens if none is selected.
    val widget = selectedWidget ?: return
    widget.unlocked = true
    fragmentLifecycleScopeIO {
        // Filtering runs on the IO scope. Null entries and items with id 0 or below never count as
        // locked.
        val lockedWidgets = widgetAdapter.j().filter {
            it != null && !it.unlocked && it.id > 0
        }
        withContextMain {
            // Reload everything once no locked widget remains, else update the single item
            if (lockedWidgets.isEmpty()) {
                refreshWidgets()
            } else {
                widgetAdapter.I(widget)
            }
        }
    }
}

private fun WidgetInstallFragment.setupApplyAllButton() {
    ViewUtils2.setDebouncedClick(binding.btApplyAllWidgets) { onApplyAllClicked(it) }
}

private fun WidgetInstallFragment.onApplyAllClicked(view: android.view.View) {
    AnalyticsHelper.instance.logEvent("InstallScr_Wid_ApplyAll_Clicked")
    // The analytics event is logged before the theme check, so the click is counted even when no
    // theme is loaded.
    val theme = selectedTheme ?: return
    widgetInstaller.requestAllWidgets(theme) { success ->
        navigateToSuccess(success)
    }
}

private fun WidgetInstallFragment.navigateToSuccess(success: Boolean) {
    if (success) {
        val context = activity
        // A false result never navigates. A success that arrives while the fragment is not resumed
        // is dropped.
        if (context != null && isResumed) {
            startActivity(Intent(context, WidgetVelvoTiaActivity::class.java))
        }
    }
}


fun WidgetInstallFragment.setupRecyclerView() {
    binding.recyclerView.run {
        // Two columns, so view-type-3 items sit two per row and every other item spans the full
        // width.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 3 take one column, all others the full row
            override fun getSpanSize(position: Int): Int {
                if (widgetAdapter.getItemViewType(position) == 3) {
                    return 1
                }
                return 2
            }
        }
        ViewUtils.setHalfSpacing(this, SdpDimens._12sdp)
        this.layoutManager = layoutManager
        // Tells RecyclerView that adapter content changes do not change its own size.
        setHasFixedSize(true)
        adapter = widgetAdapter
        widgetAdapter.K(this@setupRecyclerView)
    }
}

fun WidgetInstallFragment.selectWidget(widget: Widget) {
    if (activity is InstallActivity && isAdded) {
        (activity as InstallActivity).run {
            g2().f0(this@selectWidget)
            g2().h0(widget)
        }
    }
}

fun WidgetInstallFragment.applyTheme() {
    if (activity is InstallActivity && isAdded) {
        (activity as InstallActivity).run {
            // Nothing is applied until a theme has been loaded into selectedTheme.
            selectedTheme?.let {
                D2().T(it, e2())
            }
        }
    }
}
