/*
 * Displays a titled list of Widget items in the recycler of a RecyclerTextBinding layout,
 * overriding BaseView's getLayoutId and initViews. initViews adds a touch listener that fires a
 * first-drag callback at most once per view. Three callbacks must be set before the first
 * showWidgets call: item click, position click and see-all. That call creates the WidgetAdapter
 * and gives the callbacks to it. Each call then sets the title text and submits the list.
 */
package com.obrinex.iconchanger.theme.widget.screens.toptrending.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

import app.widget3.WidgetAdapter;

import databinding.RecyclerTextBinding;

import java.util.List;

import app.resources.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class TrendingWidgetsView extends BaseView<RecyclerTextBinding> {
    /**
     * Stays null until showWidgets first runs, and is reused from then on.
     */
    public WidgetAdapter adapter;
    public Function1<? super Widget, Unit> onItemWidgetClicked;
    /**
     * Receives an Integer together with the Widget. Like the other callbacks, it reaches the
     * adapter only if it is set before the adapter is created.
     */
    public Function2<? super Integer, ? super Widget, Unit> onItemWidgetShapeClicked;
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

    public TrendingWidgetsView(Context context, AttributeSet attrs) {
        super(context, attrs);    // BaseView constructor
    }

    /**
     * Reacts only to the first ACTION_MOVE (action value 2). It calls onFirstScrollRecyclerView
     * when one is set and records hasScrolled. Returning false leaves the event to the recycler,
     * so normal scrolling still happens.
     */
    public static final boolean handleTouch(TrendingWidgetsView trendingWidgetsView, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 2 && !trendingWidgetsView.hasScrolled) {
            Function0<Unit> listener = trendingWidgetsView.onFirstScrollRecyclerView;
            if (listener != null) {
                listener.invoke();
            }
            // Set whether or not a listener exists, so the callback can fire at most once. This
            // class never resets the flag.
            trendingWidgetsView.hasScrolled = true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_widgets_view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        getBinding().recyclerView.setOnTouchListener((v, event) -> handleTouch(this, v, event));
        // Keeps the recycler from sending its scroll deltas to a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(getBinding().recyclerView, false);
    }

    public final Function1<Widget, Unit> getOnItemWidgetClicked() {
        // Unchecked cast from the wildcard type. It holds for callers, who only pass Widget
        // values.
        return (Function1<Widget, Unit>) onItemWidgetClicked;
    }

    public final void setOnItemWidgetClicked(Function1<? super Widget, Unit> function1) {
        onItemWidgetClicked = function1;
    }

    public final Function2<Integer, Widget, Unit> getOnItemWidgetShapeClicked() {
        // Same unchecked cast for the two-argument callback.
        return (Function2<Integer, Widget, Unit>) onItemWidgetShapeClicked;
    }

    public final void setOnItemWidgetShapeClicked(Function2<? super Integer, ? super Widget, Unit> function2) {
        onItemWidgetShapeClicked = function2;
    }

    public final Function0<Unit> getOnItemSeeAllClicked() {
        return onItemSeeAllClicked;
    }

    public final void setOnItemSeeAllClicked(Function0<Unit> function0) {
        onItemSeeAllClicked = function0;
    }

    /**
     * A null title or widgets list throws at once. Example: the first call creates the adapter,
     * wires all three callbacks and attaches it, and a later call with a new list only changes the
     * title and submits the list. This view has no loading layout to show or hide.
     */
    public final void showWidgets(String title, List<Widget> widgets) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        WidgetAdapter widgetsAdapter;
        if (adapter == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            widgetsAdapter = new WidgetAdapter(context);
            adapter = widgetsAdapter;
            widgetsAdapter.setOnWidgetClickListener(onItemWidgetClicked);
            widgetsAdapter.setOnSeeAllClickListener(onItemSeeAllClicked);
            widgetsAdapter.setOnWidgetPositionClickListener(onItemWidgetShapeClicked);
            getBinding().recyclerView.setAdapter(widgetsAdapter);
        }
        getBinding().textView.setText(title);
        WidgetAdapter widgetsAdapter2 = adapter;
        if (widgetsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            widgetsAdapter2 = null;
        }
        // The whole list is submitted to the same adapter on every call.
        widgetsAdapter2.submit(widgets, true);
    }
}
