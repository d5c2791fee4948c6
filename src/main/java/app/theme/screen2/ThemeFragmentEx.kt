/*
 * Extension functions that drive the category screen. Observed categories reach
 * onCategoriesChanged: a non-empty list fills the tabs, while an empty one goes to showLoading,
 * which hides the tabs, marks retryPending and shows error themes in the child once a 200 ms
 * bounds transition ends. A tab selection either loads its category into the existing child (first
 * selection only) or replaces the child after a 100 ms delay on lifecycleScope. Unless forced,
 * getCategories shows tab progress in the same kind of transition and only requests data when it
 * ends.
 */
package app.theme.screen2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.screens.toptrending.TopTrendingActivity
import com.google.android.material.tabs.TabLayout
import app.util.addFragmentTo
import app.util.createFragment
import app.util.hide
import app.util.removeFragment
import app.util.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.themecategory.ThemeCategoryFragment
import app.themecategory.loadCategory
import app.themecategory.prepareErrorThemes
import app.themecategory.setBottomPaddingDeferred
import app.resources.LayoutRes
import app.resources.ViewIds
import analytics.AnalyticsHelper

/**
 * beginDelayedTransition records the current bounds before update changes visibility, so the
 * change animates; onEnd runs only from onTransitionEnd and only if canCheckConnection passes.
 */
private fun ThemeFragment.runWithTransition(
    update: () -> Unit,
    onEnd: () -> Unit,
) {
    val set =
        TransitionSet().apply {
            addTransition(ChangeBounds().apply { duration = 200 })
            addListener(
                object : Transition.TransitionListener {
                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {
                        if (!canCheckConnection()) return
                        onEnd()
                    }

                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                    override fun onTransitionStart(transition: Transition) {}
                },
            )
        }

    TransitionManager.beginDelayedTransition(binding.contentContainer, set)
    update()
}

fun ThemeFragment.selectCategory(categoryId: Int) {
    // The id is stored for the page index of the next child and also handed to the current child
    // for its bottom padding.
    selectedCategoryId = categoryId
    categoryFragment?.setBottomPaddingDeferred(categoryId)
}

@SuppressLint("ClickableViewAccessibility")
fun ThemeFragment.setupTabs() {
    binding.tabLayout.setTabRippleColor(null)
    binding.tabLayout.h(object : TabLayout.d_2 {
        override fun b(tab: TabLayout.g_2?) {
        }

        override fun c(tab: TabLayout.g_2?) {}

        // Non-null tabs from this callback go to handleTabSelected; the other two callbacks do
        // nothing.
        override fun a(tab: TabLayout.g_2?) {
            if (tab == null) return
            handleTabSelected(tab)
        }
    })

    binding.tabLayout.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_MOVE && !isDataReady) {
            AnalyticsHelper.logEvent("MainScr_Cat_Swipe")
            isDataReady = true
        }

        false
    }
}

private fun ThemeFragment.showCategories(categories: List<Category>) {
    binding.progressBarCategories.hide()
    binding.tabLayout.I()
    binding.tabLayout
        .submitCategories(
            this@showCategories,
            categories,
        )

    // After the categories, a custom tab with id 999 is appended whose callback starts
    // TopTrendingActivity with the context it receives.
    binding.tabLayout.addCustomTab(999, "tab_trending", 0, LayoutRes.layout_tab_trending, false) {
        openTrendingScreen(it)
    }
}

private fun openTrendingScreen(context: Context) {
    val i = Intent(context, TopTrendingActivity::class.java)
    context.startActivity(i)
}

fun ThemeFragment.showDefaultCategory() {
    // Runs on every resume. An existing fragment is kept; otherwise the frame's views are replaced.
    if (categoryFragment != null) return
    // Builds a category with fixed id -20 and combineThemeOffline set, and attaches it as the
    // child.
    binding.frameContainer.removeAllViews()

    val category = Category(-20L).apply { combineThemeOffline = true }
    categoryFragment = newCategoryFragment(category)
    categoryFragment?.let { addFragmentTo(ViewIds.frameFragment, it) }
}

private fun ThemeFragment.handleTabSelected(tab: TabLayout.g_2) {
    trackCategoryClick(tab)

    val categoryId = tab.g()
    val categories = viewModel.iconCategories.value ?: return

    // the first selection reuses the fragment that is already shown
    val shouldLoadDefault = tabSelectionEnabled && categoryFragment != null
    if (shouldLoadDefault) {
        tabSelectionEnabled = false
        val category = categories.find { it.id == categoryId.toLong() }
        if (category != null) {
            category.combineThemeOffline = true
            val fragment = categoryFragment
            if (fragment != null) {
                fragment.loadCategory(category)
                return
            }
        }
    }

    addFragment(categoryId)
}

private fun newCategoryFragment(category: Category): ThemeCategoryFragment {
    // The category is passed to createFragment under the key "category_data_bundle".
    return createFragment(
        category,
        "category_data_bundle",
        ThemeCategoryFragment::class.java,
    ) as ThemeCategoryFragment
}

private fun ThemeFragment.addFragment(id: Int) {
    val categories =
        viewModel.iconCategories
            .value

    // A null or empty list means nothing can be shown, so the error state is shown instead.
    if (categories.isNullOrEmpty()) {
        return showLoading()
    }

    binding.progressBar.show()

    // Cancelling the pending swap means rapid taps end with only the last tab's fragment attached.
    adHost?.cancel()
    adHost = null

    binding.frameContainer.removeAllViews()

    adHost =
        lifecycleScope.launch {
            // A 100 ms delay before the old child is removed and the new one is attached.
            delay(100)

            val category = categories.first {
                it.id == id.toLong()
            }
            clearCategoryFragment()
            categoryFragment =
                newCategoryFragment(category).also {
                    it.setPageIndex(selectedCategoryId)
                }
            binding.progressBar.hide()
            categoryFragment?.let { addFragmentTo(ViewIds.frameFragment, it) }
        }
}

fun ThemeFragment.getCategories(force: Boolean = false) {
    retryPending = false

    // A forced load skips the tab-progress transition and requests data at once.
    if (force) {
        return viewModel.loadThemeCategories()
    }

    runWithTransition({ showTabsProgress() }, { requestCategories() })
}

private fun ThemeFragment.showTabsProgress() {
    binding.tabLayout.show()
    binding.progressBarCategories.show()
}

private fun ThemeFragment.requestCategories() {
    viewModel.loadThemeCategories()
}

private fun ThemeFragment.showLoading() {
    // Marks that a reconnect should reload categories (see onInternetStateChanged).
    retryPending = true

    runWithTransition({ hideTabsProgress() }, { showCategoryFragment() })
}

private fun ThemeFragment.hideTabsProgress() {
    binding.tabLayout.hide()
    binding.progressBarCategories.hide()
}

private fun ThemeFragment.showCategoryFragment() {
    // Makes sure a child exists so the error themes have somewhere to show.
    if (categoryFragment == null) {
        showDefaultCategory()
    }

    categoryFragment?.prepareErrorThemes()
}

private fun ThemeFragment.trackCategoryClick(tab: TabLayout.g_2) {
    // The value from j() is logged with "&" and spaces removed, so "Love & Art" becomes "LoveArt".
    AnalyticsHelper.logEventWithParam(
        "MainScr_Cat_Clicked",
        "theme_category",
        tab.j()
            .toString()
            .replace("&", "")
            .replace(" ", ""),
    )
}

fun ThemeFragment.onCategoryScreenReady() {
}

fun ThemeFragment.observeCategories() {
    viewModel.iconCategories.observe(this) { categories ->
        onCategoriesChanged(categories)
    }
}

private fun ThemeFragment.onCategoriesChanged(categories: List<Category>?) {
    // A null value leaves the UI unchanged.
    categories ?: return
    if (categories.isEmpty()) {
        showLoading()
    } else {
        showCategories(categories)
    }
}

private fun ThemeFragment.clearCategoryFragment() {
    // The child is removed from the fragment manager before its reference is dropped, so no stale
    // fragment stays attached.
    binding.frameContainer.removeAllViews()
    categoryFragment?.let { removeFragment(it) }
    categoryFragment = null
}

fun ThemeFragment.releaseFragments() {
    // Cancelling here stops a pending swap from touching binding after the view is gone, since
    // lifecycleScope follows the fragment rather than its view.
    adHost?.cancel()
    adHost = null
    categoryFragment = null
}
