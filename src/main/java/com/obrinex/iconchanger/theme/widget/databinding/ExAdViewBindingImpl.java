/*
 * Concrete binding for ex_ad_view that only locates views and holds no data. The static id map
 * gives each of seven views a slot in the bindings array, with slot 0 being the root. The
 * constructor passes all eight views to the base class. Because the binding has no variables,
 * invalidateAll and executeBindings only set and clear its single dirty bit.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ExAdViewBindingImpl extends ExAdViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 come from these ids, and slot 0, the root, has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content_ad, 1);
    sViewsWithIds.put(R.id.native_ad_ad_logo, 2);
    sViewsWithIds.put(R.id.layout_media_view, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.native_ad_title, 5);
    sViewsWithIds.put(R.id.native_ad_body, 6);
    sViewsWithIds.put(R.id.native_cta, 7);
  }

  private long mDirtyFlags = -1L;

  public ExAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 slots hold the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ExAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root's tag is cleared here, since the other views are found by id.
    this.rootAdView.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so hasPendingBindings reports true until the first pass clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass; no view changes.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
