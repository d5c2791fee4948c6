/*
 * Holds the views of a three-view layout for the IconWidgetPreviewItemBinding superclass and keeps
 * a dirty flag, but binds no data. The public constructor collects the views with mapBindings, the
 * second constructor casts them into place, and invalidateAll() schedules a pass that only clears
 * the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class ApplyBinding extends IconWidgetPreviewItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ivWidget lands
     * in 1 and btApply in 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.btApply, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;

    public ApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root plus both id'd views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type, so a view type changed in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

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
     * Only bit 0x1 is used, and executeBindings() resets it without binding anything.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
