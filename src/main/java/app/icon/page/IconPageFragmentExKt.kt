/*
 * Extension functions run the icon-pack page of IconPageFragment: they pick a category, fill the
 * paged adapter held in viewModel with placeholder, offline or remote icon packs, and switch
 * between the list, error and no-internet views. loadCategory stores the shared category and
 * cancels the pendingAd job, then shows offline or placeholder packs first and starts
 * loadIconPacks through the onDone callback. Load errors come back through onPageStateChanged; a
 * first-page error sets isAppSelected and checks connectivity to pick a view, and refreshData
 * reloads the category while that flag is set. cancelLoading clears the handler, job and category
 * and detaches the item listener.
 */
package app.icon.page

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.core.Logger
import app.event.showInterIconAd
import app.events.postEvent
import app.events2.AppEvents
import app.iconpacks.IconPackPlaceholders
import app.icons.loadErrorIconPacks
import app.icons.loadOfflineIconPacks
import app.util.checkInternet
import app.util.fadeIn
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.launchWhenActive
import app.util.launchWhenActiveIO
import app.util.observeLoadError
import app.util.setOnScrollIdleCallback
import app.util.withContextMain
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.data.model.ContentType
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.category.getName
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal fun IconPageFragment.trackIconSelected(category: Category, iconPack: IconPack) {
    context
    AnalyticsHelper.logEventWithString(
        "IconScr_${category.getName()}",
        "icon_value", iconPack.name
    )
    AnalyticsHelper.logEventWithString(
        "IconAdvancedAnalytics",
        "icon_category_to_name", "${category.getName()}(${iconPack.name})"
    )
}

internal fun IconPageFragment.cancelLoading() {
    // Clears every queued runnable and message on mainHandler, so nothing posted for the old
    // category runs after cancelling.
    mainHandler.removeCallbacksAndMessages(null)
    pendingAd?.cancel()
    pendingAd = null
    category = null
    // viewModel may not be set up yet, so it is only touched once initialized.
    if (isInitialized) {
        viewModel.setItemListener(null)
    }
}

internal fun IconPageFragment.loadCategory(category: Category) {
    this.category = category
    // The offline combined category has no remote source
    if (category.id == -20L) {
        prepareOfflineIcons()
        return
    }
    // Cleared so a later refreshData does not reload this category again.
    isAppSelected = false

    // Stops the previous category's flow so it cannot submit packs into the adapter after the
    // switch.
    pendingAd?.cancel()
    pendingAd = null
    // Runs only after the placeholder or offline list has been submitted, so remote data replaces
    // it.
    val onDone: () -> Unit = { loadIconPacks(category) }
    if (category.isCombineThemeOffline) {
        prepareOfflineIcons(onDone)
    } else {
        prepareLoadingIcons(onDone)
    }
}

internal fun IconPageFragment.loadIconPacks(category: Category) {
    // The collecting job is kept in pendingAd so loadCategory and cancelLoading can cancel it;
    // collectLatest drops handling of an older PagingData once a newer one arrives.
    pendingAd = fragmentLifecycleScopeIO {
        iconPackViewModel.iconPacksByCategory(category).collectLatest {
            viewModel.submitData(it)
        }
    }
}

internal fun IconPageFragment.openInstallIfNeeded() {
    val activity = activity as? MainActivity ?: return
    if (!canCheckConnection()) return
    activity.showInterIconAd {
        openInstallActivity(activity)
    }
}

internal fun openInstallActivity(activity: MainActivity) {
    if (!activity.shouldOpenInstall()) return
    activity.startActivity(Intent(activity, InstallActivity::class.java))
}

internal fun IconPageFragment.loadCategoryOnConnectivity(category: Category) {
    checkInternet { handleLoadResult(category, this, it) }
}

/**
 * Offline combined categories fall back to the error icon packs; otherwise a working connection
 * shows the generic error footer and no connection shows the no-internet header.
 */
internal fun handleLoadResult(category: Category, fragment: IconPageFragment, connected: Boolean) {
    if (category.isCombineThemeOffline) {
        fragment.prepareErrorIcons()
    } else if (connected) {
        fragment.showError()
    } else {
        fragment.showNoInternet()
    }
}

internal fun IconPageFragment.prepareErrorIcons(): Job =
    launchWhenActiveIO {
        val offlineIconPacks = loadErrorIconPacks(settings)
        withContextMain {
            viewModel.submitData(PagingData.from(offlineIconPacks))
            showContent()
        }
    }

internal fun IconPageFragment.prepareLoadingIcons(onDone: (() -> Unit)?): Job =
    launchWhenActive {
        showContent()

        // If the adapter already holds packs, they stay visible and the remote load starts right
        // away with no placeholders.
        val currentIconPacks = viewModel.snapshot().items.toMutableList()
        if (currentIconPacks.isNotEmpty()) {
            onDone?.invoke()
            return@launchWhenActive
        }

        val context = context
        if (context != null && canCheckConnection()) {
            // Adds four loading placeholders to the empty list, but only when a context exists and
            // canCheckConnection passes.
            val placeholderIconPacks = IconPackPlaceholders.loadingPlaceholders(context, 4)
            currentIconPacks.addAll(placeholderIconPacks)
        }

        viewModel.submitData(PagingData.from(currentIconPacks))

        // The remote load starts 50 ms after the placeholder list is submitted.
        delay(50)
        onDone?.invoke()
    }

internal fun IconPageFragment.prepareOfflineIcons(onDone: (() -> Unit)? = null): Job =
    launchWhenActiveIO {
        // Packs load on the IO dispatcher; submitting and view changes switch to the main thread.
        val offlineIconPacks = loadOfflineIconPacks(settings)
        withContextMain {
            viewModel.submitData(PagingData.from(offlineIconPacks))
            showContent()
        }
        delay(50)
        withContextMain {
            onDone?.invoke()
        }
    }

internal fun IconPageFragment.refreshData(): Job =
    launchWhenActive {
        // Does nothing until a category has been loaded.
        val category = category ?: return@launchWhenActive
        if (isAppSelected) {
            isAppSelected = false
            loadCategory(category)
        } else if (category.id == -20L) {
            prepareOfflineIcons {
                postEvent(AppEvents.ContentUpdated(ContentType.ICONS))
            }
        }
    }

internal fun IconPageFragment.observePageState() {
    binding.lifecycleOwner = this

    viewModel.setItemListener(this)
    viewModel.setActionListener(this)

    // onPageStateChanged receives null when there is no load error.
    viewModel.observeLoadError(this::onPageStateChanged)
}

internal fun IconPageFragment.onPageStateChanged(pageState: LoadState.Error?) {
    if (pageState == null) {
        showContent()
        return
    }

    // Only these two messages are handled; any other error is ignored.
    when (pageState.error.message) {
        "error_first_page" -> {
            // Marks the category for a full reload on the next refreshData.
            isAppSelected = true
            category?.let { loadCategoryOnConnectivity(it) }
        }
        "error_other" -> {
            Logger.recordException(pageState.error)
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
internal fun IconPageFragment.setupRecycler() {
    binding.recyclerIconPack.setHasFixedSize(true)
    binding.recyclerIconPack.adapter = viewModel

    binding.recyclerIconPack.setOnTouchListener(this::onRecyclerTouch)
    binding.recyclerIconPack.setOnScrollIdleCallback(mainHandler) {
        onIconPackScrolled(it)
    }
}

internal fun IconPageFragment.onRecyclerTouch(view: View, event: MotionEvent): Boolean {
    // Logs the first drag only once, because setDataReady(true) blocks later ones.
    if (event.action == MotionEvent.ACTION_MOVE && !isDataReady()) {
        AnalyticsHelper.logEvent("ICScr_Scrolldown")
        setDataReady(true)
    }
    // Returning false leaves the touch to the RecyclerView, so scrolling still works.
    return false
}

internal fun IconPageFragment.onIconPackScrolled(position: Int) {
    AnalyticsHelper.logEventWithString(
        "IconScr_${category.getName()}_Scrolldown",
        "scrollicon",
        position.toString()
    )
}

internal fun IconPageFragment.showNoInternet() {
    AnalyticsHelper.logEvent("MainScr_NoInternet_Show")

    val binding = binding
    binding.recyclerIconPack.hide()
    binding.headerLayout.root.fadeIn()
    binding.footerLayout.root.hide()
}

internal fun IconPageFragment.showContent() {
    // When canCheckConnection fails, the current header or footer stays on screen.
    if (!canCheckConnection()) return

    val binding = binding
    binding.headerLayout.root.hide()
    binding.footerLayout.root.hide()
    binding.recyclerIconPack.fadeIn()
}

internal fun IconPageFragment.showError() {
    AnalyticsHelper.logEvent("MainScr_Oops_Show")

    // The footer holds the error view and the header holds the no-internet view, so each state
    // shows one and hides the other.
    val binding = binding
    binding.recyclerIconPack.hide()
    binding.footerLayout.root.fadeIn()
    binding.headerLayout.root.hide()
}
