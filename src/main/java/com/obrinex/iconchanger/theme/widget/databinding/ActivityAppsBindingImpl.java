/*
 * Wires the activity_apps layout to an AppLocalActivityListener. mapBindings fills an eleven-slot
 * array, and the constructor casts the slots into fields and creates two click callbacks. Each
 * callback is created with this as its Listener and with source id 1 or 2, the id
 * _internalCallbackOnClick switches on. Two dirty bits track state: setListener ORs in 0x1 and
 * invalidateAll sets 0x2. executeBindings attaches the click callbacks only when 0x2 is set, and
 * clicks read mListener when they happen, so a listener set later still receives them.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener;

public class ActivityAppsBindingImpl extends ActivityAppsBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 10 are in the id table. Slots 1 and 2, the back and guide icons, are
        // mapped without it, and slot 0 is the root.
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.tvSumSizeApp, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    /**
     * The root ConstraintLayout, held privately because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both callbacks are created once in the constructor and attached again on any bind where 0x2
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ActivityAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Once mapping has located them, the tags of the two clickable icons and of the root are
        // cleared.
        this.ivBack.setTag(null);
        this.ivGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // click callbacks: 1 = back, 2 = guide
        mCallback39 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes after both callbacks exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, the bit executeBindings checks before attaching the click
            // callbacks. 0x1 stays clear because no listener change is implied.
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
        // Id 3 is the listener, and any other id returns false so the caller knows nothing was
        // applied. For example, setVariable(3, l) stores l and returns true, while setVariable(5,
        // x) returns false and changes nothing.
        if (3 == variableId) {
            // A non-null value of another type passed with id 3 throws ClassCastException here.
            setListener((com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The bit is ORed in, not assigned, so a pending 0x2 survives a listener change made
            // before the first bind and the state becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified before the rebind is requested.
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
        // The flags are copied and zeroed under the lock, so a change made during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener listener = mListener;

        // After setListener alone, dirtyFlags is 0x1 and this block is skipped. That is harmless,
        // because the callbacks are already attached and fetch the listener at click time. The
        // first bind sees 0x2, or 0x3 if a listener was set, and attaches both callbacks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback39);
            this.ivGuide.setOnClickListener(mCallback40);
        }
    }

    /**
     * Receives clicks from both callbacks: sourceId 1 is the back icon and 2 is the guide icon.
     * Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerOnBackClickedJavaLangObjectNull = false;
        boolean listenerOnGuideClickedJavaLangObjectNull = false;
        // The listener is read once into a local so that the null check and the call use the same
        // reference.
        com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener listener = mListener;


        switch(sourceId) {
            case 1: {
                // With a null listener the click does nothing instead of throwing.
                listenerOnBackClickedJavaLangObjectNull = (listener) != (null);
                if (listenerOnBackClickedJavaLangObjectNull) {


                    listener.onBackClicked();
                }
                break;
            }
            case 2: {
                listenerOnGuideClickedJavaLangObjectNull = (listener) != (null);
                if (listenerOnGuideClickedJavaLangObjectNull) {


                    listener.onGuideClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
