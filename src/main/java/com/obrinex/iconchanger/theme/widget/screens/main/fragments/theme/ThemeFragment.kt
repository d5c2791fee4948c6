/*
 * Shows the theme categories as tabs, using a view model shared with the activity. It loads the
 * categories when resumed and again from either retry button, posting a tracking event for each
 * button. The extension helpers set up the tabs, observe the category list and swap the page
 * fragments. The delayed page-add job is kept here so that onDestroy can cancel it.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme

import androidx.fragment.app.Fragment
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.databinding.FragmentThemeBinding
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.loadInterThemeFragment
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ThemeFragment : BaseFragment<FragmentThemeBinding>(), ButtonRetryListener {
    val networkViewModel: NetworkViewModel by sharedViewModel()
    /**
     * Caches one page fragment per tab position, so selecting a tab again reuses the fragment
     * built the first time. Keys are tab positions, not category ids.
     */
    val mapFragment = hashMapOf<Int, Fragment>()
    /**
     * Holds the pending delayed page add; a newer tab selection cancels it, and so does onDestroy.
     */
    var jobDelayAddFragment: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_theme

    override fun onViewCreated() {
        // Setup view
        setUpTabLayout()

        // Register event
        registerListener()

        // Register observe
        registerObserver()

        // The interstitial load only runs when the host is MainActivity and isActive holds.
        activity?.let {
            if (it is MainActivity && isActive) {
                it.loadInterThemeFragment()
            }
        }
    }

    override fun performOnResumeOnceOnly() {
        getThemeCategories()
    }

    override fun onDestroy() {
        jobDelayAddFragment?.cancel()
        jobDelayAddFragment = null
        super.onDestroy()
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        getThemeCategories()
    }

    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        getThemeCategories()
    }
}
