/*
 * Holds the discount paywall's twelve views, found once in the constructor, and sends their clicks
 * to a PayWallClickListener. The views come from mapBindings, which fills an array using the
 * sViewsWithIds table. The click handlers are set in setListener, not in executeBindings, which
 * does nothing. Each handler reads mListener when the click happens. Nothing observable is bound,
 * so a rebind has no work to do. setVariable accepts no id, so the listener can only be set by
 * calling setListener directly.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.PayWallClickListener;

/**
 * Binding of activity_paywall_discount (the discount paywall): its views by id and one variable, the
 * PayWallClickListener that gets back, plan, buy and privacy clicks.
 */
public class ActivityPaywallDiscountBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and needs no entry.
     * The 13 passed to mapBindings is the highest slot (12) plus one. A new view needs both a new
     * slot here and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.layoutWeek, 4);
        sViewsWithIds.put(R.id.tvPriceWeek, 5);
        sViewsWithIds.put(R.id.layoutMonth, 6);
        sViewsWithIds.put(R.id.tvPriceMonth, 7);
        sViewsWithIds.put(R.id.layoutYear, 8);
        sViewsWithIds.put(R.id.tvPriceYear, 9);
        sViewsWithIds.put(R.id.tvBuyNow, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
        sViewsWithIds.put(R.id.interLoadingView, 12);
    }

    @NonNull public final NestedScrollView sv;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final AppCompatTextView tvDiscount;
    @NonNull public final View layoutWeek;
    @NonNull public final AppCompatTextView tvPriceWeek;
    @NonNull public final View layoutMonth;
    @NonNull public final AppCompatTextView tvPriceMonth;
    @NonNull public final View layoutYear;
    @NonNull public final AppCompatTextView tvPriceYear;
    @NonNull public final AppCompatTextView tvBuyNow;
    @NonNull public final AppCompatTextView tvPrivacy;
    @NonNull public final View interLoadingView;

    @Nullable
    private PayWallClickListener mListener;

    /**
     * mapBindings walks the inflated tree and returns a 13-slot array. Slot 0 holds the root and
     * slots 1 to 12 hold the views listed in sViewsWithIds.
     */
    public ActivityPaywallDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPaywallDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is bound. Each cast below must match
        // that view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0);
        sv = (NestedScrollView) bindings[1];
        ivBack = (AppCompatImageView) bindings[2];
        tvDiscount = (AppCompatTextView) bindings[3];
        layoutWeek = (View) bindings[4];
        tvPriceWeek = (AppCompatTextView) bindings[5];
        layoutMonth = (View) bindings[6];
        tvPriceMonth = (AppCompatTextView) bindings[7];
        layoutYear = (View) bindings[8];
        tvPriceYear = (AppCompatTextView) bindings[9];
        tvBuyNow = (AppCompatTextView) bindings[10];
        tvPrivacy = (AppCompatTextView) bindings[11];
        interLoadingView = (View) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so later lookups on the same view return this instance.
        setRootTag(root);
        // Only requests a rebind. Because executeBindings is empty, this schedules nothing
        // visible.
        invalidateAll();
    }

    /** The clicks go to the listener set last; with none set they do nothing. */
    public void setListener(@Nullable PayWallClickListener listener) {
        // Each call replaces all six click handlers. The handlers check mListener when clicked, so
        // passing null turns every click into a no-op instead of removing the handlers.
        mListener = listener;
        ivBack.setOnClickListener(v -> { if (mListener != null) mListener.onBackClicked(v); });
        layoutWeek.setOnClickListener(v -> { if (mListener != null) mListener.onWeeklyClicked(v); });
        layoutMonth.setOnClickListener(v -> { if (mListener != null) mListener.onMonthlyClicked(v); });
        layoutYear.setOnClickListener(v -> { if (mListener != null) mListener.onYearlyClicked(v); });
        tvBuyNow.setOnClickListener(v -> { if (mListener != null) mListener.onBuyClicked(v); });
        tvPrivacy.setOnClickListener(v -> { if (mListener != null) mListener.onPrivacyPolicyClicked(v); });
    }

    @Nullable
    public PayWallClickListener getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never pending work to report.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic data-binding variable path cannot set the
        // listener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }
}
