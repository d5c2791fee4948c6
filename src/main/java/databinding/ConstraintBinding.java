/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and which has no variables. The
 * constructor keeps slot 0 of a one-slot array as root, then calls invalidateAll so a first
 * executeBindings pass runs. That pass only clears the flags, and setVariable and onFieldChange
 * return false for every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends BaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public final ConstraintLayout root;

  public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for a one-slot array. With both static tables null, slot 0, which holds the
    // root, is the only slot the constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll(); // initiate bindings
  }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass has nothing to update and only resets the
            // flags to 0. After that, hasPendingBindings() returns false.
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
        // Overwrites the initial -1 with the single bit 0x1, so hasPendingBindings() reports pending work until executeBindings()
        // runs.
        synchronized(this) { // need to tell views are dirty
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every id gets false and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
