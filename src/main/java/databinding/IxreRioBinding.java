/*
 * Maps a layout whose root is a LinearLayoutCompat and whose only other view, ivIxreRio, goes to
 * the parent binding. It binds no variables. invalidateAll() sets bit 0x1 so that
 * hasPendingBindings() reports work, and executeBindings() just clears the flags.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the tagged root, and slot 1 is ivIxreRio, found by id.
 */
public class IxreRioBinding extends SingleImageBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.ivIxreRio, 1);
    }
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public IxreRioBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus ivIxreRio at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IxreRioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This clears the root's mapping tag; setRootTag(root) then records this binding on the
        // root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class ever sets, and nothing in executeBindings()
            // depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never reports a
        // change.
        return false;
    }
}
