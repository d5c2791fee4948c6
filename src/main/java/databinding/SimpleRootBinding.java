/*
 * Binds a layout that has only a root ConstraintLayout and no variables. It keeps the root from
 * slot 0 of a one-slot array and tracks a single dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRootBinding extends AddPhotoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no child view is looked up by id; the one-slot array holds only the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public SimpleRootBinding(@Nullable final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SimpleRootBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
    // The parent receives no views, so mboundView0 is the only view reference this binding holds.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting bit 0x1 keeps hasPendingBindings true until the scheduled pass clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are recognised, so every call returns false and ignores the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
