/*
 * Binds a retry layout made of a linear container and one text view, and forwards clicks on the
 * text view to a ButtonRetryListener. The constructor maps the two views from the root, creates
 * one click callback with source id 1, and marks every binding dirty. executeBindings then
 * attaches that callback to the text view only when the full-invalidate bit 0x2 is set. Dirty
 * state sits in mDirtyFlags and is guarded by synchronizing on the binding. The click handler
 * reads mListener when the click fires, so the listener in use is always the latest one set.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRetryBindingImpl extends LayoutRetryBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id; mapBindings finds the two views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutRetryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the container and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the tag is free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the bind and lookup helpers can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and schedules a rebind, so the click callback is attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example 0x1 left by setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the listener; every other id returns false so the caller knows the variable does
        // not belong to this layout.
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
            // Sets bit 0x1, but executeBindings only acts on 0x2, so the click callback itself
            // picks up the new listener when a click arrives.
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
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mListener;
        // After setListener alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached;
        // after invalidateAll they are 0x2 and the callback is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener, including before setListener is ever called, makes the click a no-op;
        // sourceId is not checked because only one callback exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
