/*
 * Lets the user pick a local image for one home-screen widget. onStartAfterResume reads the widget
 * id and size type from the launching intent and wires up the listeners and observers from
 * WidgetActivityExKt. It then sets the title and grid span for that type and asks WidgetViewModel
 * for files of that type, and the observer fills WidgetLocalAdapter. Picking an item saves its
 * path under the widget id, posts an update event and closes the screen.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget

import android.content.Intent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import databinding.BannerListBindingBase as ActivityWidgetBinding
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.showToastError
import com.obrinex.iconchanger.theme.widget.preferences.saveWidgetImagePathById
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetActivity : BaseActivity<ActivityWidgetBinding>(), WidgetActivityListener,
    WidgetLocalAdapter.ItemWidgetLocalListener {

    val widgetLocalAdapter: WidgetLocalAdapter by inject()
    val viewModel: WidgetViewModel by viewModel()
    var widgetType = ""
    /**
     * -1 means the "widget_id" extra was missing. onItemWidgetLocalClicked saves the chosen path
     * under this id.
     */
    private var widgetId = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_widget
    }

    override fun onStartAfterResume() {
        getAppOpenApplication().reset()
        registerListener()
        registerObserver()
        widgetId = intent.getIntExtra("widget_id",-1)
        widgetType = intent.getStringExtra("type_widget") ?: ""
        if (widgetId == -1) {
            showToastError()
            finish()
        }
        // Any other type skips setUpRecyclerView, so the list gets no layout manager or adapter,
        // but fetchFileLocalList still runs.
        when(widgetType) {
            "widget_2_x_2" -> {
                getBinding().titleText.text = getString(R.string.widgets) +getString(R.string.widget_2_2)
                setUpRecyclerView(2)
            }
            "widget_4_x_2" -> {
                getBinding().titleText.text = getString(R.string.widgets) +getString(R.string.widget_4_2)
                // 4x2 uses one column per row, while 2x2 and 4x4 use two.
                setUpRecyclerView(1)
            }
            "widget_4_x_4" -> {
                getBinding().titleText.text = getString(R.string.widgets) +getString(R.string.widget_4_4)
                setUpRecyclerView(2)
            }
        }
        viewModel.fetchFileLocalList(widgetType)
    }

    override fun onResume() {
        getAppOpenApplication().reset()
        super.onResume()
    }

    override fun onBtnBackClicked() {
       finish()
    }

    override fun onHomeClicked() {
        startActivity(Intent(this@WidgetActivity, MainActivity::class.java))
        this@WidgetActivity.finishAffinity()
    }

    override fun onItemWidgetLocalClicked(fileLocal: FileLocal) {
        // The path is saved first, so it is already stored when the update event for this widget
        // is posted.
        saveWidgetImagePathById(widgetId,fileLocal.path)
        Event.postUpdateWidget(widgetId,widgetType)
        finish()
    }
}
