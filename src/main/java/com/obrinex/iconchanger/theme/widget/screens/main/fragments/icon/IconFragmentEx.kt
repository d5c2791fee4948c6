/*
 * Extension functions that drive `IconFragment`. `getIconCategories` shows progress and asks the
 * view model to load. The observer turns the result into tabs, or shows a retry or no-internet
 * view when it is null or empty. Selecting a tab adds that category's page after a short
 * cancelable delay, and unselecting removes it. Both paths read the same LiveData list by tab
 * position.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon

import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.extensions.addFragmentIntoFragmentManager
import com.obrinex.iconchanger.theme.widget.extensions.createFragment
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.extensions.removeFragmentInFragmentManager
import app.util.visible
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.IconPageFragment
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun IconFragment.setUpTabLayout() {
    binding.tabLayout.tabRippleColor = null
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                // Strips `&` and spaces from the tab title before posting, e.g. "Food & Drink"
                // becomes "FoodDrink".
                Tracking.postParamLowercase("ICScr_Cat_Clicked", "icon_category", it.text.toString().replace("&", "").replace(" ", ""))
                addFragment(position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                // Only removes the page from the fragment manager; the instance stays cached in
                // `mapFragment`.
                removeFragment(position)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })

    // Track only the first swipe on the category tabs
    binding.tabLayout.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_MOVE && !firstTrackingScroll) {
            Tracking.post("ICScr_Cat_Swipe")
            firstTrackingScroll = true
        }
        // Returning false leaves the touch to the tab layout, so swiping and tab clicks still
        // work.
        false
    }
}

fun IconFragment.registerObserver() {
    networkViewModel.liveIconCategories.observe(viewLifecycleOwner) {
        if (it.isNullOrEmpty()) {
            showViewRetry()
        } else {
            // Clearing first keeps a repeated emission from duplicating tabs. Tabs are added in
            // list order, so a tab's position matches its index in the list.
            binding.tabLayout.removeAllTabs()
            it.forEach { category ->
                val tab = binding.tabLayout.newTab()
                tab.text = category.name
                tab.id = category.id.toInt()
                binding.tabLayout.addTab(tab)
            }
        }
    }
}

fun IconFragment.registerListener() {
    binding.listener = this
}

fun IconFragment.getIconCategories() {
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.progressBar.visible()
    networkViewModel.getIconCategories()
}

private fun IconFragment.addFragment(position: Int) {
    // Reads the current list rather than capturing it, so the position indexes the same data the
    // tabs were built from.
    val listCategory = networkViewModel.liveIconCategories.value
    if (listCategory.isNullOrEmpty()) {
        showViewRetry()
        return
    }
    jobDelayAddFragment?.cancel()
    jobDelayAddFragment = null
    binding.progressBar.visible()
    // The old page's views are cleared at once while the progress bar shows during the delay.
    binding.frameFragment.removeAllViews()
    // Delayed and cancelable, so only the latest selected tab gets its page added
    jobDelayAddFragment = lifecycleScope.launch {
        // A new selection within 500 ms cancels this job. For example, selecting tab 1 and then
        // tab 2 300 ms later adds only tab 2's page.
        delay(500)
        var iconPageFragment = mapFragment[position]
        if (iconPageFragment == null) {
            iconPageFragment = listCategory[position].createFragment("category_data_bundle", IconPageFragment::class.java)
            mapFragment[position] = iconPageFragment
        }
        binding.progressBar.gone()
        addFragmentIntoFragmentManager(R.id.frameFragment, iconPageFragment)
    }
}

private fun IconFragment.removeFragment(position: Int) {
    // Nothing is cached yet if the tab was unselected before its delayed add ran.
    val iconPageFragment = mapFragment[position] ?: return
    removeFragmentInFragmentManager(iconPageFragment)
}

private fun IconFragment.showViewRetry() {
    context?.let {
        // The retry views are shown only when a context is attached and `isActive` holds. The
        // no-internet view takes priority when the device is offline.
        if (isActive) {
            if (!it.isInternetAvailable()) {
                binding.layoutNoInternet.root.visible()
            } else {
                binding.layoutRetry.root.visible()
            }
        }
    }
    // The progress bar is hidden even when no retry view was shown.
    binding.progressBar.gone()
}
