/*
 * Finds the views of a screen and passes them to HomeScreenBinding2, with no variables, listeners
 * or observed fields. The constructor reads 21 slots: twenty found by id through sViewsWithIds and
 * the root at slot 0. It then clears the root's tag, registers the binding on the root and calls
 * invalidateAll. Every later executeBindings pass only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess;
import com.makeramen.roundedimageview.RoundedImageView;

public class WidgetSuccessBinding extends HomeScreenBinding2 {

    //region Field
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers 1 to 20 must stay unique and below the count 21 given to mapBindings. The
        // constructor reads each slot at a fixed position; for example, slot 17 arrives as
        // WidgetSuggestSuccess.
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.btBack, 3);
        sViewsWithIds.put(ViewIds.btPremium, 4);
        sViewsWithIds.put(ViewIds.ivHome, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView11, 6);
        sViewsWithIds.put(ViewIds.appCompatImageView29, 7);
        sViewsWithIds.put(ViewIds.line2, 8);
        sViewsWithIds.put(ViewIds.lottieConfetti, 9);
        sViewsWithIds.put(ViewIds.appCompatImageView27, 10);
        sViewsWithIds.put(ViewIds.line3, 11);
        sViewsWithIds.put(ViewIds.line4, 12);
        sViewsWithIds.put(ViewIds.ivBackground, 13);
        sViewsWithIds.put(ViewIds.ivMockup, 14);
        sViewsWithIds.put(ViewIds.spacer, 15);
        sViewsWithIds.put(ViewIds.recyclerView, 16);
        sViewsWithIds.put(ViewIds.widgetViewSuccess, 17);
        sViewsWithIds.put(ViewIds.btApplyAllWidgets, 18);
        sViewsWithIds.put(ViewIds.bannerView, 19);
        sViewsWithIds.put(ViewIds.layoutLoading, 20);
    }


    /**
     * Starts with every bit set until invalidateAll sets it to 2. Only zero versus non-zero
     * matters, because no code here tests single bits.
     */
    public long mDirtyFlags = -1L;
    //endregion



    public WidgetSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slots 0 to 20 and must be raised if a higher slot is added to
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public WidgetSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order. Each
        // cast must match the layout's view type, or construction throws ClassCastException. The
        // root at slot 0 is passed to the parent, which assigns the layoutRoot used below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6], (CustomBannersView) bindings[19], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[3], (ProView) bindings[4], (RoundedImageView) bindings[13], (AppCompatImageView) bindings[5], (RoundedImageView) bindings[14], (LinearLayoutCompat) bindings[20], (View) bindings[8], (View) bindings[11], (AppCompatImageView) bindings[12], (LottieAnimationView) bindings[9], (RecyclerView) bindings[16], (ConstraintLayout) bindings[0], (Space) bindings[15], (StatusBarView) bindings[1], (View) bindings[2], (WidgetSuggestSuccess) bindings[17]);


        //continue initialize the above view
        this.layoutRoot.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it.
        this.setRootTag(root);

        // Sets flag 2 and schedules the first pass, which only clears it.
        this.invalidateAll();
    }

    /**
     * There are no variables, so there is nothing to apply. Clearing under the lock is what makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 differs from TutorialGuideBinding's 1, but nothing here tests individual
            // bits, so any non-zero value just means a pass is pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
