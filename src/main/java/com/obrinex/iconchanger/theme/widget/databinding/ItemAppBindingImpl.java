/*
 * Binds one app row: an AppLocalInfo model drives the icon view and the name text, an IconImage
 * can also set the same icon view, and a click on the row container passes the current model to an
 * AppLocalActivityListener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x8 marks a full rebind, which invalidateAll sets from the
 * constructor. It is the only bit that attaches the click listener.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppBindingImpl extends ItemAppBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into an array indexed 0 to 2: row
        // container, icon, name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full rebind covers every input and the
                // other bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave every field unchanged and return false. A known id with a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        // variable ids: 4 = model, 2 = iconImage, 3 = listener
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo) variable);
        }
        else if (2 == variableId) {
            setIconImage((com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings instead of touching
        // views now, so several setter calls before the next frame are handled in one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIconImage(@Nullable com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener Listener) {
        // Only sets bit 0x4, which no block in executeBindings tests. The listener is read at
        // click time, so no view needs updating.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under the lock, so a setter running during the pass sets
            // its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo model = mModel;
        java.lang.String modelName = null;
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage iconImage = mIconImage;
        com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener listener = mListener;

        // 0x9 means model or full rebind. Example: after only setModel the flags are 0x1, so this
        // block runs; 0x1 & 0xa is 0, so bindIconImage is skipped; and 0x1 & 0x8 is 0, so the
        // click listener is not set again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model still reaches bindAppIcon, and the name text is set to null.
            com.obrinex.iconchanger.theme.widget.bindings.ItemAppBinding.bindAppIcon(this.ivIcon, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
        // 0xa means iconImage or full rebind. On a full rebind this runs after bindAppIcon, so
        // bindIconImage is the last to act on ivIcon.
        if ((dirtyFlags & 0xaL) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ItemAppBinding.bindIconImage(this.ivIcon, iconImage);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full rebind, since the callback itself reads mModel and mListener
            // when clicked.
            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivityListener listener = mListener;



        // A null listener makes the click do nothing. The model comes from mModel at click time,
        // so it may be null and may be newer than what the views show.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemAppClicked(model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): iconImage
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
