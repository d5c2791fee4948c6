/*
 * Shows a tab strip of icon categories and puts the page for the selected tab into a frame. The
 * categories come from a view model shared with the activity. `onViewCreated` wires the tabs, the
 * retry listener and the categories observer. The fetch itself runs from `performOnResumeOnceOnly`
 * and from both retry callbacks. Pages are cached by tab position in `mapFragment`, and
 * `jobDelayAddFragment` holds the pending, cancelable page add.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon

import androidx.fragment.app.Fragment
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.databinding.FragmentIconBinding
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.loadInterIconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IconFragment : BaseFragment<FragmentIconBinding>(), ButtonRetryListener {

    /**
     * `sharedViewModel` gives the activity-scoped instance, so this fragment and the activity see
     * the same category data.
     */
    val networkViewModel: NetworkViewModel by sharedViewModel()

    var jobDelayAddFragment: Job? = null
    /**
     * Keyed by tab position, not category id; a page is built once and reused whenever its tab is
     * selected again.
     */
    val mapFragment = hashMapOf<Int, Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_icon

    override fun onViewCreated() {
        // The tab listener must be attached before the observer adds tabs, because adding the
        // first tab selects it and fires `onTabSelected`, which adds its page.
        setUpTabLayout()
        registerListener()
        registerObserver()
        (activity as? MainActivity)?.let {
            if (isActive) {
                it.loadInterIconFragment()
            }
        }
    }

    override fun onResume() {
        Tracking.post("ICScr_Show")
        super.onResume()
    }

    override fun performOnResumeOnceOnly() {
        getIconCategories()
    }

    override fun onDestroy() {
        // Cancelling stops a pending delayed page add from touching the binding after the fragment
        // is gone.
        jobDelayAddFragment?.cancel()
        jobDelayAddFragment = null
        super.onDestroy()
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        getIconCategories()
    }

    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        getIconCategories()
    }
}
