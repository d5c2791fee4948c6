/*
 * Hosts a category tab strip and a single ThemeCategoryFragment child, with categories loaded
 * through a NetworkViewModel shared with the activity. onFirstResume registers for bus events,
 * wires the tabs and starts observing the category list, while onResumeSetup shows a default child
 * and forces a category load. EventBus handlers run on the main thread and reach the child through
 * categoryFragment. onDestroyView unregisters from the bus before releasing the child, so no event
 * reaches a dropped fragment.
 */
package app.theme.screen2

import app.flag.BoolValue
import app.events2.AppEvents
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import databinding.CoordinatorScreenBinding
import kotlinx.coroutines.Job
import app.themecategory.ThemeCategoryFragment
import app.themecategory.prepareOfflineThemes
import app.resources.LayoutRes
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.Logger
import ui.base.BindingFragment
import app.widget.template2.NetworkViewModel

class ThemeFragment : BindingFragment<CoordinatorScreenBinding>() {

    val viewModel: NetworkViewModel by sharedViewModel()
    /**
     * Stays true until the first tab selection reuses the already shown child instead of replacing
     * it.
     */
    var tabSelectionEnabled = true

    var categoryFragment: ThemeCategoryFragment? = null

    /**
     * Holds the delayed job that swaps in a new child fragment; it is cancelled before each new
     * swap and when the view is destroyed.
     */
    var adHost: Job? = null

    /**
     * Set when the category list came back empty and cleared by every getCategories call.
     */
    var retryPending = false
    /**
     * Passed as the page index to each newly created child fragment.
     */
    var selectedCategoryId = 0

    override val layoutRes: Int
        get() = LayoutRes.fragment_theme

    override fun onFirstResume() {
        registerBus()
        setupTabs()
        onCategoryScreenReady()
        observeCategories()
    }

    override fun onResumeSetup() {
        showDefaultCategory()
        getCategories(force = true)
    }

    override fun onDestroyView() {
        unregisterBus()
        releaseFragments()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoriesRequestedEvent(refreshCategories: AppEvents.RefreshCategories) {
        // Refresh requests for other content types are ignored.
        if (refreshCategories.contentType == ContentType.THEMES) {
            getCategories()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInternetStateChanged(internetState: BoolValue) {
        if (!canCheckConnection()) return

        val fragment = categoryFragment ?: return

        // After a failed load, a connection coming back makes the child prepare offline themes and
        // then reload categories; in every other case the state is just forwarded to the child.
        if (retryPending && internetState.value) {
            fragment.prepareOfflineThemes { getCategories() }
        } else {
            fragment.onInternetStateChanged(internetState)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpgradedToPro(event: AppEvents.UserUpgradedToPro) {
        Logger.log("onUserUpgradedToPro")
        categoryFragment?.onConnectionChanged()
    }
}
