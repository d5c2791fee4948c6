/*
 * Implements the icon screen's category flow as extensions on IconFragment. Each observed category
 * list either fills the tab strip or, when empty, hides it, sets pendingReload and shows error
 * icons. Selecting a tab swaps the child IconPageFragment through the shared loadJob after a short
 * delay, except the first selection, which loads into the existing page. Tab strip and spinner
 * visibility changes are animated, with dependent work deferred until the animation ends.
 */
package app.icon.fragment

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.icon.page.IconPageFragment
import app.icon.page.loadCategory
import app.icon.page.prepareErrorIcons
import app.resources.ViewIds
import app.util.addFragmentTo
import app.util.createFragment
import app.util.hide
import app.util.removeFragment
import app.util.show
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
fun IconFragment.setupTabListener() {
    requireBinding().tabLayout.setTabRippleColor(null)
    requireBinding().tabLayout.h(object : TabLayout.d_2 {
        override fun a(tab: TabLayout.g_2?) {
            // A non-null tab given to a starts the category switch; b and c do nothing.
            tab?.let { onCategoryTabSelected(it) }
        }

        override fun b(tab: TabLayout.g_2?) {
        }

        override fun c(tab: TabLayout.g_2?) {
        }

    })

    requireBinding().tabLayout.setOnTouchListener { view, event ->
        onCategoryTouched(this, view, event)
    }
}

private fun showCategories(fragment: IconFragment, value: List<Category>) {
    fragment.requireBinding().progressBarCategories.hide()
    fragment.requireBinding().tabLayout.I()
    fragment.requireBinding().tabLayout.setupCategories(fragment, value)
}

fun IconFragment.showOfflineIconPage() {
    if (canCheckConnection()) {
        // The container is emptied and the old page removed before the new page is attached to the
        // same frame.
        requireBinding().frameFragment.removeAllViews()
        clearIconPage()
        iconPageFragment =
            Category(-20).also { it.combineThemeOffline = true }.toIconPageFragment()
            iconPageFragment?.let {
                addFragmentTo(
                    ViewIds.frameFragment,
                    it
                )
            }
    }
}

fun IconFragment.onCategoryTabSelected(tab: TabLayout.g_2) {
    trackCategoryClick(tab)
    val id = tab.g()

    // A null list ignores the selection, after the click has already been logged.
    val categories =
        viewModel.themeCategories.value ?: return

    // The tab's g() value must match a category id, or first throws; the flag is cleared before
    // that lookup.
    if (firstTabSelection && iconPageFragment != null) {
        firstTabSelection = false
        categories.first { it.id == id.toLong() }
            .also { it.combineThemeOffline = true }
            .let { iconPageFragment?.loadCategory(it) }

        return
    }

    addFragment(this, id)
}

private fun trackCategoryClick(tab: TabLayout.g_2) {
    AnalyticsHelper.logEventWithParam(
        "ICScr_Cat_Clicked",
        "icon_category",
        tab.j().toString().replace("&", "").replace(" ", "")
    )
}

private fun onCategoryTouched(
    fragment: IconFragment,
    view: View,
    event: MotionEvent
): Boolean {
    // Only a move while data is not ready logs a swipe and sets the flag, so later moves log
    // nothing while it stays true.
    if (event.action == MotionEvent.ACTION_MOVE && !fragment.isDataReady()) {
        AnalyticsHelper.logEvent("ICScr_Cat_Swipe")
        fragment.setDataReady(true)
    }
    // Returning false leaves the event unconsumed, so the tab strip still handles scrolls and
    // taps.
    return false
}

private fun addFragment(
    fragment: IconFragment,
    id: Int
) {
    val categories = fragment.viewModel.themeCategories.value
    if (!categories.isNullOrEmpty()) {
        fragment.requireBinding().progressBar.show()
        // Cancelling the previous job means rapid switches attach only the last chosen page.
        fragment.loadJob?.cancel()
        fragment.loadJob = null

        fragment.requireBinding().frameFragment.removeAllViews()
        fragment.loadJob = fragment.lifecycleScope.launch {
            // A cancel during this delay abandons the swap before the old page is removed.
            delay(100)
            fragment.apply {
                clearIconPage()
                iconPageFragment = categories.first { it.id == id.toLong() }.toIconPageFragment()
            }

            fragment.requireBinding().progressBar.hide()
            fragment.iconPageFragment?.let {
                fragment.addFragmentTo(
                    ViewIds.frameFragment,
                    it
                )
            }
        }
    } else {
        // With no categories to choose from, the screen falls back to the loading state.
        fragment.showLoadingState()
    }
}

/**
 * Creates an [IconPageFragment] that carries this category in its arguments.
 */
private fun Category.toIconPageFragment() =
    createFragment(this, "category_data_bundle", IconPageFragment::class.java) as IconPageFragment

fun IconFragment.getCategories(reload: Boolean = false) {
    pendingReload = false
    // A forced reload skips the animation and loads at once; otherwise loading waits until the
    // tabs finish appearing.
    if (reload) {
        viewModel.loadIconCategories()
        return
    }

    animateTransition({
        requireBinding().tabLayout.show()
        requireBinding().progressBarCategories.show()
    }) {
        viewModel.loadIconCategories()
    }
}

private fun IconFragment.showLoadingState() {
    pendingReload = true
    animateTransition({
        requireBinding().tabLayout.hide()
        requireBinding().progressBarCategories.hide()
    }) {
        // Builds the offline page only when none exists; if canCheckConnection is false it stays
        // null and no error icons are prepared.
        iconPageFragment ?: showOfflineIconPage()
        iconPageFragment?.prepareErrorIcons()
    }
}

private fun IconFragment.animateTransition(now: () -> Unit, onEnd: () -> Unit) {
    // beginDelayedTransition must run before now() so the 200 ms ChangeBounds captures the layout
    // before the visibility changes.
    TransitionManager.beginDelayedTransition(
        requireBinding().rootLayout, TransitionSet().apply {
            addTransition(ChangeBounds().apply {
                duration = 200L
            })
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(p0: Transition) {

                }

                override fun onTransitionEnd(p0: Transition) {
                    // onEnd runs only here, so a cancelled transition never runs it.
                    onEnd()
                }

                override fun onTransitionCancel(p0: Transition) {
                }

                override fun onTransitionPause(p0: Transition) {

                }

                override fun onTransitionResume(p0: Transition) {

                }
            })
        }
    )

    now()
}

fun IconFragment.releaseIconResources() {
    // Unlike clearIconPage, this drops the reference without removing the fragment from its
    // container.
    loadJob?.cancel()
    loadJob = null
    iconPageFragment = null
}

private fun IconFragment.clearIconPage() {
    iconPageFragment?.let { removeFragment(it) }
    iconPageFragment = null
}



fun IconFragment.observeCategories() {
    // Updates are tied to the fragment's lifecycle; null emissions are ignored and an empty list
    // switches to the loading state.
    viewModel.themeCategories.observe(this,
        Observer { categories ->
            categories?.let { categoryList ->
                when {
                    categoryList.isEmpty() -> showLoadingState()
                    else -> showCategories(this, categoryList)
                }
            }
        }
    )
}

fun IconFragment.prepareViews() {
    // No additional view setup is needed here
}
