/*
 * Search screen activity that resolves its repositories, banner ad manager and network view model
 * lazily through Koin. It hands view setup, theme observing and listener registration to
 * SearchHelper once the screen starts after resume. It implements the AiSearchContract callbacks
 * for cancel, suggestion taps and back navigation. Its search state (active flag, job, results
 * flow, adapter, paging source) sits in mutable fields with public accessors. It registers with
 * EventBus in onStartAfterResume, unregisters in onDestroy, and closes itself on any
 * FinishChangeEvent.
 */
package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import search.AiSearchContract;
import aisearch.SearchHelper;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.transition.ChangeBounds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;

import search.SearchRepository;

import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

import app.events2.AppEvents;

import kotlinx.coroutines.flow.Flow;

import databinding.TrendingThemesBinding;

import app.resources.LayoutRes;

import analytics.AnalyticsHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.paging.PagingData;

import ads.BannerAdManager;

import keyboard.KeyboardKt;

import app.widget.template2.NetworkViewModel;

import suggestion.SuggestionRepository;

import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter;

import remoteconfig.RemoteConfigReader;

import app.theme.list.ThemeSearchPagingSource;

public final class AiSearchActivity extends BaseActivity<TrendingThemesBinding> implements AiSearchContract {
    public final Lazy searchRepository$delegate;
    public final Lazy networkViewModel$delegate;
    public final Lazy suggestionRepository$delegate;
    public final Lazy bannerAdManager$delegate;
    public final Lazy boundsTransition;
    /**
     * The remote flag is read once, so a config change later in this activity's life is not seen.
     */
    public final Lazy bannerEnabled;
    public Flow<PagingData<Theme>> themeResults;
    public ThemePageAdapter suggestAdapter;
    public boolean searchActive;
    public Job searchJob;
    /**
     * Matches the 250 ms ChangeBounds duration, but the two values are set separately, so changing
     * one leaves the other as it is.
     */
    public final long transitionDuration;
    public boolean firstResume;
    // The paging source of the current query (aisearch searchTheme).
    public ThemeSearchPagingSource pagingSource;


    /**
     * The koin-backed lazies use SYNCHRONIZED. The view model uses NONE, so its first access
     * must not race across threads.
     */
    public AiSearchActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each Koin-backed lazy gets this activity as its component, so resolution uses this
        // activity's Koin scope.
        this.searchRepository$delegate = LazyKt.lazy(lazyThreadSafetyMode,
            new AiSearchActivity$SearchRepositoryInit(this, null, null));
        AiSearchActivity$SearchViewModelInit aiSearchActivity$SearchViewModelInit =
            new AiSearchActivity$SearchViewModelInit(this);
        // The owner source is SearchViewModelInit on this activity, so the view model lives in
        // this activity's ViewModelStore.
        this.networkViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new AiSearchActivity$BannerManagerInit(this, null, aiSearchActivity$SearchViewModelInit, null));
        this.suggestionRepository$delegate = LazyKt.lazy(lazyThreadSafetyMode,
            new AiSearchActivity$SuggestionRepositoryInit(this, null, null));
        // The bannerAdManager lazy is filled by AiSearchServiceInit, which resolves a
        // BannerAdManager; the network view model above is built by BannerManagerInit.
        this.bannerAdManager$delegate = LazyKt.lazy(lazyThreadSafetyMode,
            new AiSearchActivity$AiSearchServiceInit(this, null, null));
        // Kotlin's default lazy mode is synchronized, so these two also compute at most once.
        this.boundsTransition = LazyKt.lazy(() -> createBoundsTransition());
        this.bannerEnabled = LazyKt.lazy(() -> isBannerAiSearchEnabled());
        this.transitionDuration = 250L;
        this.firstResume = true;
    }

    /**
     * Each call makes a new ChangeBounds; only the boundsTransition lazy keeps a single shared
     * instance.
     */
    public static final ChangeBounds createBoundsTransition() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(250L);
        return changeBounds;
    }

    /**
     * Called only through the bannerEnabled lazy, so the flag is evaluated at most once per
     * activity.
     */
    public static final boolean isBannerAiSearchEnabled() {
        return RemoteConfigReader.INSTANCE.hasFlag("enable_banner_ai_search");
    }

    @Override 
    public int getLayoutId() {
        return LayoutRes.activity_ai_search;
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onCancel() {
        AnalyticsHelper.INSTANCE.logEvent("SearchScr_Cancel_Clicked");
        TrendingThemesBinding binding = getBinding();
        // Clears the text, drops focus and hides the keyboard for the edit field, then marks
        // search inactive.
        binding.etSearch.setText("");
        AppCompatEditText etSearch = binding.etSearch;
        etSearch.clearFocus();
        KeyboardKt.hideKeyboard(etSearch);
        this.searchActive = false;
    }
    public final ChangeBounds getBoundsTransition() {
        return (ChangeBounds) boundsTransition.getValue();
    }
    public final boolean isBannerEnabled() {
        return (Boolean) bannerEnabled.getValue();
    }
    public final Flow<PagingData<Theme>> getThemeResults() {
        return this.themeResults;
    }

    public final boolean isSearchActive() {
        return this.searchActive;
    }
    public final long getTransitionDuration() {
        return this.transitionDuration;
    }
    @Override
    public void onSuggestionClick(String tagName) {
        AnalyticsHelper.INSTANCE.logEventWithString("SearchScr_Suggest_Clicked", "search_suggest", tagName);
        TrendingThemesBinding binding = getBinding();
        binding.etSearch.setText(tagName);
        AppCompatEditText etSearch = binding.etSearch;
        CharSequence text = etSearch.getText();
        // Puts the cursor after the inserted tag; for "cats" it lands at index 4, and a null text
        // falls back to 0.
        etSearch.setSelection(text != null ? text.length() : 0);
        etSearch.clearFocus();
        // The search runs with the tag as given rather than reading the edit text back.
        SearchHelper.searchTheme(this, tagName);
    }

    public final BannerAdManager getBannerAdManager() {
        return (BannerAdManager) this.bannerAdManager$delegate.getValue();
    }

    public final SuggestionRepository getSuggestionRepository() {
        return (SuggestionRepository) this.suggestionRepository$delegate.getValue();
    }

    public final NetworkViewModel getNetworkViewModel() {
        return (NetworkViewModel) this.networkViewModel$delegate.getValue();
    }

    public final Job getSearchJob() {
        return this.searchJob;
    }

    public final SearchRepository getSearchRepository() {
        return (SearchRepository) this.searchRepository$delegate.getValue();
    }

    public final ThemePageAdapter getSuggestAdapter() {
        return this.suggestAdapter;
    }

    public final void setThemeResults(Flow<PagingData<Theme>> themeResults) {
        this.themeResults = themeResults;
    }

    public final void setSearchActive(boolean z) {
        this.searchActive = z;
    }

    public final void setSearchJob(Job job) {
        this.searchJob = job;
    }

    public final void setSuggestAdapter(ThemePageAdapter suggestAdapter) {
        this.suggestAdapter = suggestAdapter;
    }

    @Override
    public void onBackNavigate() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops FinishChangeEvent delivery to this instance once teardown
        // begins.
        EventBus.getDefault().unregister(this);
        // Reading the lazy here resolves a BannerAdManager from Koin even if nothing touched it
        // earlier.
        getBannerAdManager().destroyAds();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AppEvents.FinishChangeEvent adEvent) {
        finish();
    }

    @Override
    public void onResume() {
        // The app-open ad for the next return is prepared before super.onResume.
        getAppOpenApplication().prepare();
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Insets are applied again each time the window regains focus.
            configureInsets();
        }
    }

    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("SearchScr_Show");
        // The activity itself is given to the binding as its view model.
        getBinding().setViewModel(this);
        // Views are initialized before the theme observer and the listeners are attached.
        SearchHelper.initViews(this);
        SearchHelper.observeNewThemes(this);
        SearchHelper.registerListeners(this);
        // Top trending themes are requested through the network view model, which its lazy builds
        // on first access.
        getNetworkViewModel().getTopTrending();
        // Registration comes last, after the views and observers are set up; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

}
