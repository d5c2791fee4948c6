/*
 * Binds one row of the icon install list: the IconImage model drives a checkbox image, the icon
 * image, a target app image and a state text view, and four click handlers pass that model to a
 * RalvaLiaFragmentListener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. It attaches the click handlers
 * only on a full rebind (bit 0x4) and reruns the four InstallBinding calls when the model or a
 * full rebind is pending. Each handler carries a source id that _internalCallbackOnClick switches
 * on to choose the listener method.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ItemRalvaLiaBindingImpl extends ItemRalvaLiaBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appCompatImageView8 has an id but no expressions, so it is found by id at index 6 and is
        // never updated or given a click handler.
        sViewsWithIds.put(R.id.appCompatImageView8, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at index 5 with no public field; it receives the state button binding and the
     * source 4 click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemRalvaLiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root layout, 1 to 4 image views with expressions, 5 the state text view, 6
        // the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRalvaLiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.appCompatImageView10.setTag(null);
        this.appCompatImageView6.setTag(null);
        this.appCompatImageView7.setTag(null);
        this.appCompatImageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: replaces pending bits, so the next pass both attaches clicks and
                // binds the model.
                mDirtyFlags = 0x4L;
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
        // 4 sets the model and 3 the listener; any other id returns false.
        boolean variableSet = true;
        // variable ids: 4 = model, 3 = listener
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 makes the next pass rerun the four model bindings.
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings, because the listener is only read
            // at click time.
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
            // Snapshot and clear happen together under the lock, so a setter call during the pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage model = mModel;
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener listener = mListener;

        // Example: the first pass sees 0x4, so clicks attach here, and since 0x4 & 0x5 is nonzero
        // the model block runs too. A later setModel gives 0x1, which skips this block and runs
        // only the next one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatImageView10.setOnClickListener(mCallback3);
            this.appCompatImageView6.setOnClickListener(mCallback1);
            this.appCompatImageView9.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four calls take the same model, which may be null. appCompatImageView7 gets the
            // icon but no click handler.
            com.obrinex.iconchanger.theme.widget.bindings.InstallBinding.bindItemTaskCheckBox(this.appCompatImageView6, model);
            com.obrinex.iconchanger.theme.widget.bindings.InstallBinding.bindItemIcon(this.appCompatImageView7, model);
            com.obrinex.iconchanger.theme.widget.bindings.InstallBinding.bindAppIconTarget(this.appCompatImageView9, model);
            com.obrinex.iconchanger.theme.widget.bindings.InstallBinding.bindItemStateButton(this.mboundView5, model);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener listener = mListener;



        // model and listener are read now, so a click uses the latest setter values even before a
        // pending pass has run. A null listener drops the click in every case, and an id outside 1
        // to 4 does nothing.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    // Source 3 comes from appCompatImageView10.
                    listener.onItemEditAppTargetClicked(model);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    // Source 4 comes from the state text view, mboundView5.
                    listener.onItemApplySingleClicked(model);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    // Source 1 comes from appCompatImageView6, the image bound by
                    // bindItemTaskCheckBox.
                    listener.onItemCheckboxClicked(model);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    // Source 2 comes from appCompatImageView9, the image bound by
                    // bindAppIconTarget.
                    listener.onItemEditAppTargetClicked(model);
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
