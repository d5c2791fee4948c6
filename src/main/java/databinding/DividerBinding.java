/*
 * Binds a layout that is a single plain View with no children and no variables. With both lookup
 * tables null, mapBindings fills a 1-entry array holding only the root. The dirty flag only
 * records whether the first, empty pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerBinding extends ItemSpaceBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null because no view needs an id lookup; the root always occupies slot 0.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    public final View rootView;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // methods
    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includedLayouts, viewsWithIds));
    }
    public DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root is kept as a plain View and is the only element in bindings.
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules the empty pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
