/*
 * Shows one category's widgets and takes the user from tapping a widget to adding it to the home
 * screen. On each resume setup it reads the category as JSON from the arguments, loads it, and
 * stores it in selectedCategory for later click logging. A widget tap records the download, shows
 * an interstitial ad, and hands the widget to the presenter dialog once the ad closes. Choosing a
 * size closes that dialog, saves the widget with a span derived from the size, and asks
 * widgetHelper to pin it. Reload, upgrade and guide actions only run when canCheckConnection()
 * allows them.
 */
package app.widget.page

import android.os.Handler
import android.os.Looper
import analytics.AnalyticsHelper
import app.dao.UserInfoDao
import app.event.showInterWidgetAd
import app.network2.saveWidget
import app.resources.LayoutRes
import app.ui.widgetdialog.ChooseWidgetDialog
import app.ui.widgetdialog.ChooseWidgetFullscreenDialog
import app.util.ConnectionUtils
import app.util.PaywallSource
import app.util.fragmentLifecycleScope
import app.util.launchActivityAndFinish
import app.wallpaper3.SafeRequestPinWidget
import app.wallpaper3.WidgetSpanMapper
import app.widget.callback.InstallActionListener
import androidx.lifecycle.lifecycleScope
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.WidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.GsonBuilder
import connectivity.InternetState
import databinding.ListBinding
import kotlinx.coroutines.Job
import offline.AssetOfflineManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ui.base.BindingFragment
import app.widget.template2.NetworkViewModel
import widget.list.WidgetAdapter

class WidgetPageFragment :
    BindingFragment<ListBinding>(),
    WidgetAdapter.WidgetClickListener,
    ChooseWidgetDialog.WidgetChooseListener,
    InstallActionListener {
    /**
     * The adapter is built with this fragment's lifecycleScope as its parameter, and
     * onConnectionChanged re-runs its init().
     */
    val widgetController: WidgetAdapter by inject { parametersOf(lifecycleScope) }

    override fun getLayoutRes() = LayoutRes.fragment_widget_page

    var adapter: Job? = null

    val widgetTracker:
        NetworkViewModel by
        sharedViewModel()

    val settingsManager:
        AssetOfflineManager by
        inject()

    private val analyticsTracker by inject<UserInfoDao>()

    val widgetHelper by inject<SafeRequestPinWidget>()

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Every use goes through a safe call, so dialog actions such as dismiss, bindWidget and
     * loadFullScreenAd are skipped while this is null.
     */
    var presenter: ChooseWidgetFullscreenDialog? = null

    var selectedCategory: Category? = null

    /**
     * onInternetStateChanged reads this flag, and a connectivity change triggers a refresh only
     * while it is true.
     */
    var isWaitingForInternet = false

    override fun onResumeSetup() {
        initController()
        observeNetworkChanges()
        presenter?.loadFullScreenAd()
        // A missing key or malformed JSON makes runCatching return null. Then nothing is loaded.
        val category =
            arguments?.let { bundle ->
                runCatching {
                    GsonBuilder().create().fromJson(bundle.getString("category_data_bundle"), Category::class.java)
                }.getOrNull()
            }

        if (category != null) {
            // Id -20 marks the default category.
            if (category.id == -20L) {
                loadDefaultCategory()
            } else {
                loadCategory(category)
            }
        }
        // This is assigned even when category is null, which clears any earlier selection. A later
        // widget click then skips logWidgetSelected.
        selectedCategory = category
    }

    override fun onCancel2() {
        presenter?.dismiss()
    }

    override fun onReport() {
        AnalyticsHelper.logEvent("WidScr_Dialog_Report_Clicked")
    }

    override fun onCancel() {
        AnalyticsHelper.logEvent(
            "MainScr_Oops_Reload_Clicked",
        )
        refreshData()
    }

    override fun onConfirm() {
        AnalyticsHelper.logEvent("MainScr_NoInternet_Reload_Clicked")
        // The check reports back through a callback. With internet the data reloads, otherwise the
        // no-internet dialog is shown again.
        ConnectionUtils.checkConnection(this) { hasInternet ->
            when {
                hasInternet -> refreshData()
                else -> ConnectionUtils.showNoInternetDialog(context)
            }
        }
    }

    override fun onFirstResume() {
        observeData()
        setupRecycler()
    }

    override fun onRefreshRequested() {
        AnalyticsHelper.logEvent("WidScr_DIY_Clicked")
        val activity = activity
        if (activity is MainActivity && canCheckConnection()) {
            activity.launchActivityAndFinish(CustomWidgetActivity::class.java)
        }
    }

    override fun onItemWidgetClicked(
        widget: Widget,
        position: Int,
    ) {
        AnalyticsHelper.logEvent("WidScr_Widget_Clicked")
        selectedCategory?.let { logWidgetSelected(it, widget) }
        // The download is recorded before the activity check, so it is stored even when the ad and
        // dialog below never appear.
        widgetTracker.putWidgetDownload(widget)
        presenter?.setListener(this)

        val activity = activity
        if (activity is MainActivity && canCheckConnection()) {
            // bindWidget runs only in the ad's onDismiss callback, so the size dialog opens after
            // the ad closes rather than over it.
            activity.showInterWidgetAd(
                onDismiss = { presenter?.bindWidget(widget, position) },
            )
        }
    }

    override fun onWidgetChosen(
        widgetSize: String,
        widget: Widget,
    ) {
        AnalyticsHelper.logEventWithString(
            "WidScr_Dialog_Add_Clicked",
            "widget_size",
            widgetSize,
        )
        // The dialog is closed before saving, so a failed or skipped save does not keep it open.
        presenter?.dismiss()
        // Only the save depends on context and the connection check. addWidget below runs in every
        // case, so pinning is requested even when the save is skipped.
        fragmentLifecycleScope {
            val span = WidgetSpanMapper.spanForSize(widgetSize)
            context?.let { ctx ->
                if (canCheckConnection()) {
                    ctx.saveWidget(span, widget)
                }
            }
        }
        widgetHelper.addWidget(widgetSize, widget)
    }

    override fun onConnectionChanged() {
        // The offline view is hidden before the adapter re-initialises, so the refreshed list is
        // not covered by it.
        presenter?.hideOfflineView()
        widgetController.init()
    }

    override fun onEmptyState() {
        context?.let { ctx ->
            if (canCheckConnection()) {
                WidgetGuideActivity.start(ctx)
            }
        }
    }

    override fun onUpgradeClicked() {
        context?.let { ctx ->
            if (canCheckConnection()) {
                PaywallsActivity.start(ctx, PaywallSource.DialogChooseWidgetFullScreen)
            }
        }
    }

    fun onInternetStateChanged(internetState: InternetState) {
        // A state change causes a refresh only while isWaitingForInternet is set.
        if (canCheckConnection() && isWaitingForInternet && internetState.isConnected) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        // cleanup() runs before super.onDestroyView(), so it executes while the fragment's view
        // still exists.
        cleanup()
        super.onDestroyView()
    }
}
