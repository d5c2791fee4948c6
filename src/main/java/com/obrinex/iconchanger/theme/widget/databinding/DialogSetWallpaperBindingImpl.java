/*
 * Concrete binding for the set-wallpaper dialog that turns taps on four views into calls on
 * DialogSetWallpaperListener. The constructor takes the views from the array built by mapBindings
 * and creates four OnClickListener objects. Each carries a source id from 1 to 4 and routes back
 * into _internalCallbackOnClick, and the constructor then marks the binding dirty. executeBindings
 * attaches those listeners on the pass started by invalidateAll. Setting the model or listener
 * later only records a dirty bit, because each click handler reads mModel and mListener at tap
 * time. mDirtyFlags is the shared state, and every access to it is guarded by synchronized(this).
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSetWallpaperBindingImpl extends DialogSetWallpaperBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  /**
   * Each callback holds a source id that differs from its name suffix; for example, mCallback7
   * carries id 3 and is attached to mboundView3.
   */
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;

  /**
   * Starts with all bits set, and the constructor's call to invalidateAll narrows it to 0x4 before
   * any bindings run.
   */
  private long mDirtyFlags = -1L;

  public DialogSetWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 5 slots: index 0 is the root layout, 1 is the close image
    // view, and 2 to 4 are the three text views, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSetWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find this view.
    this.appCompatImageView11.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    mCallback7 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
    mCallback8 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
    // Sets the 0x4 bit so the first executeBindings pass attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending model or listener bits are replaced;
        // executeBindings reacts only to 0x4 anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including 0x1 and 0x2, even though executeBindings changes no view
        // for them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout; these ids match the ones the setters pass to notifyPropertyChanged.
    if (4 == variableId) {
      setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper) variable);
    }
    else if (3 == variableId) {
      setListener((com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper Model) {
    // The field is written before the dirty bit, so a later click sees the new model; passing null
    // means later clicks hand null to the listener.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter that runs during this pass
      // keeps its bit for the next pass. Example: after construction and setModel the flags are
      // 0x5; this pass reads 0x5, resets them to 0, and because 0x5 & 0x4 is non-zero it attaches
      // the listeners. A later setListener alone gives 0x2, and 0x2 & 0x4 is 0, so no view
      // changes.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper Model = mModel;
    com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener Listener = mListener;

    if ((dirtyFlags & 0x4L) != 0) {
      this.appCompatImageView11.setOnClickListener(mCallback5);
      this.mboundView2.setOnClickListener(mCallback6);
      this.mboundView3.setOnClickListener(mCallback7);
      this.mboundView4.setOnClickListener(mCallback8);
    }
  }
  /**
   * Entry point for all four callbacks, where sourceId picks the action: 1 closes, 2 is lock
   * screen, 3 is home screen and 4 is both. Each case copies the fields into locals so a
   * concurrent setter cannot swap the listener between the null check and the call. With no
   * listener set the tap does nothing, and any id outside 1 to 4 falls through silently.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onSetWallpaperCloseClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper model = mModel;
        com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // The model is passed even when null; only the listener is checked.
          listener.onSetWallpaperLockScreenClicked(model);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper model = mModel;
        com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onSetWallpaperHomeScreenClicked(model);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper model = mModel;
        com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaperListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onSetWallpaperHomeLockScreenClicked(model);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
