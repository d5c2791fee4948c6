/*
 * Extension functions on AiSearchActivity run a theme search screen. Text typed in etSearch is
 * debounced into paged queries whose results fill suggestAdapter. Load-state callbacks then switch
 * between the default, loading, empty and result layouts. The functions share the activity's
 * searchJob, pagingSource, themeResults, searchActive and suggestAdapter. registerListeners reads
 * suggestAdapter, so initViews must run before it. A theme clicked in either the results or the
 * new-themes strip is saved before GetThemeActivity opens and this screen finishes.
 */
@file:JvmName("SearchHelper")

package aisearch

import analytics.AnalyticsHelper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.transition.TransitionManager
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.toptrending.Trending
import com.obrinex.iconchanger.theme.widget.screens.aisearch.AiSearchActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import app.theme.list.ThemeSearchPagingSource
import app.events.EventPoster
import keyboard.hideKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.seeall.SeeAllHolder
import app.seeall.SeeAllType
import app.network2.putInt as saveIntPrefs
import app.network2.saveThemePack
import app.util.hide
import app.util.launchActivityAndFinish
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.observeLoadState
import util.release
import app.network2.isUserPro
import app.util.setHalfSpacing
import app.util.show
import app.util.withContextMain

/**
 * Cancelling searchJob first stops a pending debounced query from refilling the list after the
 * text is cleared. The empty PagingData then drops any results already shown.
 */
fun AiSearchActivity.hideSearchState() {
    searchJob?.cancel()
    lifecycleScope {
        suggestAdapter.submitData(PagingData.empty())
    }
    binding.layoutDefault.show()
    binding.layoutEmpty.hide()
    binding.rvTheme.hide()
    binding.layoutLoadingThemes.hide()
    // The banner is released only when banners are enabled and it is currently visible.
    if (isBannerEnabled) {
        if (binding.bannerView.isVisible) {
            binding.bannerView.release()
        }
    }

    // The delayed transition must begin before tvCancel is hidden, so that the layout change is
    // animated.
    TransitionManager.beginDelayedTransition(
        binding.layoutSearch, getBoundsTransition()
    )
    binding.tvCancel.hide()
}

/**
 * The results list: its adapter (the themes tab's grid adapter) is made before the listeners and
 * observers that read it.
 */
fun AiSearchActivity.initViews() {
    suggestAdapter = ThemePageAdapter(this)
    setupRecyclerView()
}

fun AiSearchActivity.setupRecyclerView() {
    binding.rvTheme.apply {
        setHalfSpacing(com.intuit.sdp.R.dimen._14sdp)
        adapter = suggestAdapter
    }
}

/**
 * The banner is shown only when banners are enabled and the user is not pro; otherwise it is
 * hidden. Ad unit ids and the remote config key are set again on every call. showBanner runs only
 * when isAnyNetworkReady returns false.
 */
fun AiSearchActivity.updateBannerAd() {
    if (isBannerEnabled && !isUserPro) {
        binding.bannerView.show()
        bannerAdManager.setAdUnitIds(
            "YOUR_ADMOB_BANNER_AD_UNIT_ID",
            "YOUR_BANNER_AD_UNIT_ID_2",
            "YOUR_BANNER_AD_UNIT_ID_3",
            "YOUR_BANNER_AD_UNIT_ID_4"
        )
        bannerAdManager.setRemoteConfigKey("ai_search_ad_bottom_config_1")
        if (!bannerAdManager.isAnyNetworkReady()) {
            binding.bannerView.showBanner(bannerAdManager)
        }
    } else {
        binding.bannerView.hide()
    }
}

fun AiSearchActivity.registerListeners() {
    with(binding) {
        // Back press always finishes this screen, whatever state the search is in.
        onBackPressedDispatcher.addCallback(
            this@registerListeners,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        // Both theme-click paths log an event, hand the theme to networkViewModel and, on IO, save
        // its id as an int preference and the theme pack. GetThemeActivity opens on main only
        // after both saves return, since they run in sequence in one coroutine.
        trendingNewThemesAddedView.setOnItemThemeClicked { theme ->
            AnalyticsHelper.logEvent("SearchScr_New_Clicked")
            networkViewModel.putViewTheme(theme)
            lifecycleScopeIO {
                saveIntPrefs("event_id_pref", theme.id.toInt())
                saveThemePack(theme)
                withContextMain {
                    launchActivityAndFinish(GetThemeActivity::class.java)
                }
            }
        }

        // See all posts a SeeAllHolder for themes on EventPoster and closes this screen instead of
        // opening a new one.
        trendingNewThemesAddedView.setOnItemSeeAllClicked {
            AnalyticsHelper.logEvent("SearchScr_New_SeeMore_Clicked")
            EventPoster.post(SeeAllHolder(SeeAllType.THEMES))
            finish()
        }


        suggestAdapter.itemThemePageListener = object : ThemePageAdapter.ItemThemePageListener {
            override fun onItemThemeClicked(theme: Theme?) {
                theme ?: return
                AnalyticsHelper.logEvent("SearchScr_ResultTheme_Clicked")
                networkViewModel.putViewTheme(theme)
                lifecycleScopeIO {
                    saveIntPrefs("event_id_pref", theme.id.toInt())
                    saveThemePack(theme)
                    withContextMain {
                        launchActivityAndFinish(GetThemeActivity::class.java)
                    }
                }
            }
        }

        // With a null loadState the banner is refreshed and the empty view or the list is chosen.
        // Its empty case leaves layoutDefault and rvTheme unchanged.
        suggestAdapter.observeLoadState { loadState ->
            if (loadState == null) {
                updateBannerAd()
                if (suggestAdapter.itemCount == 0) {
                    binding.layoutLoadingThemes.hide()
                    binding.layoutEmpty.show()
                } else {
                    binding.layoutDefault.hide()
                    binding.rvTheme.show()
                }
            } else {
                // A non-null state with zero items logs the no-result event again on every such
                // callback and hides the banner.
                val isListEmpty = suggestAdapter.itemCount == 0
                if (isListEmpty) {
                    AnalyticsHelper.logEvent("SearchScr_NoResult_Show")

                    binding.layoutDefault.hide()
                    binding.rvTheme.hide()
                    if (isBannerEnabled) {
                        binding.bannerView.hide()
                    }
                    binding.layoutEmpty.show()
                    binding.layoutLoadingThemes.hide()
                } else {
                    binding.layoutEmpty.hide()
                    binding.layoutDefault.hide()
                    binding.layoutLoadingThemes.hide()
                    binding.rvTheme.show()
                }
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored, and a field cleared to zero characters resets the
                // screen instead of querying.
                if (s != null) {
                    if (s.isEmpty()) {
                        hideSearchState()
                    } else {
                        // The typing event is logged only once
                        if (!searchActive) {
                            searchActive = true
                            AnalyticsHelper.logEvent("SearchScr_Text_Clicked")
                        }
                        // This runs on every keystroke; searchTheme debounces, so typing "abc"
                        // quickly ends in one query for "abc".
                        searchTheme(s.toString())
                        // The loading view appears only while the adapter is empty, so refining a
                        // query keeps earlier results on screen.
                        if (!binding.layoutLoadingThemes.isVisible) {
                            binding.layoutDefault.hide()
                            if (suggestAdapter.itemCount == 0) {
                                binding.layoutLoadingThemes.show()
                            }
                        }
                        // The cancel button is animated in only while hidden, so later keystrokes
                        // do not restart the transition.
                        if (!binding.tvCancel.isVisible) {
                            TransitionManager.beginDelayedTransition(
                                binding.layoutSearch, getBoundsTransition()
                            )
                            binding.tvCancel.show()
                        }
                    }
                }
            }
        })

        etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutSearchInput.setBackgroundResource(
                if (hasFocus) R.drawable.bg_input_ai_search_enable
                else R.drawable.bg_input_ai_search_disable
            )
        }

        // True is returned for every action id, so all editor actions are consumed; only DONE also
        // hides the keyboard.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.etSearch.hideKeyboard()
                }
            }
            true
        }
    }
}

/**
 * Each call cancels the previous job, so only the last text that stays unchanged for transitionDuration
 * runs a query. collectLatest suspends until the job is cancelled, so themeResults is never assigned
 * here. A cancelled job leaves it null, and the next query builds a fresh Pager.
 */
fun AiSearchActivity.searchTheme(keySearch: String) {
    lifecycleScope {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Debounce before starting the search
            delay(transitionDuration)
            // A fresh source is built per query and kept in pagingSource, which the factory below
            // reads.
            pagingSource = ThemeSearchPagingSource(this@searchTheme, searchRepository.api, keySearch)
            // Since themeResults stays null, every query takes this branch and builds a Pager with
            // 20-item pages.
            if (themeResults == null) {
                themeResults = Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = { pagingSource!! }
                ).flow.apply {
                    collectLatest { pagingData ->
                        suggestAdapter.submitData(pagingData)
                    }
                }
            }
        }
    }
}

fun AiSearchActivity.observeNewThemes() {
    // Every emission, null or empty included, hides the new-themes loading view first.
    networkViewModel.topTrendingLiveData.observe(this) { list: List<Trending>? ->
        binding.layoutLoadingNewThemes.hide()
        if (list != null && list.isNotEmpty()) {
            for (trending in list) {
                // If several entries have trendingType new_themes, each calls showThemes in turn,
                // so the last one stays shown.
                if (trending.trendingType == "new_themes") {
                    if (trending.newThemes.isEmpty()) {
                        binding.trendingNewThemesAddedView.hide()
                    } else {
                        // Trailing item with a reserved id, added to a copy of the observed list
                        val newThemes = trending.newThemes.toMutableList().apply {
                            add(Theme().apply { id = 1001 })
                        }
                        binding.trendingNewThemesAddedView.showThemes(
                            getString(R.string.tv_new_themes_added), newThemes
                        )
                    }
                }
            }
        }
    }
}
