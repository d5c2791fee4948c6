/*
 * Fragment for the widget screen that drives its setup from lifecycle callbacks and EventBus
 * events. onFirstResume registers on the bus, then sets up tabs and category observation.
 * onDestroy unregisters before clearing state. onResumeSetup adds the offline category fragment
 * and fetches categories. Bus handlers run on the main thread and pass connection and upgrade
 * changes to presenter.
 */
package app.widget5

import analytics.AnalyticsHelper
import app.core.Logger
import app.event.loadInterWidgetFragment2
import app.flag.BoolValue
import app.events2.AppEvents
import app.resources.LayoutRes
import app.widget.page.WidgetPageFragment
import app.widget.page.prepareOfflineWidgets
import app.widget6.WidgetTemplateFragment
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.FragmentWidgetBinding
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BindingFragment
import app.widget.template2.NetworkViewModel

class WidgetFragment : BindingFragment<FragmentWidgetBinding>() {
    override fun getLayoutId(): Int = LayoutRes.fragment_widget
    /**
     * Koin's sharedViewModel scopes this view model to the host activity.
     */
    val themeViewModel by sharedViewModel<NetworkViewModel>()
    /**
     * When true, regaining the connection reloads categories instead of passing the change to
     * presenter.
     */
    var pendingReload: Boolean = false
    var reloadOnResume: Boolean = true
    /**
     * Handlers use null checks or safe calls, so events that arrive while this is null are
     * dropped.
     */
    var presenter: WidgetPageFragment? = null


    override fun onResume() {
        super.onResume()
        AnalyticsHelper.instance.logEvent("WidScr_Show")
    }

    override fun onFirstResume() {
        registerBus()
        setupTabs()
        onViewCreatedHook()
        observeCategories()
        (activity as? MainActivity)?.run {
            if (this@WidgetFragment.canCheckConnection()) {
                loadInterWidgetFragment2(this)
            }
        }
    }

    override fun onResumeSetup() {
        addOfflineCategoryFragment()
        getCategories()
    }

    override fun onDestroy() {
        unregisterBus()
        clearFragmentState()
        super.onDestroy()
    }

    var adapter: WidgetTemplateFragment? = null
    var viewModel: Job? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoriesRequestedEvent(event: AppEvents.CategoriesRequested) {
        // Requests for other content types are ignored.
        if (event.contentType == ContentType.WIDGETS) {
            getCategories()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInternetStateChanged(internetState: BoolValue) {
        // If pendingReload is true and the value is true, offline widgets are prepared and then
        // categories are reloaded. In every other case the state goes to presenter.
        if (canCheckConnection() && presenter != null) {
            if (pendingReload && internetState.value) {
                presenter?.prepareOfflineWidgets { getCategories() }
            } else {
                presenter?.onInternetStateChanged(internetState)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpgradedToPro(event: AppEvents.UserUpgradedToPro) {
        Logger.log("onUserUpgradedToPro")
        // Nothing happens if presenter is null.
        presenter?.onConnectionChanged()
    }
}
