/*
 * Concrete binding for a layout with a ConstraintLayout root and seven id-bearing views, six
 * images and one plain view, with no variables. viewIds assigns them slots 1 to 7, and the
 * constructor passes them to the superclass in its parameter order. invalidateAll marks bit 1, and
 * executeBindings clears the flags without binding anything.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class PhonePreviewBinding2 extends IconGridBinding2 {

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

    public PhonePreviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are filled from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.ivBackground, 1);
        ids.put(ViewIds.ivDecor1, 2);
        ids.put(ViewIds.ivDecor2, 3);
        ids.put(ViewIds.ivIcon1, 4);
        ids.put(ViewIds.ivIcon2, 5);
        ids.put(ViewIds.viewPhoneWidth, 6);
        ids.put(ViewIds.ivPhone, 7);
        viewIds = ids;
    }

    public PhonePreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain view in slot 6 (viewPhoneWidth) is passed last, after slot 7 (ivPhone), to
        // match the superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been resolved, then marks the root as owned by
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
