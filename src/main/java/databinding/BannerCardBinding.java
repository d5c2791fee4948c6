/*
 * Turns an inflated card layout into typed view references, with no bound variables. The
 * constructor that takes only the root lets mapBindings fill a nine-slot array from sViewsWithIds.
 * The second constructor hands slots 1 to 8 to the base class in the base's parameter order and
 * keeps slot 0 as the root. invalidateAll marks bit 0x1 and schedules a rebind, and
 * executeBindings only clears the flags, since no view here takes a bound value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class BannerCardBinding extends EventDialogBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the array
   * needs 9 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.viewBackground, 1);
    sViewsWithIds.put(ViewIds.viewLine, 2);
    sViewsWithIds.put(ViewIds.crBanner, 3);
    sViewsWithIds.put(ViewIds.ivBanner, 4);
    sViewsWithIds.put(ViewIds.tvTitle, 5);
    sViewsWithIds.put(ViewIds.tvDes, 6);
    sViewsWithIds.put(ViewIds.btCheckNow, 7);
    sViewsWithIds.put(ViewIds.btClose, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public BannerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BannerCardBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clearing the root's tag after mapping removes the marker that data binding used to locate
    // it.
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
        // There is nothing to apply, so clearing the flags is the whole bind; hasPendingBindings
        // then returns false until the next invalidateAll.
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
