/*
 * Hosts a category tab strip and one child icon page, driven by the shared view model's category
 * list and by event bus messages. On first resume it registers for events, wires the tabs, starts
 * observing categories and, inside MainActivity, may call loadInterIconFragment2. onResumeSetup
 * shows the offline page and forces a category load. Refresh, connectivity and upgrade events
 * become category reloads or are passed to the current page. Teardown unregisters from the bus
 * before cancelling the pending load and dropping the page.
 */
package app.icon.fragment

import analytics.AnalyticsHelper
import app.core.Logger
import app.events2.AppEvents
import app.flag.BoolValue
import app.icon.page.IconPageFragment
import app.icon.page.prepareOfflineIcons
import app.event.loadInterIconFragment2
import app.resources.LayoutRes
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.CategoryTabsBindingBase
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.BindingFragment
import app.widget.template2.NetworkViewModel

class IconFragment : BindingFragment<CategoryTabsBindingBase>() {

    // View model owned by the hosting activity
    val viewModel: NetworkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = { os.a_2.a(requireActivity(), requireActivity()) }
        ps.b_2.a(this, null, NetworkViewModel::class, owner, null)
    }

    /**
     * Cleared by the first tab selection, which reuses the page already shown instead of building
     * a new one.
     */
    var firstTabSelection = true
    var iconPageFragment: IconPageFragment? = null
    override fun getLayoutRes(): Int = LayoutRes.fragment_icon
    /**
     * Pending delayed page swap; each tab selection cancels the previous one so only the latest
     * attaches a page.
     */
    var loadJob: Job? = null

    /**
     * Set when an empty category list forces the loading state and cleared by getCategories; while
     * set, regained connectivity triggers a reload.
     */
    var pendingReload: Boolean = false
    override fun M1() {
        super.M1()
        AnalyticsHelper.logEvent("ICScr_Show")
    }

    override fun onFirstResume() {
        registerBus()
        setupTabListener()
        prepareViews()
        observeCategories()

        k0()?.let { activity ->
            if (activity is MainActivity) {
                if (canCheckConnection())
                    activity.loadInterIconFragment2()
            }
        }
    }

    override fun onResumeSetup() {
        showOfflineIconPage()
        getCategories(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoriesRequestedEvent(refreshCategories: AppEvents.RefreshCategories) {
        if (refreshCategories.contentType() == ContentType.ICONS) {
            getCategories()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onInternetStateChanged(internetState: BoolValue) {
        // When canCheckConnection is false the event is dropped, neither reloading nor reaching
        // the page.
        if (!canCheckConnection()) return
        iconPageFragment?.let {
            // A reload needs both a pending failed load and a true value; categories are requested
            // only from the callback given to prepareOfflineIcons.
            if (pendingReload && internetState.value) {
                it.prepareOfflineIcons {
                    getCategories()
                }
            } else
                it.onInternetStateChanged(internetState)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpgradedToPro(upgradeToPro: AppEvents.UserUpgraded) {
        Logger.log("onUserUpgradedToPro")
        iconPageFragment?.onConnectionChanged()
    }

    override fun y1() {
        // Unregistering first keeps bus handlers from reaching the page or job while they are
        // released.
        unregisterBus()
        releaseIconResources()
        super.y1()
    }
}
