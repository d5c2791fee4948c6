/*
 * Wires the category tabs, the data observer and the retry views for WidgetFragment. Categories
 * from liveWidgetCategories become one tab each. Selecting a tab attaches a cached or newly
 * created page fragment after a short delay, and unselecting it detaches that fragment. A failed
 * or empty load shows either the no-internet layout or the generic retry layout.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget

import android.view.MotionEvent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.extensions.addFragmentIntoFragmentManager
import com.obrinex.iconchanger.theme.widget.extensions.createFragment
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.extensions.removeFragmentInFragmentManager
import app.util.visible
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.WidgetPageFragment
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun WidgetFragment.setUpTabLayout() {
    binding.tabLayout.setTabRippleColor(null)
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                Tracking.postParamLowercase(
                    "WidScr_Cat_Clicked",
                    "widget_category",
                    "${it.text}".replace(
                        "&", ""
                    ).replace(" ", "")
                )
                // Also reached when the observer adds the first tab, because TabLayout selects the
                // first tab added to it.
                addFragment(position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                removeFragment(position)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
    binding.tabLayout.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Posts the swipe event only on the first move while firstTrackingScroll is false.
                if (!firstTrackingScroll) {
                    Tracking.post("WidScr_Cat_Swipe")
                    firstTrackingScroll = true
                }
            }

            else -> {}
        }
        // Returning false leaves the event unconsumed, so tab scrolling and clicks still work.
        return@setOnTouchListener false
    }
}

fun WidgetFragment.registerObserver() {
    networkViewModel.liveWidgetCategories.observe(viewLifecycleOwner) {
        // A null value means loading failed; an empty list leaves no tab to select.
        if (it.isNullOrEmpty()) {
            showViewRetry()
            return@observe
        }
        // Clears old tabs first so a repeated emission does not add duplicates.
        binding.tabLayout.removeAllTabs()
        it.forEach { category ->
            binding.tabLayout.newTab().also { tabItem ->
                tabItem.text = category.name
                tabItem.id = category.id.toInt()
                binding.tabLayout.addTab(tabItem)
            }
        }
    }
}

fun WidgetFragment.registerListener() {
    binding.listener = this
}

fun WidgetFragment.getWidgetCategories() {
    binding.layoutRetry.root.gone()
    binding.layoutNoInternet.root.gone()
    binding.progressBar.visible()
    networkViewModel.getWidgetCategories()
}

private fun WidgetFragment.addFragment(position: Int) {
    val listWidgetCategories = networkViewModel.liveWidgetCategories.value
    if (listWidgetCategories.isNullOrEmpty()) {
        showViewRetry()
        return
    }
    // Cancelling the earlier job means rapid tab switches attach only the last selected page.
    jobDelayAddFragment?.cancel()
    jobDelayAddFragment = null
    binding.progressBar.visible()
    binding.frameFragment.removeAllViews()
    jobDelayAddFragment = lifecycleScope.launch {
        // The progress bar stays visible during this pause; the fragment is created only after it
        // ends.
        delay(500)
        val fragment = mapFragment[position] ?: run {
            // Indexes the list read when the tab was selected, with the tab position as the list
            // index.
            listWidgetCategories[position].createFragment("category_data_bundle", WidgetPageFragment::class.java).also {
                mapFragment[position] = it
            }
        }
        binding.progressBar.gone()
        this@addFragment.addFragmentIntoFragmentManager(R.id.frameFragment, fragment)
    }
}

private fun WidgetFragment.removeFragment(position: Int) {
    // A cancelled add may not have created a fragment yet, in which case there is nothing to
    // remove.
    val fragment = mapFragment[position] ?: return
    removeFragmentInFragmentManager(fragment)
}

private fun WidgetFragment.showViewRetry() {
    // A detached fragment returns here before the progress bar is hidden.
    val context = context ?: return
    // The retry layouts appear only when isActive holds, while the progress bar is hidden either
    // way.
    if (isActive) {
        if (context.isInternetAvailable().not()) {
            binding.layoutNoInternet.root.visible()
        } else {
            binding.layoutRetry.root.visible()
        }
    }
    binding.progressBar.gone()
}
