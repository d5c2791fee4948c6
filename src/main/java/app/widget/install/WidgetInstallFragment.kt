/*
 * Fragment listing widgets inside InstallActivity, acting both as the widget-list listener and as
 * the choose-widget dialog listener. List clicks, long presses and settings requests lead to
 * analytics, selection or the activity's unlock flow. A size chosen in the dialog goes with its
 * widget to SafeRequestPinWidget. Most actions first pass canCheckConnection. selectedWidget is
 * stored by onWidgetSettings and later unlocked and selected by applySelectedWidget.
 */
package app.widget.install

import android.annotation.SuppressLint
import analytics.AnalyticsHelper
import app.flag.BoolValue
import app.network2.isUserPro
import app.resources.R
import app.ui.widgetdialog.ChooseWidgetDialog
import app.util.hide
import app.util.launchActivityAndFinish
import app.wallpaper3.SafeRequestPinWidget
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.install.onUnlockContentRequested
import databinding.SectionListBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BindingFragment
import widget.list.WidgetAdapter

class WidgetInstallFragment : BindingFragment<SectionListBinding>(),
    WidgetListener, ChooseWidgetDialog.WidgetChooseListener {

    val widgetAdapter by inject<WidgetAdapter>()
    /**
     * The ViewModel is the host activity's, so its state is shared with that activity.
     */
    val widgetViewModel by sharedViewModel<InstallViewModel>()
    private val widgetRepo by inject<WidgetDialog>()
    private val settings by inject<SettingsDialog>()

    /**
     * Written only by onWidgetSettings and read by applySelectedWidget.
     */
    var selectedWidget: Widget? = null
        private set
    var selectedTheme: Theme? = null
    val widgetInstaller: SafeRequestPinWidget by inject()

    @SuppressLint("NotifyDataSetChanged")
    fun onWidgetStateEvent(event: BoolValue) {
        if (canCheckConnection()) {
            // A false event, or a failed connection check, leaves the list untouched.
            if (event.value) {
                widgetAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDismiss() {
        // Calls the dialog listener's onDismiss, picked explicitly with super<…>.
        super<ChooseWidgetDialog.WidgetChooseListener>.onDismiss()
    }

    override fun onWidgetChosen(widgetSize: String, widget: Widget) {
        AnalyticsHelper.instance.logEventWithString("InstallScr_Wid_Dialog_Add_Clicked","widget_size", widgetSize)
        // The dialog is hidden before the pin request is made for the chosen size.
        hideInstallDialog()
        widgetInstaller.requestWidget(widgetSize, widget)
    }

    override fun onWidgetLongPressed(widget: Widget) {
        AnalyticsHelper.instance.logEvent("InstallScr_Wid_SelectSz_Clicked")
        // The apply-all title is enabled with the ripple background only while some item is
        // selected. With none selected it is disabled and uses the plain background.
        val widgetItem = widgetAdapter.differ().currentItems().firstOrNull { it.isSelected }
        if (widgetItem == null) {
            requireBinding().titleText.isEnabled = false
            requireBinding().titleText.setBackgroundResource(R.drawable.bg_apply_all_widgets)
        } else {
            requireBinding().titleText.isEnabled = true
            requireBinding().titleText.setBackgroundResource(R.drawable.ripple_apply_all_widgets)
        }
    }

    override fun onWidgetSettings(widget: Widget) {
        trackUnlockSingleWidget()
        // Stored before the unlock request, and even when no request is made, so
        // applySelectedWidget can act on it later.
        selectedWidget = widget
        if (activity is InstallActivity && canCheckConnection()) {
            if (activity is InstallActivity) {
                (activity as InstallActivity).onUnlockContentRequested(UnlockableContent.WIDGET)
            }
        }
    }

    override fun onItemWidgetClicked(widgetItem: Widget, position: Int) {
        AnalyticsHelper.instance.apply {
            logEvent("InstallScr_Wid_Select_Clicked")
            logEvent("InstallScr_Wid_EditSize_Clicked")
        }
        selectWidget(widgetItem)
    }

    override fun onRetry() {
        // Nothing happens while the fragment has no context.
        context?.let { c ->
            if (canCheckConnection()) {
                WidgetGuideActivity.start(c)
            }
        }
    }

    /**
     * Opens the custom widget editor
     */
    override fun onRefreshRequested() {
        AnalyticsHelper.instance.logEvent("InstallScr_Wid_CustomWid_Clicked")

        val activity = activity
        if (activity is InstallActivity) {
            if (canCheckConnection()) {
                // Runs only when hosted by InstallActivity and the connection check passes.
                activity.launchActivityAndFinish(CustomWidgetActivity::class.java)
            }
        }
    }

    override fun onResumeSetup() {
        // Closes the install dialog before registering observers.
        closeInstallDialog()
        registerObservers()
    }

    /**
     * Logs the report click
     * */
    override fun onReport() {
        AnalyticsHelper.instance.logEvent("InstallScr_Wid_Report_Clicked")
    }

    /**
     * Shows the unlock dialog with the widget coin price of the selected theme
     */
    override fun onEmptyState() {
        if (activity is InstallActivity) {
            if (canCheckConnection()) {
                // Without a selected theme the method returns before logging anything.
                val currentTheme = selectedTheme ?: return
                AnalyticsHelper.instance.logEvent("InstallScr_Wid_UnlockAll_Clicked")
                val installActivity = activity
                if (installActivity is InstallActivity) {
                    if (!canCheckConnection()) {
                        return
                    }
                    // Price fallback: when the activity's theme info has widgetCoin 0, the
                    // selected theme's price is used. With info 0 and selected 30, the dialog
                    // shows 30. With info 50, it shows 50.
                    if (installActivity.themeInfo().widgetCoin == 0) {
                        installActivity.unlockDialog().setCoin(currentTheme.widgetCoin)
                        installActivity.unlockDialog().show()
                    } else {
                        installActivity.unlockDialog().setCoin(installActivity.themeInfo().widgetCoin)
                        installActivity.unlockDialog().show()
                    }
                }
            }
        }

    }

    override fun onFirstResume() {
        // Binds this fragment as the layout's item variable before the button and list are set up.
        requireBinding().item = this
        applyAllButton()
        recyclerView()
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_widget_install

    /**
     * Refreshes the widget list for a pro user
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshWidgets() {
        if (canCheckConnection()) {
            // Hides the bottom layout, resumes ads and rebinds the whole list after updating for
            // pro.
            updateWidgetsForPro()
            requireBinding().layoutBottom.hide()
            widgetAdapter.resumeAds()

            widgetAdapter.notifyDataSetChanged()
        }
    }

    fun applySelectedWidget() {
        // Does nothing when no widget was stored. Otherwise the ViewModel unlocks the widget
        // before it is selected.
        val widget = selectedWidget ?: return
        widgetViewModel.unlockWidget(widget)
        selectWidget(widget)
    }

    override fun onCancel2() {
        hideInstallDialog()
    }

    override fun onResume() {
        super.onResume()
        context?.let { ctx ->
            if (canCheckConnection() && ctx.isUserPro) {
                refreshWidgets()
            }
        }
    }
}
