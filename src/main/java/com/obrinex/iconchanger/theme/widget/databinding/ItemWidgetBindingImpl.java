/*
 * Binds a FileLocal model and a click listener to the single rounded image of item_widget. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * together and, when the model changed or everything was invalidated, reloads the image through
 * ItemWidgetLocalBinding.loadImage. It installs the click callback only on full invalidation. A
 * click reaches _internalCallbackOnClick, which hands the current model to the listener when one
 * is set.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWidgetBindingImpl extends ItemWidgetBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views; the image is the root and the only mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listener
    private final android.view.View.OnClickListener mCallback43;

    public ItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array, whose slot 0 is the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            );
        // Clears the mapping tag; setRootTag then stores this binding on the root for later bind()
        // calls.
        this.ivWidget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Runs last, so mCallback43 already exists when the first bind installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which executeBindings checks for both the
                // image load (inside mask 0x5) and the click listener.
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
        boolean variableSet = true;
        // Id 4 goes to the model and id 3 to the listener; other ids return false.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards the mask against executeBindings reading and clearing it at the same
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is not tested in executeBindings, so a new listener causes no view work; it is
            // read at click time.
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
        // Taking and clearing the mask in one locked block means a change made during this pass
        // sets a new bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal model = mModel;
        com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener listener = mListener;

        // After setModel the mask is 0x1, and 0x1 & 0x5 is nonzero, so loadImage runs. After
        // setListener it is 0x2, and 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ItemWidgetLocalBinding.loadImage(this.ivWidget, model);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivWidget.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped; the model may be null and is passed as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemWidgetLocalClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
