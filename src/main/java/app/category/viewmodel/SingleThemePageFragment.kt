/*
 * Shows the themes of one category read from the fragment arguments, loading them through an
 * injected adapter and reacting to network changes with refresh or error states. The flags
 * pageLoaded, pendingLoad and retryPending are shared between the lifecycle callbacks and several
 * NetworkObserver callbacks, and they decide whether a regained or lost connection triggers
 * refreshData or themeLoadFail. Selecting a theme logs analytics, stores it in a view model shared
 * with the host activity, saves the theme pack on an IO coroutine, and then opens the get-theme
 * screen on the main thread in a way that depends on the host activity type.
 */
package app.category.viewmodel

import android.os.Handler
import android.os.Looper
import analytics.AnalyticsHelper
import androidx.lifecycle.lifecycleScope
import app.event.tryRunUnblocked
import app.network2.isUserPro
import app.network2.saveThemePack
import app.resources.LayoutRes
import app.util.NetworkObserver
import app.util.fragmentLifecycleScopeIO
import app.util.withContextMain
import app.widget.callback.InstallActionListener
import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.category.SingleCategoryActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Job
import com.obrinex.iconchanger.theme.widget.databinding.FragmentThemePageBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter
import ui.base.BindingFragment
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel

class SingleThemePageFragment : BindingFragment<FragmentThemePageBinding>(),
    WidgetSelectionListener,
    InstallActionListener {

    /**
     * The fragment's lifecycleScope is passed as a Koin parameter, so the adapter's coroutines
     * belong to this fragment's lifecycle.
     */
    val themePageAdapter: ThemePageAdapter by inject { parametersOf(lifecycleScope) }

    /**
     * Scoped to the host activity, so the theme stored by onThemeSelected can be read by other
     * screens of the same activity.
     */
    val themeViewModel: NetworkViewModel by sharedViewModel()
    override fun getLayoutRes(): Int =
        LayoutRes.fragment_theme_page
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * While false, losing the network in the onFirstResume observer calls themeLoadFail.
     */
    var pageLoaded = false
    /**
     * When true, the onFirstResume observer calls refreshData once the network is available.
     */
    var pendingLoad = false
    var category: Category? = null

    var adapter: Job? = null
    /**
     * Set by onConfirm while offline, so the onResume observer refreshes when the network returns.
     */
    var retryPending = false
    var pullLoadPending = false
    var themePullLoaded = false
    var isPreviewThemeClicked = false

    override fun onResume() {
        super.onResume()
        // Checks run on the IO scope, and startLoading is switched to the main thread because it
        // drives the adapter's UI.
        fragmentLifecycleScopeIO {
            val context = context
            if (context != null && canCheckConnection) {
                val isProUser = context.isUserPro
                withContextMain {
                    themePageAdapter.startLoading()
                }
            }
        }

        // Offline shows the no-internet state, and online refreshes only if a retry was requested.
        NetworkObserver.observe(this) { hasNetwork ->
            if (!hasNetwork) showNoInternet()
            else if (retryPending) refreshData()
        }
    }

    override fun onFirstResume() {
        // Load-state observation is set up before the recycler view and the network observer, so
        // it is already in place when they trigger loads.
        observeLoadState()
        setupRecyclerView()
        NetworkObserver.observe(this) { hasNetwork ->
            if (hasNetwork) {
                if (pendingLoad) {
                    refreshData()
                }
            } else if (!pageLoaded) {
                themeLoadFail()
            }
        }
    }

    override fun onResumeSetup() {
        // The category arrives as JSON in the fragment arguments
        val category = try {
            // A missing key or malformed JSON is caught and yields null, so no themes are
            // requested and onThemeSelected skips the category analytics.
            arguments?.let { GsonBuilder().create().fromJson(it.getString("category_data_bundle"), Category::class.java) }
        } catch (e: Throwable) {
            null
        }
        category?.apply { getThemesByCategoryId(category = this) }
        this.category = category
    }

    override fun onConfirm() {
        AnalyticsHelper.instance.logEvent("MainScr_NoInternet_Reload_Clicked")
        // With a connection the data is refreshed at once; otherwise retryPending makes the
        // onResume observer refresh after NetworkObserver.retry restores the network.
        NetworkObserver.observe(this) { hasNetwork ->
            if (hasNetwork) refreshData()
            else {
                retryPending = true
                NetworkObserver.retry(context)
            }
        }
    }

    override fun onCancel() {
        AnalyticsHelper.instance.logEvent("MainScr_Oops_Reload_Clicked")
        // Refreshes without checking the network first.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }


    override fun onThemeSelected(theme: Theme) {
        AnalyticsHelper.instance.logEvent("MainScr_Theme_Clicked")
        category?.let { category ->
            AnalyticsHelper.instance.logEventWithString(
                key = "ThemeScr_${category.name}",
                paramName = "theme_value",
                value = theme.name
            )
            // Logged as pro only when all three prices are positive; for example icon 10,
            // wallpaper 5 and widget 0 is not logged as pro.
            if (theme.iconCoin > 0 && theme.wallpaperCoin > 0 && theme.widgetCoin > 0) {
                AnalyticsHelper.instance.logEventWithString(
                    key = "MainScr_ProTheme_Clicked",
                    paramName = "theme_value",
                    value = theme.name
                )
            }
            AnalyticsHelper.instance.logEventWithString(
                key = "ThemeAdvancedAnalytics",
                paramName = "theme_category_to_name",
                value = "${category.name}(${theme.name})"
            )
        }
        // The theme is stored before the IO work, so it is already in the shared view model when
        // the get-theme screen opens.
        themeViewModel.putThemeDownload(theme)
        fragmentLifecycleScopeIO {
            context?.also { ctx ->
                ctx.saveThemePack(theme)
            }
            activity?.also { at ->
                if (at is MainActivity && canCheckConnection) {
                    withContextMain {
                        // From MainActivity the screen opens through tryRunUnblocked, while from
                        // SingleCategoryActivity it opens directly, and both paths require
                        // canCheckConnection.
                        tryRunUnblocked(at) { openGetThemeScreen() }
                    }
                }
            }
            activity?.also { at ->
                if (at is SingleCategoryActivity && canCheckConnection) {
                    withContextMain {
                        openGetThemeScreen()
                    }
                }
            }
        }
    }
}
