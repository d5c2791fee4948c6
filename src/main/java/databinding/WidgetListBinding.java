/*
 * Captures the widget list screen's views, with no bound variables. mapBindings fills five slots,
 * slots 1 to 4 from the ids in sViewsWithIds, and the second constructor passes all five to the
 * base class. invalidateAll sets bit 0x1 and requests a rebind; executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class WidgetListBinding extends FragmentWidgetsBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Ids start at slot 1 because slot 0 is the root, which is why 5 slots are mapped.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.recyclerWidget, 1);
    sViewsWithIds.put(ViewIds.btApplyAllWidgets, 2);
    sViewsWithIds.put(ViewIds.progressBar, 3);
    sViewsWithIds.put(ViewIds.launcherNotSupportedView, 4);
  }

  public WidgetListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, WidgetListBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public WidgetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, bindings[0], is the last argument, and the base stores it as constraintLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.obrinex.iconchanger.theme.widget.views.LauncherNotSupportedView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // constraintLayout is the field the base constructor set from bindings[0], so it is already non-null
    // here.
    this.constraintLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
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
        // With nothing to bind, clearing the flags completes the pass, and hasPendingBindings
        // returns false afterwards.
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
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
