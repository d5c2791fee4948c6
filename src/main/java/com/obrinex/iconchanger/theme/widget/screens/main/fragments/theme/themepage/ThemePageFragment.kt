/*
 * Lists one category's themes and opens the preview for a tapped theme. The category arrives as
 * JSON in the fragment arguments and is parsed once, after which its themes are requested by id.
 * When the view is created, a network check either re-fetches after an earlier API error or shows
 * the retry view if offline. A tapped theme is stored in the activity-scoped view model and saved
 * to preferences, and the preview opens from the interstitial's callback. Both retry buttons go
 * through refreshData.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage

import android.os.Handler
import android.os.Looper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.databinding.FragmentThemePageBinding
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.preferences.saveThemePackToPref
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.showInterThemeFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ThemePageFragment :
    BaseFragment<FragmentThemePageBinding>(),
    ThemePageFragmentListener,
    ThemePageAdapter.ItemThemePageListener,
    ButtonRetryListener {

    val themePageAdapter: ThemePageAdapter by inject()
    /**
     * Koin scopes this to the activity, so every fragment of that activity that asks for it gets
     * the same instance.
     */
    val networkViewModel: NetworkViewModel by sharedViewModel(
        owner = { requireActivity() }
    )
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    var category: Category? = null
    /**
     * Read on view creation: when true and the network is reachable, data is fetched again.
     */
    var isErrorGetDataAPI = false
    var isOutData = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_page
    }

    override fun onViewCreated() {
        registerListener()
        setUpRecyclerView()
        context?.let { context ->
            if (isActive) {
                val internetAvailable = context.isInternetAvailable()
                if (internetAvailable) {
                    // INTERNET REACHABLE
                    if (isErrorGetDataAPI) refreshData()
                } else {
                    // Offline, the retry view appears only while isOutData is false.
                    if (!internetAvailable && !isOutData) showRetryView()
                }
            }
        }
    }

    override fun performOnResumeOnceOnly() {
        // Missing or malformed JSON makes runCatching yield null, so the fragment loads nothing.
        val category = arguments?.let {
            runCatching {
                val jsonCategory = it.getString("category_data_bundle")
                GsonBuilder().create().fromJson(jsonCategory, Category::class.java)
            }.getOrNull()
        }
        category ?: return
        this.category = category
        getThemesByCategoryId(category.id)
    }

    override fun onDestroyView() {
        cleanUp()
        super.onDestroyView()
    }

    override fun onItemThemeClicked(theme: Theme?) {
        // The item binding passes its model, which is null for a page placeholder not loaded yet.
        theme ?: return
        Tracking.post("MainScr_Theme_Clicked")

        // Ampersands are stripped from the event name, so a category named "Art & Music" posts
        // "ThemeScr_Art  Music" with two spaces.
        category?.let { category ->
            Tracking.postParam(
                "ThemeScr_${category.name.replace("&", "")}",
                "theme_value",
                theme.name
            )
        }

        networkViewModel.putThemeDownload(theme)

        activity?.let { activity ->
            if (activity is MainActivity) {
                // The preview opens only from the interstitial's completion callback, and only
                // while the fragment is active.
                if (isActive) {
                    activity.saveThemePackToPref(theme)
                    activity.showInterThemeFragment {
                        this@ThemePageFragment.openThemePreviewActivity()
                    }
                }
            }
        }
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        refreshData()
    }

    /**
     * Does the same refresh as onRetryClicked and differs only in the tracked event name.
     */
    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        refreshData()
    }
}
