/*
 * Implements the preview-widget binding. The constructor maps the two views out of the hierarchy,
 * tags the root with this binding and schedules a first pass. The layout declares no variables, so
 * the dirty flags hold only the full-refresh bit.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

@SuppressWarnings("unchecked")
public class FragmentPreviewWidgetBindingImpl extends FragmentPreviewWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings stores the view with this id at index 1; index 0 is the root, which is why the
    // constructor asks for an array of size 2.
    sViewsWithIds.put(R.id.previewWidget, 1);
  }

  public FragmentPreviewWidgetBindingImpl(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, mapBindings(root, view, 2, sIncludes, sViewsWithIds));
  }
  private FragmentPreviewWidgetBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root; setRootTag then records this binding
    // on the view, so a later bind call returns it.
    this.csRoot.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single full-refresh bit, then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock; no view here takes bound values, so nothing
      // more is applied.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
