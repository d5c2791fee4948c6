/*
 * Collects the root and twelve id'd views of a dialog layout, hands the twelve to
 * ItemPreviewBinding and keeps the root in mLayoutRoot. Without variables or observed fields, a
 * rebind pass only resets the dirty flag set by invalidateAll().
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class PriceDialogBinding extends ItemPreviewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 come from these ids; guideline6 in slot 1 is passed up as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guideline6, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.appCompatImageView25, 3);
        sViewsWithIds.put(ViewIds.ivBackground, 4);
        sViewsWithIds.put(ViewIds.tvDescription, 5);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 6);
        sViewsWithIds.put(ViewIds.ivHeaderImage, 7);
        sViewsWithIds.put(ViewIds.appCompatTextView38, 8);
        sViewsWithIds.put(ViewIds.tvPriceYearCost, 9);
        sViewsWithIds.put(ViewIds.tvPriceYearOffer, 10);
        sViewsWithIds.put(ViewIds.ivButtonBuyNow, 11);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;

    public PriceDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 3 first, then 8, 1, 4, 11, 2, 7, 5, 12, 9,
        // 10 and 6. Each cast must match the inflated view, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (View) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        // The superclass receives no root, so slot 0 is held here.
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Leaves every view as inflated; only the flag changes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Nonzero means a pass is still owed; it is the only source of pending work since no included
     * bindings exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock before requestRebind(), so hasPendingBindings() already reports pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable ids are handled; false tells the caller the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
