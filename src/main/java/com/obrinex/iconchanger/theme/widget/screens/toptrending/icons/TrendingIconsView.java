/*
 * Shows a titled, horizontally bound list of icon packs and passes item clicks, the "see all"
 * click and the first drag of the list to callbacks that the owner sets. The adapter is created on
 * the first bindIconPacks call, and the callbacks held at that moment are the ones given to it, so
 * the setters must be called before the first bind. Later binds only update the title and resubmit
 * the list.
 */
package com.obrinex.iconchanger.theme.widget.screens.toptrending.icons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import iconpack.IconPackAdapter;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;

import databinding.ListBinding3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.view.ViewCompat;

public final class TrendingIconsView extends BaseView<ListBinding3> {

    public IconPackAdapter adapter;
    public boolean hasScrolled;
    public Function1<? super IconPack, Unit> onItemIconPackClicked;
    public Function0<Unit> onItemSeeAllClicked;
    public Function0<Unit> onFirstScrollRecyclerView;

    public TrendingIconsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Reports the first drag on the list once
    public static final boolean setupListener$lambda$0(TrendingIconsView this$0, View v, MotionEvent event) {
        if (event.getAction() == 2 && !this$0.hasScrolled) {
            Function0<Unit> function0 = this$0.onFirstScrollRecyclerView;
            if (function0 != null) {
                function0.invoke();
            }
            this$0.hasScrolled = true;
        }
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        TrendingIconsView view = this;
        getBinding().recyclerView.setOnTouchListener((v, event) -> setupListener$lambda$0(view, v, event));
        // Nested scrolling is turned off for the list, so it does not take part in a scrolling
        // parent's nested-scroll handling.
        ViewCompat.setNestedScrollingEnabled(getBinding().recyclerView, false);
    }

    public final void bindIconPacks(String title, List<IconPack> iconPacks) {
        // The adapter receives the callback references current at creation. Reassigning the fields
        // afterwards does not reach an existing adapter.
        if (this.adapter == null) {
            Context context = getContext();
            this.adapter = new IconPackAdapter(context);
            this.adapter.setOnPackClick(onItemIconPackClicked);
            this.adapter.setOnSeeAllClick(onItemSeeAllClicked);
            RecyclerView recyclerView = getBinding().recyclerView;
            recyclerView.setAdapter(this.adapter);
        }
        getBinding().tvTitle.setText(title);
        this.adapter.submit(iconPacks, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_icons_view;
    }

    public final Function0<Unit> getOnFirstScrollRecyclerView() {
        return this.onFirstScrollRecyclerView;
    }

    public final Function1<IconPack, Unit> getOnItemIconPackClicked() {
        return (Function1<IconPack, Unit>) this.onItemIconPackClicked;
    }

    public final Function0<Unit> getOnItemSeeAllClicked() {
        return this.onItemSeeAllClicked;
    }

    public final void setOnFirstScrollRecyclerView(Function0<Unit> onFirstScrollRecyclerView) {
        this.onFirstScrollRecyclerView = onFirstScrollRecyclerView;
    }

    public final void setOnItemIconPackClicked(Function1<? super IconPack, Unit> onItemIconPackClicked) {
        this.onItemIconPackClicked = onItemIconPackClicked;
    }

    public final void setOnItemSeeAllClicked(Function0<Unit> onItemSeeAllClicked) {
        this.onItemSeeAllClicked = onItemSeeAllClicked;
    }
}
