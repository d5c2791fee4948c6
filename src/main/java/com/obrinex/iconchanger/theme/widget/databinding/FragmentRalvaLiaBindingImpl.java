/*
 * Builds the binding for fragment_icon_install and turns clicks on four views into calls on
 * RalvaLiaFragmentListener. The constructor creates four click callbacks, each carrying its own
 * source id and pointing back at this binding. executeBindings attaches them on a full rebind.
 * Every click returns through _internalCallbackOnClick, which reads mListener at click time, so a
 * listener set later takes effect without attaching the callbacks again. The IconImage variable is
 * stored without marking anything dirty.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRalvaLiaBindingImpl extends FragmentRalvaLiaBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so there is nothing to register as contained.
        sIncludes = null;
        // Slots 5 to 7 are found by id. Slot 0 is the root, and slots 1 to 4 are the clickable
        // views, which mapBindings locates by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.tvHowToAllow, 5);
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.recyclerView, 6);
        sViewsWithIds.put(com.obrinex.iconchanger.theme.widget.R.id.progressBar, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The callbacks are final and created once per binding; only their attachment depends on the
     * dirty mask.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentRalvaLiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots cover the root, the four clickable views and the three views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRalvaLiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observed fields, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btApply.setTag(null);
        this.btSelect.setTag(null);
        this.btdDeselectAll.setTag(null);
        this.llHowToAllow.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
        // Source ids pair with the switch in _internalCallbackOnClick: 1 is llHowToAllow, 2 is
        // btSelect, 3 is btdDeselectAll and 4 is btApply.
        mCallback12 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class the full-rebind bit is 0x4; 0x2 is the listener bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained bindings, pending work depends only on this binding's own mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to the image and id 3 to the listener; any other id returns false.
        if (2 == variableId) {
            setIconImage((com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconImage(@Nullable com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage IconImage) {
        // Stored only: no dirty bit, no notification and no rebind request.
        this.mIconImage = IconImage;
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 does not pass the 0x4 test in executeBindings. A listener change therefore
            // attaches nothing, and the new value is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under one lock so concurrent bits are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener listener = mListener;

        // Only the full-rebind bit passes. After setListener alone the mask is 0x2, and 0x2 & 0x4
        // is 0, so the callbacks are not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btApply.setOnClickListener(mCallback14);
            this.btSelect.setOnClickListener(mCallback12);
            this.btdDeselectAll.setOnClickListener(mCallback13);
            this.llHowToAllow.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dispatch on the callback id assigned in the constructor
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener listener;
        // sourceId is the id given to each callback in the constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // The field is copied to a local before the null check; with no listener set, the
                // click is ignored.
                listener = mListener;
                if (listener != null) {
                    listener.onHowToYourIconClicked();
                }
                break;
            }
            case 2: {
                listener = mListener;
                if (listener != null) {
                    // Id 2 comes from btSelect.
                    listener.onSelectAllClicked();
                }
                break;
            }
            case 3: {
                listener = mListener;
                if (listener != null) {
                    // Id 3 comes from btdDeselectAll.
                    listener.onDeselectAllClicked();
                }
                break;
            }
            case 4: {
                listener = mListener;
                if (listener != null) {
                    // Id 4 comes from btApply.
                    listener.onItemApplyImagesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconImage
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
