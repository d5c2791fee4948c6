/*
 * Connects a WidgetFragment's category tabs to the content area below them. Category lists from
 * themeViewModel rebuild the tabs with a DIY entry added; a null list instead hides the tabs
 * through an animated transition and shows an offline page. Picking a tab swaps the hosted
 * fragment: a job kept in viewModel waits 100 ms, removes any attached presenter or adapter
 * fragment, then adds a page fragment for the category or a WidgetTemplateFragment.
 * refreshCategories clears pendingReload and reloads the categories, and clearFragmentState
 * cancels the pending job and drops both fragment references.
 */
package app.widget5

import android.annotation.SuppressLint
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsHelper
import app.resources.ViewIds
import app.util.FragmentExtensions
import app.util.ViewUtils2
import app.widget.page.WidgetPageFragment
import app.widget.page.loadCategory
import app.widget.page.prepareErrorWidgets
import app.widget6.WidgetTemplateFragment
import app.widget7.PlaceholderWidgets
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
fun WidgetFragment.setupTabs() {
    val tabLayout = requireBinding().tabLayout
    tabLayout.setTabRippleColor(null)
    // Only a fresh selection acts; reselecting the current tab does nothing, so tapping it again
    // never reloads its page.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            this@setupTabs.onCategoryTabSelected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
    // The listener returns false, so the TabLayout still scrolls and selects normally while the
    // swipe is observed.
    tabLayout.setOnTouchListener { view, motionEvent ->
        handleTabSwipe(this@setupTabs, view, motionEvent)
    }
}

/**
 * Logs only the first ACTION_MOVE while isDataReady is false, then sets it true so later moves are
 * not logged again.
 */
private fun handleTabSwipe(fragment: WidgetFragment, view: View, motionEvent: MotionEvent): Boolean = with(fragment) {
    if (motionEvent.action == MotionEvent.ACTION_MOVE && !isDataReady) {
        AnalyticsHelper.logEvent("WidScr_Cat_Swipe")
        isDataReady = true
    }
    false
}

fun WidgetFragment.observeCategories() {
    // The fragment is the lifecycle owner; a null value is taken as not loaded yet and leads to
    // the loading path.
    themeViewModel.categories.observe(this) { categories ->
        handleCategories(this, categories)
    }
}

private fun handleCategories(fragment: WidgetFragment, categories: MutableList<Category>?) = with(fragment) {
    if (categories == null) showCategoriesLoading(this)
    else showCategories(this, categories)
}

fun WidgetFragment.onViewCreatedHook() {
}

/**
 * The tab id is used as the category id. If the category list is null, only the click log happens.
 */
fun WidgetFragment.onCategoryTabSelected(tab: TabLayout.Tab) {
    logCategoryClick(tab)
    val position = tab.id
    val categories = themeViewModel.categories.value
    if (categories != null) {
        // The normal path replaces the hosted fragment. Only when reloadOnResume is set and a
        // presenter exists is the category reloaded into that presenter instead, and the flag is
        // cleared so the next selection replaces again.
        if (!reloadOnResume || presenter == null) {
            // 998 is the tab id of the DIY category
            if (position == 998) {
                AnalyticsHelper.logEvent("WidScr_DIYCat_Clicked")
                addWidgetTemplateFragment(this)
            } else {
                addFragment(this, position)
            }
        } else {
            reloadOnResume = false
            // Requires a category whose id equals the tab id; first throws when none matches.
            val category = categories.first { it.id == position }
            category.combineThemeOffline = true

            if (presenter != null) loadCategory(presenter!!, category)
        }
    }
}

/**
 * Strips ampersands and spaces, so "Art & Design" becomes "Art  Design" and then "ArtDesign".
 */
private fun logCategoryClick(tab: TabLayout.Tab) = AnalyticsHelper.logEvent("WidScr_Cat_Clicked", "widget_category", tab.text.toString().replace("&", "").replace(" ", ""))


private fun showCategories(fragment: WidgetFragment, widgetCategories: MutableList<Category>) = with(fragment) {
    val progressBar = requireBinding().progressBarCategories
    ViewUtils2.hide(progressBar)

    requireBinding().tabLayout.clearTabs()

    // Inserts the DIY entry as the second tab, or as the only tab when the list is empty, unless
    // the list already holds it.
    if (widgetCategories.none { it.id == 998 }) widgetCategories.add(minOf(1, widgetCategories.size), PlaceholderWidgets.instance.createDiyCategory())

    requireBinding().tabLayout.setup(this, widgetCategories)
}

private fun addWidgetTemplateFragment(fragment: WidgetFragment) = with(fragment) {
    val contentLayout = requireBinding().progressBar
    ViewUtils2.show(contentLayout)
    // Cancelling the pending job first means only the latest tab selection attaches its fragment.
    viewModel?.cancel()
    viewModel = null
    requireBinding().fragmentContainer.removeAllViews()

    // After the 100 ms delay, both old fragments are removed before the template is added, so at
    // most one of presenter and adapter stays attached.
    viewModel = lifecycleScope.launch {
        delay(100L)
        removeCurrentFragments(fragment)
        adapter = WidgetTemplateFragment()
        val contentLayout1 = requireBinding().progressBar
        ViewUtils2.hide(contentLayout1)
        if (adapter != null) FragmentExtensions.addFragmentTo(fragment, ViewIds.frameFragment, adapter!!)
    }
}

private fun addFragment(fragment: WidgetFragment, pos: Int) = with(fragment) {
    val widgetCategories = themeViewModel.categories.value
    // With no categories to pick from, the loading path is shown instead of a page.
    if (widgetCategories != null && widgetCategories.isNotEmpty()) {
        val contentLayout = requireBinding().progressBar
        ViewUtils2.show(contentLayout)
        viewModel?.cancel()
        viewModel = null
        requireBinding().fragmentContainer.removeAllViews()
        viewModel = lifecycleScope.launch {
            delay(100L)
            // Searches the list captured before the delay, not the current view model value.
            val category = widgetCategories.first { it.id == pos }
            removeCurrentFragments(fragment)
            presenter = newPageFragment(category)
            val contentLayout1 = requireBinding().progressBar
            ViewUtils2.hide(contentLayout1)
            if (presenter != null) FragmentExtensions.addFragmentTo(fragment, ViewIds.frameFragment, presenter!!)
        }
    } else {
        showCategoriesLoading(fragment)
    }
}

private fun showCategoriesLoading(fragment: WidgetFragment) = with(fragment) {
    // Marks that categories still need loading; refreshCategories clears the mark.
    fragment.pendingReload = true
    // The tabs are hidden at once; the page is shown only after the 200 ms animation ends.
    animateTransition(fragment, { hideTabLayout(fragment) }) { showPageFragment(fragment) }
}

private fun showPageFragment(fragment: WidgetFragment) = with(fragment) {
    // With no presenter, the offline fragment is created first, which sets presenter, so the next
    // check also runs and both cases reach prepareErrorWidgets.
    if (presenter == null) fragment.addOfflineCategoryFragment()
    if (presenter != null) prepareErrorWidgets(presenter!!)
}

fun WidgetFragment.addOfflineCategoryFragment() {
    requireBinding().fragmentContainer.removeAllViews()
    // Fallback category shown when no categories are available
    val category = Category(-20L)
    // Set as on the reload-in-place path of tab selection.
    category.combineThemeOffline = true
    presenter = newPageFragment(category)
    if (presenter != null) FragmentExtensions.addFragmentTo(this, ViewIds.frameFragment, presenter!!)
}

fun WidgetFragment.refreshCategories(fetchCategories: Boolean = false) {
    pendingReload = false
    // true reloads at once without touching tab visibility; false shows the tabs and spinner first
    // and reloads after the animation ends.
    if (fetchCategories) {
        themeViewModel.reload()
    } else {
        animateTransition(this, { showTabLayout(this) }) { reloadCategories(this) }
    }
}

private fun reloadCategories(fragment: WidgetFragment) {
    fragment.themeViewModel.reload()
}

private fun showTabLayout(fragment: WidgetFragment) {
    val tabLayout = fragment.requireBinding().tabLayout
    ViewUtils2.show(tabLayout)
    val progressBar = fragment.requireBinding().progressBarCategories
    ViewUtils2.show(progressBar)
}

private fun removeCurrentFragments(fragment: WidgetFragment) {
    if (fragment.presenter != null) FragmentExtensions.removeFragment(fragment, fragment.presenter!!)
    fragment.presenter = null
    if (fragment.adapter != null) FragmentExtensions.removeFragment(fragment, fragment.adapter!!)
    fragment.adapter = null
}

private fun newPageFragment(category: Category): WidgetPageFragment {
    return FragmentExtensions.createFragment(category, "category_data_bundle", WidgetPageFragment::class.java) as WidgetPageFragment
}

private fun hideTabLayout(fragment: WidgetFragment) {
    val tabLayout = fragment.requireBinding().tabLayout
    ViewUtils2.hide(tabLayout)
    val progressBar = fragment.requireBinding().progressBarCategories
    ViewUtils2.hide(progressBar)
}

/**
 * Only cancels the job and drops references; fragments already attached are not removed here.
 */
fun WidgetFragment.clearFragmentState() {
    viewModel?.cancel()
    viewModel = null
    presenter = null
    adapter = null
}

private fun animateTransition(fragment: WidgetFragment, beforeAction: () -> Unit, afterAction: () -> Unit) {
    val transitionSet = TransitionSet()
    val change = ChangeBounds()
    change.duration = 200L
    transitionSet.addTransition(change)
    transitionSet.addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            afterAction()
        }

        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
    })

    // The delayed transition must begin before beforeAction runs, so the visibility changes it
    // makes are captured and animated. afterAction runs only from onTransitionEnd, not on cancel.
    TransitionManager.beginDelayedTransition(fragment.requireBinding().rootContainer, transitionSet)
    beforeAction()
}
