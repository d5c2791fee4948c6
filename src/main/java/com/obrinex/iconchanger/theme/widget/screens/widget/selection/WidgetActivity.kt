/*
 * Lets the user choose what a home-screen widget shows, where the widget id and size arrive as
 * "widget_id" and "widget_size" extras on the launching intent. onStartAfterResume reads both
 * extras into the widgetId and widgetSize fields. Without an id it returns to MainActivity.
 * Otherwise it fills either the remote-config-gated preview list or a list for that widget size
 * and asks the view model for its entries. onItemClick later reads the same two fields to store
 * the pairing and refresh the widget, so it relies on onStartAfterResume having run first.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.selection

import android.annotation.SuppressLint
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import ads.BannerAdManager
import analytics.AnalyticsHelper as Analytics
import app.widget.WidgetUpdater
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetId
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.BannerListBindingBase as ActivityWidgetBinding
import app.util.lifecycleScopeIO as launchOnBackground
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import app.util.showToastRes as toast
import org.koin.android.ext.android.inject
import app.network2.isUserPro
import org.koin.androidx.viewmodel.ext.android.viewModel
import remoteconfig.RemoteConfigReader
import widgetscreen.WidgetScreenHelper
import app.widget.selection.WidgetSelectionListener as WidgetScreenListener
import app.widget.selection.WidgetViewModel
import widgetlist.adapter.MultiContentAdapter
import widgetlist.adapter.WidgetListAdapter

class WidgetActivity : BaseActivity<ActivityWidgetBinding>(),
    WidgetScreenListener,
    WidgetListAdapter.OnItemClickListener {

    /**
     * Each dependency is resolved on first access through its lazy delegate, so nothing is created
     * or injected until a getter is read.
     */
    private val widgetViewModelLazy = viewModel<WidgetViewModel>()

    val widgetViewModel: WidgetViewModel get() = widgetViewModelLazy.value

    private val widgetListAdapterLazy = inject<WidgetListAdapter>()

    val widgetListAdapter: WidgetListAdapter get() = widgetListAdapterLazy.value

    private val multiContentAdapterLazy = inject<MultiContentAdapter>()

    val multiContentAdapter: MultiContentAdapter get() = multiContentAdapterLazy.value

    // The names app/widget/selection/WidgetActivityEx.kt (this screen's set-up steps) reads.
    val binding: ActivityWidgetBinding get() = getBinding()

    fun isProUser() = isUserPro

    /**
     * This getter may name bannerAdManagerLazy, which is declared further down, because a getter
     * body is evaluated only when it is called, after all property initializers have run.
     */
    val bannerAdManager: BannerAdManager get() = bannerAdManagerLazy.value

    val themesAdapter: WidgetListAdapter get() = widgetListAdapter

    val previewAdapter: MultiContentAdapter get() = multiContentAdapter

    val viewModel: WidgetViewModel get() = widgetViewModel

    fun openWidget(widgetInfo: WidgetInfo) = onItemClick(widgetInfo)

    private val bannerAdManagerLazy = inject<BannerAdManager>()

    private val widgetIdQueryLazy = inject<WidgetIdQuery>()

    private val widgetIdQuery: WidgetIdQuery get() = widgetIdQueryLazy.value

    /**
     * -1 means no widget id and is the same default passed to getIntExtra, so a launch without the
     * extra is detected by comparing with -1.
     */
    private var widgetId = -1

    private val appWidgetManagerLazy = lazy { AppWidgetManager.getInstance(this) }

    private val appWidgetManager: AppWidgetManager get() = appWidgetManagerLazy.value

    /**
     * This is empty until onStartAfterResume runs and then becomes "widget_4_x_2" if the intent
     * has no size extra.
     */
    var widgetSize = ""
        private set

    /**
     * The flag is read at most once for each activity instance, so a config change takes effect
     * only on a new launch.
     */
    private val widgetPreviewV2Lazy = lazy { RemoteConfigReader.hasFlag("enable_widget_preview_v2") }

    private val isWidgetPreviewV2Enabled: Boolean get() = widgetPreviewV2Lazy.value

    override fun getLayoutId(): Int = R.layout.activity_widget

    private fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // finishAffinity clears this activity and the same-affinity activities beneath it in the
        // task, so back from MainActivity does not return here.
        finishAffinity()
    }

    override fun onSelectionAction() {
        Analytics.logEvent("YourWidScr_Back_Clicked")
        openMainScreen()
    }

    override fun onRefresh() {
        Analytics.logEvent("YourWidScr_Home_Clicked")
        openMainScreen()
    }

    /**
     * Back is handled like the back and home actions, replacing the default finish with a fresh
     * main screen.
     */
    override fun onBackPressed() {
        openMainScreen()
    }

    override fun onResume() {
        getAppOpenApplication().reset()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            configureInsets()
        }
    }

    /**
     * openWidget also routes here. The database insert and widget refresh run off the main thread,
     * and only the toast and navigation switch back to it.
     */
    override fun onItemClick(widgetInfo: WidgetInfo) {
        Analytics.logEvent("YourWidScr_Wid_Clicked")
        launchOnBackground {
            // This pairs the system widget id from the intent with the chosen entry's id.
            val widget = WidgetId(widgetId, widgetInfo.id)
            widgetIdQuery.insert(widget)
            WidgetUpdater.updateWidget(this@WidgetActivity, appWidgetManager, widget.widgetId, widgetSize)
            withContextMain {
                toast(R.string.widget_set_success)
                // A HOME intent sends the user to the launcher, where the updated widget is
                // visible. NEW_TASK is needed so the launcher starts in its own task.
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStartAfterResume() {
        Analytics.logEvent("YourWidScr_Show")
        getAppOpenApplication().reset()
        WidgetScreenHelper.setupViews(this)
        WidgetScreenHelper.setupListeners(this)
        widgetId = intent.getIntExtra("widget_id", -1)
        widgetSize = intent.getStringExtra("widget_size") ?: "widget_4_x_2"
        // With no id there is no widget to configure, so an error is shown and the user is sent to
        // MainActivity, where CLEAR_TOP drops any copy already above it.
        if (widgetId == -1) {
            showToastError()
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        } else {
            WidgetScreenHelper.setupWidgetList(this)
            // The preview path skips the size switch below and passes widgetSize straight to the
            // view model.
            if (isWidgetPreviewV2Enabled) {
                WidgetScreenHelper.setupPreviewList(this)
                val app: Application = application
                widgetViewModel.fetchMultiContentPreviews(app, widgetSize, markUserAsPro())
            } else {
                // Each size sets the title, the span count and a list layout argument. For
                // "widget_2_x_2" these are a span count of 3 and setupRecyclerView(this, 2). Any
                // other size matches no branch, so no list is requested and the title is
                // unchanged.
                when (widgetSize) {
                    "widget_2_x_2" -> {
                        // The two strings are joined with no separator. That is the concatenation
                        // the SetTextI18n suppression above this method covers.
                        getBinding().titleText.text = getString(R.string.widgets) + getString(R.string.widget_2_2)
                        widgetListAdapter.setSpanCount(3)
                        WidgetScreenHelper.setupRecyclerView(this, 2)
                        widgetViewModel.getWidgetInfoListByWidgetSize("widget_2_x_2")
                    }
                    "widget_4_x_2" -> {
                        getBinding().titleText.text = getString(R.string.widgets) + getString(R.string.widget_4_2)
                        widgetListAdapter.setSpanCount(2)
                        WidgetScreenHelper.setupRecyclerView(this, 1)
                        widgetViewModel.getWidgetInfoListByWidgetSize("widget_4_x_2")
                    }
                    "widget_4_x_4" -> {
                        getBinding().titleText.text = getString(R.string.widgets) + getString(R.string.widget_4_4)
                        widgetListAdapter.setSpanCount(3)
                        WidgetScreenHelper.setupRecyclerView(this, 2)
                        widgetViewModel.getWidgetInfoListByWidgetSize("widget_4_x_4")
                    }
                }
            }
        }
    }
}
