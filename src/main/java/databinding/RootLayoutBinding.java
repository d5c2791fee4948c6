/*
 * Binds a layout that is only a root constraint layout, with no child views, includes or
 * variables. mapBindings gets one slot, and the constructor keeps that slot as rootLayout, clears
 * its tag and schedules one pass that only resets the dirty bits.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class RootLayoutBinding extends EmptyLayoutBinding {
    /**
     * Both tables are null because no view is looked up by id and nothing is included; the root is
     * found through its tag alone.
     */
    public static final android.util.SparseIntArray VIEW_IDS = null;
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public long dirtyFlags = -1;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 makes room for slot 0, the root, and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, only the component, the root and a local field count
        // of 0.
        super(bindingComponent, root, 0
                
        );
        // The root is kept here in this class, not in the superclass, and its tag is cleared after
        // mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
