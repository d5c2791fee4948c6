/*
 * Binds a layout whose root ConstraintLayout holds one FrameLayout found by id, with no variables.
 * The constructor maps a two-slot array, passes the frame to FrameBinding, tags the root and calls
 * invalidateAll. executeBindings only clears the dirty flag, because nothing here depends on data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class FrameBinding2 extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 takes the view with this id, and slot 0 is the root, giving the 2 slots requested
        // from mapBindings.
        sViewsWithIds.put(ViewIds.frameLayout, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1. executeBindings clears it to
     * 0, and that is all the work it does.
     */
    public long dirtyFlags = -1L;

    public FrameBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public FrameBinding2(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // The cast fails with a ClassCastException if the layout gives frameLayout a view that is
        // not a FrameLayout.
        super(component, root, 0,
                (FrameLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
