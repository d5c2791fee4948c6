/*
 * Connects ThemeFragment's tab strip to the category list and to the page fragments. Selecting a
 * tab tracks the category and, after a half-second delay, shows a cached or newly built page;
 * unselecting a tab removes its page. The observer rebuilds the tabs when the shared list arrives
 * non-empty and shows a retry view otherwise.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme

import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.extensions.addFragmentIntoFragmentManager
import com.obrinex.iconchanger.theme.widget.extensions.createFragment
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.extensions.removeFragmentInFragmentManager
import app.util.visible
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.ThemePageFragment
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ThemeFragment.setUpTabLayout() {
    binding.tabLayout.setTabRippleColor(null)
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                // Strips ampersands and spaces before the lower-casing tracker gets the name, e.g.
                // "Cute & Pink" becomes "CutePink".
                val categoryName = tab.text.toString().replace("&", "").replace(" ", "")
                Tracking.postParamLowercase(
                    "MainScr_Cat_Clicked", "theme_category", categoryName
                )
                addFragment(position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = tab.position
                removeFragment(position)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Not-needed to implement
        }
    })

    // Only the first move event, while firstTrackingScroll is false, posts the swipe event.
    // Returning false leaves the touch for the tab layout to handle.
    binding.tabLayout.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_MOVE && !firstTrackingScroll) {
            Tracking.post("MainScr_Cat_Swipe")
            firstTrackingScroll = true
        }
        false
    }
}

fun ThemeFragment.registerObserver() {
    networkViewModel.liveThemeCategories.observe(viewLifecycleOwner) {
        it?.takeIf { it.isNotEmpty() }?.let {
            // Clearing the tabs first stops repeated emissions from duplicating them. Adding the
            // first tab to an empty layout selects it, which triggers addFragment.
            binding.tabLayout.removeAllTabs()
            it.map { category ->
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(category.name).setId(category.id.toInt())
                )
            }
        } ?: kotlin.run {
            showViewRetry()
        }
    }
}

fun ThemeFragment.registerListener() {
    binding.setListener(this)
}

fun ThemeFragment.getThemeCategories() {
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.progressBar.visible()
    networkViewModel.getThemeCategories()
}

/**
 * Show the page fragment of the selected category after a short delay
 * @param index selected tab position
 */
private fun ThemeFragment.addFragment(index: Int) {
    // A null value counts as an empty list, so both cases show the retry view instead of indexing
    // into it.
    val listCategory = networkViewModel.liveThemeCategories.value ?: arrayListOf()

    if (listCategory.isNullOrEmpty()) {
        showViewRetry()
        return
    }

    // Cancelling the earlier job means rapid switching only builds the page for the last selected
    // tab.
    jobDelayAddFragment?.cancel()
    jobDelayAddFragment = null

    binding.progressBar.visible()
    binding.frameFragment.removeAllViews()

    jobDelayAddFragment = lifecycleScope.launch {
        delay(500)
        // The page is created from the category at this index only on first use.
        val fragment = mapFragment.getOrPut(index) {
            listCategory[index].createFragment(
                "category_data_bundle", ThemePageFragment::class.java
            )
        }
        binding.progressBar.gone()
        addFragmentIntoFragmentManager(R.id.frameFragment, fragment)
    }
}

/**
 * Remove the page fragment of the unselected category from the fragment manager
 * @param index unselected tab position
 */
private fun ThemeFragment.removeFragment(index: Int) {
    mapFragment[index]?.let { removeFragmentInFragmentManager(it) }
}

private fun ThemeFragment.showViewRetry() {
    context?.let {
        if (!isActive) {
            return@let
        }
        // When a connection is present, the failure shows the generic retry layout instead of the
        // no-internet one.
        if (!it.isInternetAvailable()) {
            binding.layoutNoInternet.root.visible()
        } else {
            binding.layoutRetry.root.visible()
        }
    }

    // Hides the progress bar even when no layout was shown because the context is missing or
    // isActive is false.
    binding.progressBar.gone()
}
