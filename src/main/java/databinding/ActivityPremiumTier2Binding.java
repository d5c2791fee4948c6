/*
 * Ties the tier 2 premium layout's views to typed fields and routes their clicks to one listener.
 * The static table gives each view id a slot, and mapBindings fills an 11-slot array from the
 * inflated root, with slot 0 holding the root itself. The constructor casts slots 1 to 10 into the
 * fields, and setListener then installs click handlers that call the listener. No layout
 * expression is bound, so a rebind pass does no work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.paywall.discount.PayWallClickListener;

/**
 * Binding of activity_premium_tier_2 (the tier 2 premium screen): its views by id and one variable, the
 * listener (the premium screens' click listener) that gets back, plan, buy and privacy clicks.
 */
public class ActivityPremiumTier2Binding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns. These numbers must match
     * the casts in the private constructor, so changing one means changing the other.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.yearlyBg, 3);
        sViewsWithIds.put(R.id.yearlyRadio, 4);
        sViewsWithIds.put(R.id.monthlyBg, 5);
        sViewsWithIds.put(R.id.monthlyRadio, 6);
        sViewsWithIds.put(R.id.weeklyBg, 7);
        sViewsWithIds.put(R.id.weeklyRadio, 8);
        sViewsWithIds.put(R.id.tvBuy, 9);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 10);
    }

    @NonNull public final AppCompatImageView ivBg1;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final View yearlyBg;
    @NonNull public final AppCompatImageView yearlyRadio;
    @NonNull public final View monthlyBg;
    @NonNull public final AppCompatImageView monthlyRadio;
    @NonNull public final View weeklyBg;
    @NonNull public final AppCompatImageView weeklyRadio;
    @NonNull public final AppCompatTextView tvBuy;
    @NonNull public final AppCompatTextView tvPrivacyPolicy;

    @Nullable
    private PayWallClickListener mListener;

    public ActivityPremiumTier2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPremiumTier2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBg1 = (AppCompatImageView) bindings[1];
        ivBack = (AppCompatImageView) bindings[2];
        yearlyBg = (View) bindings[3];
        yearlyRadio = (AppCompatImageView) bindings[4];
        monthlyBg = (View) bindings[5];
        monthlyRadio = (AppCompatImageView) bindings[6];
        weeklyBg = (View) bindings[7];
        weeklyRadio = (AppCompatImageView) bindings[8];
        tvBuy = (AppCompatTextView) bindings[9];
        tvPrivacyPolicy = (AppCompatTextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root, whose layout tag was just cleared; storing this binding on the root
        // lets DataBindingUtil.getBinding return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    /** The clicks go to the listener set last; with none set they do nothing. */
    public void setListener(@Nullable PayWallClickListener listener) {
        // Each call replaces the click listeners of the six views, dropping any set on them
        // elsewhere. The radio icons and ivBg1 get no handler, so plan clicks arrive only from the
        // Bg views.
        mListener = listener;
        ivBack.setOnClickListener(v -> { if (mListener != null) mListener.onBackClicked(v); });
        yearlyBg.setOnClickListener(v -> { if (mListener != null) mListener.onYearlyClicked(v); });
        monthlyBg.setOnClickListener(v -> { if (mListener != null) mListener.onMonthlyClicked(v); });
        weeklyBg.setOnClickListener(v -> { if (mListener != null) mListener.onWeeklyClicked(v); });
        tvBuy.setOnClickListener(v -> { if (mListener != null) mListener.onBuyClicked(v); });
        tvPrivacyPolicy.setOnClickListener(v -> { if (mListener != null) mListener.onPrivacyPolicyClicked(v); });
    }

    @Nullable
    public PayWallClickListener getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind pass; executeBindings is empty, so that pass changes no view.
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
        // The listener can't be set by variable id, for example through an including layout.
        // Returning false tells the caller the value was not taken, which leaves setListener as
        // the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable field ever reports a change
        // here.
        return false;
    }
}
