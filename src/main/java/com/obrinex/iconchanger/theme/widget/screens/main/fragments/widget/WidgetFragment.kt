/*
 * Hosts widget category tabs and swaps in one page fragment for the selected tab. Categories come
 * from the activity-shared NetworkViewModel: the view is wired in onViewCreated, the first load
 * runs once through performOnResumeOnceOnly, and both retry callbacks repeat that load. The tab
 * logic lives in extension functions, which share mapFragment and jobDelayAddFragment with this
 * class.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget

import androidx.fragment.app.Fragment
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetBinding
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WidgetFragment : BaseFragment<FragmentWidgetBinding>(),
    ButtonRetryListener {

    override fun getLayoutId(): Int = R.layout.fragment_widget

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same category data.
     */
    val networkViewModel: NetworkViewModel by sharedViewModel()

    override fun onViewCreated() {
        setUpTabLayout()
        registerListener()
        registerObserver()
    }

    override fun onResume() {
        Tracking.post("WidScr_Show")
        super.onResume()
    }

    override fun performOnResumeOnceOnly() {
        getWidgetCategories()
    }

    /**
     * Page fragments cached by tab position, so reselecting a tab reuses its fragment instead of
     * creating a new one.
     */
    val mapFragment = hashMapOf<Int, Fragment>()
    var jobDelayAddFragment: Job? = null

    override fun onDestroy() {
        // Stops a pending delayed add so it cannot touch the fragment after destruction.
        jobDelayAddFragment?.cancel()
        jobDelayAddFragment = null
        super.onDestroy()
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        getWidgetCategories()
    }

    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        getWidgetCategories()
    }
}
