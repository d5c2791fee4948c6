/*
 * Displays a titled list of Theme items in the recycler of a FrameRecyclerBinding layout,
 * overriding BaseView's getLayoutId and initViews. initViews installs a touch listener that
 * reports the first drag at most once per view. The click callbacks must be set before the first
 * showThemes call, because that call builds the ThemeAdapter and hands it the callbacks. Each
 * showThemes call then sets the title, shows the frame layout and submits the list. hideLoading
 * hides that frame layout again.
 */
package com.obrinex.iconchanger.theme.widget.screens.toptrending.themes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

import theme.adapter.ThemeAdapter;

import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

import databinding.FrameRecyclerBinding;

import app.util.ViewUtils2Kt;

import java.util.List;

import app.resources.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class TrendingThemesView extends BaseView<FrameRecyclerBinding> {
    /**
     * Null until the first showThemes call creates it. Every later call reuses the same adapter.
     */
    public ThemeAdapter adapter;
    /**
     * This class passes it to the adapter only when the adapter is created, so a value set after
     * the first showThemes call is not handed on.
     */
    public Function1<? super Theme, Unit> onItemThemeClicked;
    public Function0<Unit> onItemSeeAllClicked;

    // Biến để check 1st scroll
    public boolean hasScrolled = false; // chưa scroll lần nào

    // Listener cho lần 1st scroll
    public Function0<Unit> onFirstScrollRecyclerView;

    public final Function0<Unit> getOnFirstScrollRecyclerView() {
        return onFirstScrollRecyclerView;
    }

    public final void setOnFirstScrollRecyclerView(Function0<Unit> function0) {
        onFirstScrollRecyclerView = function0;
    }

    /**
     * On the first ACTION_MOVE (action value 2) this runs onFirstScrollRecyclerView if one is set,
     * then marks hasScrolled. It returns false, so the recycler still gets the event and scrolls
     * as usual.
     */
    public static final boolean handleTouch(TrendingThemesView trendingThemesView, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 2 && !trendingThemesView.hasScrolled) {
            Function0<Unit> listener = trendingThemesView.onFirstScrollRecyclerView;
            if (listener != null) {
                listener.invoke();
            }
            // The flag is set even when no listener is present, so a listener attached after the
            // first drag is not called. This class never clears the flag.
            trendingThemesView.hasScrolled = true;
        }
        return false;
    }

    public TrendingThemesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_themes_view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        getBinding().recyclerView.setOnTouchListener((v, event) -> handleTouch(this, v, event));
        // With nested scrolling off, the recycler does not pass its scroll deltas to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(getBinding().recyclerView, false);
    }

    public final Function1<Theme, Unit> getOnItemThemeClicked() {
        // Unchecked cast from the wildcard type. Callers only pass Theme values in, which any
        // Function1 over a supertype of Theme accepts.
        return (Function1<Theme, Unit>) onItemThemeClicked;
    }

    public final void setOnItemThemeClicked(Function1<? super Theme, Unit> function1) {
        this.onItemThemeClicked = function1;
    }

    public final Function0<Unit> getOnItemSeeAllClicked() {
        return onItemSeeAllClicked;
    }

    public final void setOnItemSeeAllClicked(Function0<Unit> function0) {
        this.onItemSeeAllClicked = function0;
    }

    /**
     * Throws at once if title or themes is null. Example: a first call with title "Top" creates
     * the adapter, wires both callbacks and attaches it to the recycler. A second call skips that
     * block and only updates the title, the frame layout and the list.
     */
    public final void showThemes(String title, List<Theme> themes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(themes, "themes");
        ThemeAdapter themesAdapter;
        if (adapter == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            themesAdapter = new ThemeAdapter(context);
            adapter = themesAdapter;
            themesAdapter.setOnThemeClickListener(onItemThemeClicked);
            themesAdapter.setOnSeeAllClickListener(onItemSeeAllClicked);
            getBinding().recyclerView.setAdapter(themesAdapter);
        }
        FrameRecyclerBinding trendingThemesBinding = getBinding();
        trendingThemesBinding.titleText.setText(title);
        FrameLayout frameLayout = trendingThemesBinding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutLoading");
        // The frame layout is shown on every call, and hideLoading is its counterpart.
        ViewUtils2Kt.showView(frameLayout, null);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Each call submits the whole new list to the one adapter.
        adapter.submit(themes, true);
    }

    /**
     * Touches only the frame layout that showThemes shows, not the adapter or its list.
     */
    public final void hideLoading() {
        FrameLayout frameLayout = getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutLoading");
        ViewUtils2Kt.hideView(frameLayout, false);
    }
}
