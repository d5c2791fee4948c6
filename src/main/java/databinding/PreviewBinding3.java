/*
 * Binds a layout that holds only a root ConstraintLayout and one FrameLayout, with no variables.
 * mapBindings fills two slots: slot 1, from the single id in sViewsWithIds, goes to the base
 * class, and slot 0 stays here as rootLayout. invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears that flag.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class PreviewBinding3 extends FragmentSuccessBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.frPreview, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PreviewBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the highest slot number, 1, plus one for the root in slot 0.
    this(bindingComponent, root, PreviewBinding3.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public PreviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
