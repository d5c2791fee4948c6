/*
 * Binds the fragment_widget layout. It maps the inflated tree into an indexed array, registers the
 * included retry and no-internet bindings as children, and pushes the retry listener down to both
 * of them. All change state lives in one long of dirty bits guarded by synchronized(this). Setters
 * and child change callbacks set bits, invalidateAll sets the full-refresh bit, and
 * executeBindings takes and clears the bits in one step before applying them. Children keep their
 * own pending state, which hasPendingBindings and executeBindings also consult.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.iconchanger.theme.widget.R;

public class FragmentWidgetBindingImpl extends FragmentWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 6 must match the slot count passed to mapBindings. Slot 0, the root, includes
    // layout_retry at slot 1 and layout_no_internet at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_retry", "layout_no_internet"},
        new int[] {1, 2},
        new int[] {R.layout.layout_retry,
            R.layout.layout_no_internet});
    // The views with ids take slots 3 to 5, which the private constructor casts back by index.
    // Changing a slot here means changing the matching cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.frameFragment, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWidgetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 6-element array, with slot 0 holding the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives observable field 0 to layoutRetry and field 1 to layoutNoInternet,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[4]
        , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[2]
        , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (com.obrinex.iconchanger.theme.widget.views.CustomTabLayout) bindings[3]
        );
    // Registers each included binding as a child of this one, so the two are tied together for
    // rebinding.
    setContainedBinding(this.layoutNoInternet);
    setContainedBinding(this.layoutRetry);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root so bind() can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first executeBindings pass applies everything once all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and is part of the 0xc mask in executeBindings. For example,
        // dirty = 0x8 gives 0x8 & 0xc = 0x8, which is nonzero, so the listener is pushed to both
        // children.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so their own views refresh in the same pass.
    layoutRetry.invalidateAll();
    layoutNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own bits are checked first, then each child; any child with pending work
        // makes the whole binding pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutRetry.hasPendingBindings()) {
        return true;
    }
    if (layoutNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 matches the notifyPropertyChanged(3) call in setListener. Other ids return false to
    // tell the caller the variable is not in this layout, and a value of the wrong type throws
    // ClassCastException.
    if (3 == variableId) {
      setListener((com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear, so a
      // change made during a pass is kept for the next one.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutRetry.setLifecycleOwner(lifecycleOwner);
    this.layoutNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids other than 0 and 1 are not observed here and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
    // Only field id 0 sets the bit; other field ids are ignored and return false. Bit 0x1 lies
    // outside the 0xc mask, so it triggers a pass over the children without reassigning the
    // listener.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNoInternet(com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running concurrently sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mListener;
    // If only setListener ran, dirty is 0x4 and 0x4 & 0xc is nonzero, so both children get the
    // listener. If only a child changed, dirty is 0x1 and 0x1 & 0xc is 0, so no listener is
    // reassigned.
    if ((dirtyFlags & 0xcL) != 0) {
        this.layoutNoInternet.setListener(listener);
        this.layoutRetry.setListener(listener);
    }
    // The children run after receiving the listener, so their own bindings apply the new value in
    // the same pass.
    executeBindingsOn(layoutRetry);
    executeBindingsOn(layoutNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutRetry
      flag 1 (0x2L): layoutNoInternet
      flag 2 (0x4L): Listener
      flag 3 (0x8L): null
    flag mapping end*/
}
