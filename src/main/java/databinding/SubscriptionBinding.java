/*
 * Concrete binding for a layout with a ConstraintLayout root and twenty-four id-bearing views,
 * with no variables. The views include five guidelines, several images and many text views. The
 * static viewIds table gives each view a slot from 1 to 24. The constructor reads the 25-slot
 * array from mapBindings and passes the views to the superclass in its parameter order, which
 * differs from slot order. invalidateAll marks bit 1, and executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SubscriptionBinding extends PaywallDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public SubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: slot 0 is the root, and slots 1 to 24 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        // Slots 1 to 5 hold the guidelines. Slots 1 to 3 are handed to the superclass as plain
        // View, and slots 4 and 5 as Guideline.
        ids.put(ViewIds.guideline10, 1);
        ids.put(ViewIds.guideline7, 2);
        ids.put(ViewIds.guideline11, 3);
        ids.put(ViewIds.guideline9, 4);
        ids.put(ViewIds.guideline8, 5);
        ids.put(ViewIds.ivBackground, 6);
        ids.put(ViewIds.ivClose, 7);
        ids.put(ViewIds.tvManagerSubscriptions, 8);
        ids.put(ViewIds.tvPrivacyPolicies, 9);
        ids.put(ViewIds.tvTitle, 10);
        ids.put(ViewIds.btBuyNow, 11);
        ids.put(ViewIds.tvPriceMessage, 12);
        ids.put(ViewIds.tvPriceOrigin, 13);
        ids.put(ViewIds.tvPriceSale, 14);
        ids.put(ViewIds.appCompatImageView34, 15);
        ids.put(ViewIds.appCompatImageView33, 16);
        ids.put(ViewIds.appCompatImageView36, 17);
        ids.put(ViewIds.appCompatTextView49, 18);
        ids.put(ViewIds.tvMin, 19);
        ids.put(ViewIds.tvSec, 20);
        ids.put(ViewIds.tvMiSec, 21);
        ids.put(ViewIds.appCompatTextView47, 22);
        ids.put(ViewIds.appCompatTextView48, 23);
        ids.put(ViewIds.appCompatImageView37, 24);
        viewIds = ids;
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's. For example, slot 16 (appCompatImageView33)
        // comes first, slot 11 (btBuyNow) comes eighth, and slot 10 (tvTitle) comes last.
        // Reordering these breaks the mapping between fields and views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[24], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[11], (View) bindings[1], (View) bindings[3], (View) bindings[2], (Guideline) bindings[5], (Guideline) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after lookup, then links the root to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
