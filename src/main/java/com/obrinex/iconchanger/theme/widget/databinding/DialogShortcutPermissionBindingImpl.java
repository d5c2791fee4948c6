/*
 * Concrete binding for the shortcut-permission dialog that wires two taps to
 * DialogShortcutPermissionListener: the close image view and the text view at binding index 2. The
 * constructor maps nine views, passes seven to the base class, and keeps the root card and that
 * text view privately. It builds two OnClickListener objects with source ids 1 and 2 and calls
 * invalidateAll. The first executeBindings pass attaches those listeners. Later setListener calls
 * only flag a change, since the click handler reads mListener when the tap happens.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class DialogShortcutPermissionBindingImpl extends DialogShortcutPermissionBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views with these ids fill slots 3 to 8 of the bindings array; slots 0 to 2 (the root,
    // the close image and the text view) have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.lottie, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvMsg, 6);
    sViewsWithIds.put(R.id.llHowToAllow, 7);
    sViewsWithIds.put(R.id.tvHowToAllow, 8);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  /**
   * mCallback9 carries source id 1, which closes the dialog, and mCallback10 carries source id 2,
   * which allows the shortcut.
   */
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback9;

  private long mDirtyFlags = -1L;

  public DialogShortcutPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots cover indexes 0 to 8, matching the highest index, 8, registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogShortcutPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order; for example, bindings[7] becomes llHowToAllow and
    // bindings[5] becomes tvTitle, following the id map above.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.appCompatImageView11.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    mCallback10 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
    mCallback9 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit that attaches listeners is 0x2 here, because bit 0x1 is taken by the listener
        // variable.
        mDirtyFlags = 0x2L;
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
    // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
    if (3 == variableId) {
      setListener((com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      // The flags are read and cleared under the lock so a setListener during this pass keeps its
      // bit for the next one. After construction and setListener the flags are 0x3, and 0x3 & 0x2
      // is non-zero, so both click listeners are attached; 0x1 alone changes no view.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener Listener = mListener;

    if ((dirtyFlags & 0x2L) != 0) {
      this.appCompatImageView11.setOnClickListener(mCallback9);
      this.mboundView2.setOnClickListener(mCallback10);
    }
  }
  /**
   * mListener is copied to a local before the null check so a concurrent setListener cannot clear
   * it between the check and the call; with no listener set, the tap is ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onDialogShortcutCloseClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermissionListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onDialogShortcutAllowClicked();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
