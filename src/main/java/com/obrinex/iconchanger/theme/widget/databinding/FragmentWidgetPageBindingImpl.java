/*
 * Binds the fragment_widget_page layout. The root includes the retry and no-internet layouts, and
 * an inner linear container includes four placeholder rows. Only the retry and no-internet
 * bindings are observed and receive the retry listener. The placeholders are just invalidated,
 * given the lifecycle owner and executed alongside them. One long of dirty bits, guarded by
 * synchronized(this), records what changed. Setters and child callbacks set bits, and
 * executeBindings reads and clears them in one step, then runs every child.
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

public class FragmentWidgetPageBindingImpl extends FragmentWidgetPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 10 must match the slot count in mapBindings. Slot 0, the root, includes retry at
    // slot 6 and no-internet at slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_retry", "layout_no_internet"},
        new int[] {6, 7},
        new int[] {R.layout.layout_retry,
            R.layout.layout_no_internet});
    // Slot 1, the LinearLayoutCompat, includes four placeholder rows at slots 2 to 5, alternating
    // the full and regular variants; the constructor casts them back in that order.
    sIncludes.setIncludes(1, 
        new String[] {"layout_item_widget_placeholder_full", "layout_item_widget_placeholder", "layout_item_widget_placeholder_full", "layout_item_widget_placeholder"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_item_widget_placeholder_full,
            R.layout.layout_item_widget_placeholder,
            R.layout.layout_item_widget_placeholder_full,
            R.layout.layout_item_widget_placeholder});
    // The recycler takes slot 8 and the shimmer container slot 9, which must match the casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerWidget, 8);
    sViewsWithIds.put(R.id.shimmerLayout, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  /**
   * The four placeholder bindings are kept only so invalidation, lifecycle and execution reach
   * them; nothing else reads them.
   */
  @NonNull
  private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderFullBinding mboundView11;
  @NonNull
  private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderBinding mboundView12;
  @NonNull
  private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderFullBinding mboundView13;
  @NonNull
  private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderBinding mboundView14;

  public FragmentWidgetPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWidgetPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers only layoutRetry (field 0) and layoutNoInternet (field 1), so
    // changes inside the placeholders are never observed here.
    super(bindingComponent, root, 2
        , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[7]
        , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[9]
        );
    setContainedBinding(this.layoutNoInternet);
    setContainedBinding(this.layoutRetry);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    // The tags of the two plain bound views are cleared after mapping, and setRootTag later
    // records this binding on the root.
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderFullBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderFullBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    setRootTag(root);
    // Runs last so the first executeBindings pass applies everything once all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. For example, dirty = 0x8 gives 0x8 & 0xc = 0x8, which is
        // nonzero, so executeBindings pushes the listener even if it was never set and is null.
        mDirtyFlags = 0x8L;
    }
    // Every child is invalidated, so the whole tree refreshes in one pass.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    layoutRetry.invalidateAll();
    layoutNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any child with pending work makes the whole binding pending, checked in the same order as
    // execution.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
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
    // Id 1 matches the notifyPropertyChanged(1) call in setButtonRetryListener. Other ids return
    // false, and a value of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setButtonRetryListener((com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonRetryListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener ButtonRetryListener) {
    this.mButtonRetryListener = ButtonRetryListener;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear, so a change
      // made during a pass is kept for the next one.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner, so LiveData-backed expressions inside them follow
    // the fragment's lifecycle.
    this.mboundView11.setLifecycleOwner(lifecycleOwner);
    this.mboundView12.setLifecycleOwner(lifecycleOwner);
    this.mboundView13.setLifecycleOwner(lifecycleOwner);
    this.mboundView14.setLifecycleOwner(lifecycleOwner);
    this.layoutRetry.setLifecycleOwner(lifecycleOwner);
    this.layoutNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids other than 0 and 1 are not observed and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
    // Only field id 0 sets the bit. Bit 0x1 lies outside the 0xc mask, so it only causes a pass
    // over the children without reassigning the listener.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNoInternet(com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
    // Same rule as for the retry layout, using bit 0x2, which is also outside the 0xc mask.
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
      // Copying and clearing under the lock keeps concurrent setter calls for the next pass
      // instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener buttonRetryListener = mButtonRetryListener;
    // 0xc is 0x4 (listener set) or 0x8 (full refresh). For example, dirty 0x4 reassigns the
    // listener to both children, while dirty 0x2 gives 0x2 & 0xc = 0, so it does not.
    if ((dirtyFlags & 0xcL) != 0) {
        this.layoutNoInternet.setListener(buttonRetryListener);
        this.layoutRetry.setListener(buttonRetryListener);
    }
    // The children run after the listener assignment, so the retry and no-internet bindings apply
    // the new value in this same pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(layoutRetry);
    executeBindingsOn(layoutNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutRetry
      flag 1 (0x2L): layoutNoInternet
      flag 2 (0x4L): buttonRetryListener
      flag 3 (0x8L): null
    flag mapping end*/
}
