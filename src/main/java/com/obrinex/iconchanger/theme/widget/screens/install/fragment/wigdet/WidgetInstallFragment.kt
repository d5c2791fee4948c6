/*
 * Shows a list of widgets and walks the user from picking one to requesting that it be pinned to
 * the home screen. A tap on a list item opens an injected choice dialog with this fragment as its
 * listener. The dialog's add callback closes it, passes an unlock check, shows a loading dialog
 * and then calls requestPinAppWidget. The fragment registers with EventBus in onViewCreated and
 * unregisters in onDestroyView.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetInstallBinding
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import yd.WidgetUnlockHelper

class WidgetInstallFragment : BaseFragment<FragmentWidgetInstallBinding>(),
    WidgetPageAdapter.ItemWidgetPageListener, DialogChoiceWidget.DialogChoiceListener {

    /**
     * Injected dialog instance; its flags and listener are set again on each item click, so every
     * time it opens it reports back to this fragment.
     */
    private val dialogChoiceWidget: DialogChoiceWidget by inject()
    val dialogLoading: DialogLoading by inject()
    val widgetPageAdapter: WidgetPageAdapter by inject()
    /**
     * Scoped to the host activity, so other fragments of the install screen share this view model
     * instance.
     */
    val viewModel: InstallViewModel by sharedViewModel()
    val appWidgetHelper: AppWidgetHelper by inject()
    val storageLocalRepository: StorageLocalRepository by inject()
    var installType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_widget_install
    }

    override fun onViewCreated() {
        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // the view.
        EventBus.getDefault().register(this)
        setUpRecyclerView()
    }

    override fun performOnResumeOnceOnly() {
        registerCallbacksInOnResume()
    }

    override fun onDestroyView() {
        // Unregistered before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onItemWidgetClicked(widget: Widget) {
        Tracking.post("InstallScr_Wid_Select_Clicked")
        // Set before showIfReady so the dialog already has these values when it opens.
        dialogChoiceWidget.themeInstall = true
        dialogChoiceWidget.listener = this
        dialogChoiceWidget.showIfReady(widget)
    }

    override fun onDialogChoiceAddWidgetClicked(widgetType: String, widget: Widget) {
        Tracking.post("InstallScr_Wid_Dialog_Add_Clicked")
        // Dismissed first, so the choice dialog closes even when the unlock check below ends the
        // flow.
        dialogChoiceWidget.dismissIfReady()
        // A true result ends the flow here, and neither the loading dialog nor the pin request
        // happens.
        if (WidgetUnlockHelper.showUnlockIfLocked(this)) return
        dialogLoading.showIfReady(R.string.apply_widget)

        requestPinAppWidget(widgetType, widget)
    }

    override fun onDialogChoiceCloseClicked() {
        dialogChoiceWidget.dismissIfReady()
    }

    // Intentionally empty; gives the EventBus registration a subscriber method.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddWidgetCompleteEvent(event: Event.AddWidgetComplete) {
    }
}
