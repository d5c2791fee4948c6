/*
 * Shows one category's themes and widgets. The category arrives as JSON in the
 * "category_data_bundle" argument and is decoded on each resume, which then starts a load. The
 * first resume also starts observing themes and sets up the recycler. Clicks log analytics and
 * then open the template editor, show the add-widget dialog that pins the chosen widget, or save
 * and prepare a theme before calling onThemePrepared. Reload prompts and internet-state changes
 * lead to handleConnectionFailure, and theme selection goes through the activity-shared
 * NetworkViewModel.
 */
package app.themecategory

import android.content.Intent
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsHelper
import app.R
import async.CoroutineJob
import ui.base.BindingFragment
import app.widget.callback.InstallActionListener
import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallHomeTheme
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import databinding.PreviewPagerBinding
import app.ui.widgetdialog.AddWidgetDialog
import app.theme.screen2.FlowStep
import installer.prepareThemeInstall
import json.TypeReference
import network.InternetState
import offline.AssetOfflineManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import remoteconfig.RemoteConfigReader
import theme.ThemeListAdapter
import util.checkInternetConnection
import util.encodeWidgetTemplate
import app.util.fragmentLifecycleScope
import util.saveThemePack
import util.showNoInternetMessage
import app.util.withContextIO
import app.widget.template2.NetworkViewModel
import app.wallpaper3.SafeRequestPinWidget

class ThemeCategoryFragment :
    BindingFragment<PreviewPagerBinding>(),
    WidgetSelectionListener,
    InstallActionListener {
    val themeRepository: ThemeListAdapter by inject()
    val adManager: AssetOfflineManager by inject()
    val themeStore: NetworkViewModel by sharedViewModel()
    val loadingDialog: AddWidgetDialog by inject()
    val widgetActions: SafeRequestPinWidget by inject()

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Built once, on first access, from the "theme_flow" remote config string, so later changes to
     * that config value are not seen by this instance.
     */
    val themeCache: FlowStep by lazy {
        FlowStep.create(RemoteConfigReader.getString("theme_flow"))
    }
    /**
     * Any parse exception or a null Gson result leaves a default PaywallHomeTheme, so this value
     * is never null.
     */
    val paywallTheme: PaywallHomeTheme by lazy {
        val json = RemoteConfigReader.getString("paywall_home_theme")
        var result = PaywallHomeTheme()
        try {
            val type = object : TypeReference<PaywallHomeTheme>() {}.type
            val parsed = Gson().fromJson<PaywallHomeTheme>(json, type)
            if (parsed != null) {
                result = parsed
            }
        } catch (e: Exception) {
            // Malformed remote config keeps the default paywall theme
        }
        result
    }
    var pendingAction: CoroutineJob? = null

    /**
     * Set from the last parsed argument. It is null when the arguments are missing or malformed,
     * and then theme clicks skip logThemeClicked.
     */
    var category: Category? = null
    var pageIndex: Int = 0
    var needsReload: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_theme_page

    override fun onConnectionChanged() {
        // Restarts loading in the injected repository.
        themeRepository.startLoading()
    }

    override fun onFirstResume() {
        observeThemes()
        setupRecycler()
    }

    override fun onResumeSetup() {
        // runCatching turns malformed JSON into null instead of crashing the resume. Missing
        // arguments also give null, so no load starts.
        val parsed =
            arguments?.let { bundle ->
                runCatching {
                    GsonBuilder().create().fromJson(bundle.getString("category_data_bundle"), Category::class.java)
                }.getOrNull()
            }

        parsed?.let {
            // Category id -20 calls launchCategoryLoad without the category, and every other id
            // passes the category to loadCategory.
            when (it.id) {
                -20L ->
                    launchCategoryLoad()
                else ->
                    loadCategory(it)
            }
        }
        // Assigned even when parsing failed, so a bad argument clears the category from an earlier
        // resume.
        category = parsed
    }

    override fun onConfirm() {
        AnalyticsHelper.logEvent("MainScr_NoInternet_Reload_Clicked")
        // The reload runs only when connected; otherwise a no-internet message is shown.
        checkInternetConnection { connected ->
            if (connected) {
                handleConnectionFailure()
            } else {
                showNoInternetMessage(context)
            }
        }
    }

    override fun onCancel() {
        AnalyticsHelper.logEvent("MainScr_Oops_Reload_Clicked")
        // This path retries without checking connectivity first.
        handleConnectionFailure()
    }

    override fun onItemWidgetTemplateClicked(widgetTemplate: WidgetTemplate) {
        AnalyticsHelper.logEventWithString(
            "MainScr_Widget_Clicked",
            "main_widget_clicked",
            widgetTemplate.id
        )
        fragmentLifecycleScope {
            val ctx = context
            // Checked inside the coroutine because the fragment may lose its context or view
            // before the block runs.
            if (ctx != null && isViewAlive()) {
                val intent = Intent(ctx, EditWidgetTemplateActivity::class.java)
                // Encoding the template runs on the IO context, and the activity starts back in
                // the launching scope.
                withContextIO {
                    intent.putExtra("extras_widget_template", encodeWidgetTemplate(widgetTemplate))
                }
                ctx.startActivity(intent)
            }
        }
    }

    override fun onItemWidgetClicked(widget: Widget) {
        AnalyticsHelper.logEventWithString(
            "MainScr_Widget_Clicked",
            "main_widget_clicked",
            widget.name
        )
        fragmentLifecycleScope {
            if (context != null && isViewAlive()) {
                // Both listeners are set before showWidget, so the dialog has callbacks for this
                // widget. Adding dismisses the dialog and then asks to pin the widget.
                loadingDialog.setOnAddListener { name, selectedWidget ->
                    loadingDialog.dismiss()
                    widgetActions.requestPinWidget(name, selectedWidget)
                }
                loadingDialog.setOnCloseListener {
                    loadingDialog.dismiss()
                }
                loadingDialog.showWidget(widget)
            }
        }
    }

    override fun onItemThemeClicked(theme: Theme) {
        AnalyticsHelper.logEvent("MainScr_Theme_Clicked")

        category?.let {
            logThemeClicked(it, theme)
        }

        // Stored before the coroutine starts, so the shared view model holds the theme even if
        // that work never runs.
        themeStore.putViewTheme(theme)
        fragmentLifecycleScope {
            // Context is read separately for each step, so a detach between steps skips the rest,
            // but onThemePrepared still runs. The pack is saved as "theme.json" before install
            // preparation.
            context?.let {
                saveThemePack(it, theme, "theme.json")
            }
            context?.let {
                prepareThemeInstall(it, theme)
            }
            onThemePrepared()
        }
    }

    override fun onRefresh() {
        AnalyticsHelper.logEventWithString(
            "MainScr_Widget_Clicked",
            "main_widget_clicked",
            "diy_wid_custom"
        )
        val activity = activity
        // The custom widget screen opens only with an attached activity and when c1() returns
        // true.
        if (activity != null && c1()) {
            startActivity(Intent(activity, CustomWidgetActivity::class.java))
        }
    }

    fun onInternetStateChanged(internetState: InternetState) {
        // All three conditions must hold: a live view, a pending reload flag and a connected
        // state.
        if (isViewAlive() && needsReload && internetState.isConnected()) {
            handleConnectionFailure()
        }
    }

    /**
     * The recycler view is cleared before the superclass implementation runs.
     */
    override fun y1() {
        clearRecyclerView()
        super.y1()
    }
}
