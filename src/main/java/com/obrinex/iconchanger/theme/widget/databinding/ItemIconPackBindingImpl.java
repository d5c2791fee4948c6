/*
 * Binds one icon pack card: the IconPack model sets the title text, the size text and the preview
 * images, and a click on the root layout passes the current model to an ItemIconPageListener. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock and runs only the blocks whose bits are set. Bit 0x4 stands
 * for a full rebind and is set by invalidateAll, which the constructor calls, so the first pass
 * binds everything and attaches the click handler.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ItemIconPackBindingImpl extends ItemIconPackBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten preview views have ids but no binding expressions, so mapBindings finds them by
        // id and places them at indices 4 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.iv2, 5);
        sViewsWithIds.put(R.id.iv3, 6);
        sViewsWithIds.put(R.id.iv4, 7);
        sViewsWithIds.put(R.id.iv5, 8);
        sViewsWithIds.put(R.id.iv6, 9);
        sViewsWithIds.put(R.id.iv7, 10);
        sViewsWithIds.put(R.id.iv8, 11);
        sViewsWithIds.put(R.id.iv9, 12);
        sViewsWithIds.put(R.id.iv10, 13);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemIconPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 root, 1 images group, 2 title, 3 size text, then the id-only previews at 4
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemIconPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, iv10 sits
        // at index 13 but is the third view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the tagged views at indices 0 to 3 are cleared; the id-only previews are not
        // touched.
        this.images.setTag(null);
        this.root.setTag(null);
        this.tvSizeIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits.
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
        // Ids other than 4 and 3 return false and change nothing.
        boolean variableSet = true;
        // variable ids: 4 = model, 3 = listener
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter.ItemIconPageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 is already set, so this schedules a pass instead of binding right away.
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter.ItemIconPageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block tests bit 0x2, because the listener is only read when root is clicked.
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
            // Copy and clear happen in one locked step, so setter calls made while views are
            // updating leave their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack model = mModel;
        java.lang.String modelName = null;
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter.ItemIconPageListener listener = mListener;

        // 0x5 means model or full rebind. Example: a pass with flags 0x2 (listener only) matches
        // neither 0x5 nor 0x4 and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelName null for the title, and the loaders below are
                // still called with the null model.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }

            // images and root are handed over with the model; what they show is decided inside the
            // loader.
            com.obrinex.iconchanger.theme.widget.bindings.ItemIconPackBinding.loadIconImages(this.images, this.root, model);
            com.obrinex.iconchanger.theme.widget.bindings.ItemIconPackBinding.loadTotalView(this.tvSizeIcon, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind. Later model changes need no reattachment because the
            // handler reads mModel at click time.
            this.root.setOnClickListener(mCallback19);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter.ItemIconPageListener listener = mListener;



        // Without a listener the click is dropped. Otherwise the listener gets the model current
        // at click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemIconClicked(model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
