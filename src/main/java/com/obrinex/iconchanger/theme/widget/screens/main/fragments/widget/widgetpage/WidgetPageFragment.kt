/*
 * Shows the widgets of one category, passed in as JSON arguments, and lets the user pick one to
 * add. The fragment stays registered on the default EventBus from view creation until view
 * destruction. On first resume it decodes its category once and loads widgets by that category's
 * id. A widget tap records tracking, hands the widget to the shared network view model and opens
 * the choice dialog. Choosing add swaps that dialog for a loading dialog before pinning.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage

import android.os.Handler
import android.os.Looper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetPageBinding
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WidgetPageFragment : BaseFragment<FragmentWidgetPageBinding>(), WidgetPageFragmentListener, WidgetPageAdapter.ItemWidgetPageListener, DialogChoiceWidget.DialogChoiceListener, ButtonRetryListener {

    val widgetPageAdapter: WidgetPageAdapter by inject()

    val networkViewModel: NetworkViewModel by sharedViewModel()

    val dialogLoading: DialogLoading by inject()

    val appWidgetHelper: AppWidgetHelper by inject()

    val storageLocalRepository: StorageLocalRepository by inject()

    private val dialogChoiceWidget: DialogChoiceWidget by inject()

    val handler by lazy { Handler(Looper.getMainLooper()) }

    var category: Category? = null

    /**
     * When true, the retry view is not shown at view creation even without internet.
     */
    var isOutData = false

    /**
     * Read in onViewCreated to decide whether a connected view should reload data.
     */
    var isErrorGetDataAPI = false

    override fun onViewCreated() {
        // Registration happens before the context check, so the unregister in onDestroyView has a
        // matching registration even on early return.
        EventBus.getDefault().register(this)
        registerListener()
        setUpRecyclerView()
        // Without an attached context, setup above stays in place but connectivity is not checked.
        val context = context ?: return
        if (isActive) {
            val isInternet = context.isInternetAvailable()
            // With internet, data reloads only after an earlier API failure; without it, the retry
            // view shows only while isOutData is false.
            if (isInternet) {
                if (isErrorGetDataAPI) refreshData()
            } else if (!isInternet && !isOutData) showRetryView()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        cleanUp()
        super.onDestroyView()
    }

    override fun performOnResumeOnceOnly() {
        // If arguments are missing, the key is absent or parsing throws, the value is null and the
        // method returns before assigning, so category keeps its old value and nothing loads.
        this.category = arguments?.let {
            runCatching {
                GsonBuilder().create().fromJson(it.getString("category_data_bundle"), Category::class.java)
            }.getOrNull()
        } ?: return
        this.category?.let {
            getWidgetsByCategoryId(it.id)
        }
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        refreshData()
    }

    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        refreshData()
    }

    override fun onItemWidgetClicked(widget: Widget) {
        Tracking.post("WidScr_Widget_Clicked")
        // Only '&' is removed, so a category named "Art & Music" posts under "WidgetScr_Art
        // Music", with both spaces kept.
        category?.let { Tracking.postParam("WidgetScr_" + it.name.replace("&", ""), "widget_value", widget.id.toString()) }
        networkViewModel.putWidgetDownload(widget)
        // The listener is set before each show so the dialog's callbacks reach this fragment.
        dialogChoiceWidget.listener = this
        dialogChoiceWidget.showIfReady(widget)
    }

    override fun onDialogChoiceAddWidgetClicked(widgetType: String, widget: Widget) {
        Tracking.post("WidScr_Dialog_Add_Clicked")
        // The choice dialog is dismissed before the loading dialog appears, so the two are not
        // shown together.
        dialogChoiceWidget.dismissIfReady()
        dialogLoading.showIfReady(R.string.apply_widget)
        requestPinAppWidget(widgetType, widget)
    }

    override fun onDialogChoiceCloseClicked() {
        dialogChoiceWidget.dismissIfReady()
    }

    override fun getLayoutId(): Int = R.layout.fragment_widget_page

    /**
     * Called on the main thread for each AddWidgetComplete posted to the default bus while the
     * view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddWidgetCompleteEvent(event: Event.AddWidgetComplete) {
    }

}
