/*
 * Connects the no-internet layout's retry view to the bound ButtonRetryListener. The constructor
 * maps two slots (the LinearLayoutCompat root and the retry text view), creates one click callback
 * with source id 1, and queues a first pass. That pass sets the callback on the retry view. Later
 * clicks are handled in _internalCallbackOnClick, which looks up the current listener. Dirty bit
 * 0x1 marks a listener change and 0x2 a full invalidation.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatTextView retryView;
    @Nullable
    private final View.OnClickListener retryClickListener;

    public LayoutNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and the retry view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.retryView = (AppCompatTextView) bindings[1];
        this.retryView.setTag(null);
        setRootTag(root);
        // Built once and reused. It carries source id 1, the only source this binding handles.
        this.retryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidate bit, the only one that makes executeBindings attach
                // the click callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the listener variable's id, the same id setListener passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (3 == variableId) {
            setListener((ButtonRetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ButtonRetryListener listener) {
        this.mListener = listener;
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
        // Copies and clears the flags under the lock, so a change made during this pass stays
        // recorded for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonRetryListener listener = mListener;
        // A listener change alone (0x1) leaves the view untouched, because the callback reads
        // mListener on every click. For example, flags 0x1 skip this step and flags 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryView.setOnClickListener(this.retryClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so a null listener makes the click a no-op. sourceId is
        // not checked because source 1 is the only one.
        ButtonRetryListener listener = mListener;
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onNoInternetRetryClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
