/*
 * Lets the user choose which design to place on a home-screen widget instance whose id and size
 * arrive as intent extras. setupContent reads the extras into widgetId and widgetSize, sends the
 * user back to MainActivity when no id is given, and otherwise sets the title and size selection
 * from the size string. An item click saves a WidgetId pairing the app widget id with the chosen
 * design's id, redraws the widget, then opens the launcher. Exit, home and back all return to
 * MainActivity.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.image

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetId
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.ActivityWidgetBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.WidgetConfigRepo
import res.R
import sizes.WidgetSizeSelector
import updater.WidgetUpdater
import utils.CoroutineUtils
import utils.MessageUtils
import widgets.WidgetAnalytics
import widgets.WidgetItemListener
import widgets.WidgetTracker

class WidgetActivity : BaseActivity<ActivityWidgetBinding>(), WidgetItemListener,
    WidgetSizeSelector.SizeSelectorCallback {

    private val analytics: WidgetAnalytics by viewModel()
    private val sizeSelector: WidgetSizeSelector by inject()
    private val configRepo: WidgetConfigRepo by inject()
    private val widgetIdQuery: WidgetIdQuery by inject()
    /**
     * Lazy, so the manager is fetched only once it is first used and the context exists.
     */
    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }

    /**
     * -1 means no widget id was passed; setupContent checks it before any item click can use it.
     */
    private var widgetId: Int = -1
    /**
     * Empty when the extra is missing, in which case no branch of the size switch runs and the
     * title keeps its layout default.
     */
    var widgetSize: String = ""
        private set

    override fun getLayoutId() = R.layout.activity_widget

    /**
     * Runs in a coroutine: the WidgetId row is inserted before WidgetUpdater.update redraws the
     * widget, and the toast and launcher intent are then switched to the main thread.
     */
    override fun onItemLocalWidgetClicked(widgetInfo: WidgetInfo) {
        CoroutineUtils.launch(this) {
            val wId = WidgetId(widgetId, widgetInfo.id)
            widgetIdQuery.insert(wId)
            WidgetUpdater.update(this@WidgetActivity, appWidgetManager, wId.widgetId, widgetSize)
            CoroutineUtils.runOnMain {
                MessageUtils.showToast(this@WidgetActivity, R.string.widget_set_success)
                // Go to the home screen
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * finishAffinity finishes this activity and the ones below it in the task, so MainActivity is
     * left as the only screen.
     */
    fun returnToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    override fun onExitClicked() { returnToMain() }
    override fun onHomeClicked() { returnToMain() }

    override fun onBackPressed() { returnToMain() }

    /**
     * The view model is refreshed before super.onResume, on every return to this screen.
     */
    override fun onResume() {
        vm.refresh()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            onWindowFocusGained()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        vm.refresh()

        WidgetTracker.register(this)

        WidgetTracker.unregister(this)

        // A missing size extra becomes an empty string.
        widgetId = intent.getIntExtra("widget_id", -1)
        widgetSize = intent.getStringExtra("widget_size") ?: ""

        // Without a widget id there is nothing to configure, so fall back to the main screen
        if (widgetId == -1) {
            MessageUtils.showError(this)
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP reuses an existing MainActivity in the task instead of stacking a new copy
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }

        WidgetTracker.trackSetup(this)

        // For "widget_4_x_2" the title becomes the widgets string followed by the 4x2 string, the
        // selector gets 2 and the tracker gets 1. Any other string leaves all three unchanged.
        when (widgetSize) {
            "widget_4_x_2" -> {
                binding.titleText.text = getString(R.string.widgets) + getString(R.string.widget_4_2)
                sizeSelector.select(2)
                WidgetTracker.setWidgetSize(this, 1)
                analytics.trackSize("widget_4_x_2")
            }

            "widget_4_x_4" -> {
                binding.titleText.text = getString(R.string.widgets) + getString(R.string.widget_4_4)
                sizeSelector.select(3)
                WidgetTracker.setWidgetSize(this, 2)
                analytics.trackSize("widget_4_x_4")
            }

            "widget_2_x_2" -> {
                binding.titleText.text = getString(R.string.widgets) + getString(R.string.widget_2_2)
                sizeSelector.select(3)
                WidgetTracker.setWidgetSize(this, 2)
                analytics.trackSize("widget_2_x_2")
            }
        }
    }
}
