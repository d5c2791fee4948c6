/*
 * Ties the black-friday paywall layout's thirteen views to fields and holds two kinds of listener.
 * The id table gives each view a slot, mapBindings fills a 14-slot array from the root (slot 0 is
 * the root), and the constructor casts slots 1 to 13 into the fields. The listeners are only
 * stored here and no click handler is attached, so they reach the views only through code that
 * reads these fields. The bf2, bf3 and video subclasses reuse this constructor and table
 * unchanged.
 */
package databinding;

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

/**
 * Binding of activity_paywall_bf1 (the black-friday paywall): its views by id; no variables.
 */
public class PaywallBf1Binding extends ViewDataBinding {

    /**
     * Slot numbers must match the casts in the private constructor; a view of a different type at
     * one of these ids makes its cast throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.layoutPerks, 3);
        sViewsWithIds.put(R.id.layoutWeek, 4);
        sViewsWithIds.put(R.id.tvPriceWeek, 5);
        sViewsWithIds.put(R.id.layoutMonth, 6);
        sViewsWithIds.put(R.id.tvPriceMonth, 7);
        sViewsWithIds.put(R.id.layoutYear, 8);
        sViewsWithIds.put(R.id.tvPriceYear, 9);
        sViewsWithIds.put(R.id.tvBuy, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
        sViewsWithIds.put(R.id.layoutLoading, 12);
        sViewsWithIds.put(R.id.interLoadingView, 13);
    }

    @NonNull public final NestedScrollView sv;
    @NonNull public final AppCompatImageView ivClose;
    @NonNull public final View layoutPerks;
    @NonNull public final View layoutWeek;
    @NonNull public final AppCompatTextView tvPriceWeek;
    @NonNull public final View layoutMonth;
    @NonNull public final AppCompatTextView tvPriceMonth;
    @NonNull public final View layoutYear;
    @NonNull public final AppCompatTextView tvPriceYear;
    @NonNull public final AppCompatTextView tvBuy;
    @NonNull public final AppCompatTextView tvPrivacy;
    @NonNull public final View layoutLoading;
    @NonNull public final View interLoadingView;

    /** The screen whose steps the views serve (the layout binds no expression to it). */
    @Nullable protected callback.PaywallCallbacks mListener;
    /** The in-app paywall that answers this layout's clicks (CW screens/inapp). */
    @Nullable public inapppaywall.PaywallCallbacks inAppListener;

    public PaywallBf1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PaywallBf1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        sv = (NestedScrollView) bindings[1];
        ivClose = (AppCompatImageView) bindings[2];
        layoutPerks = (View) bindings[3];
        layoutWeek = (View) bindings[4];
        tvPriceWeek = (AppCompatTextView) bindings[5];
        layoutMonth = (View) bindings[6];
        tvPriceMonth = (AppCompatTextView) bindings[7];
        layoutYear = (View) bindings[8];
        tvPriceYear = (AppCompatTextView) bindings[9];
        tvBuy = (AppCompatTextView) bindings[10];
        tvPrivacy = (AppCompatTextView) bindings[11];
        layoutLoading = (View) bindings[12];
        interLoadingView = (View) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Which overload runs depends on the argument's static type. Each one stores into its own
     * field and leaves the other untouched, so both listeners can be held at once.
     */
    public void setListener(@Nullable callback.PaywallCallbacks listener) {
        mListener = listener;
    }

    public void setListener(@Nullable inapppaywall.PaywallCallbacks listener) {
        inAppListener = listener;
    }

    /**
     * Returns only the callback-package listener; the in-app one is read from the public field
     * inAppListener.
     */
    @Nullable
    public callback.PaywallCallbacks getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind pass; with executeBindings empty and hasPendingBindings false, that
        // pass leaves every view as it is.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id. Returning false tells generic callers the value was not
        // taken, which leaves the two setListener overloads as the way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
