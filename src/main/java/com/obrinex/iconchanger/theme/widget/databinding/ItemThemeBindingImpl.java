/*
 * Keeps the item_theme views in step with a Theme model through a dirty bit mask. Setters record
 * which value changed and request a rebind, and executeBindings applies only the updates those
 * bits require. A model change or a full invalidation calls loadTheme on the rounded image, sets
 * the name text, and calls loadTotalView on tvView, using the ItemThemeBinding class in the
 * bindings package (not the abstract class of the same name). The click callback on the rounded
 * image is installed only on full invalidation. Clicks reach _internalCallbackOnClick, which
 * passes the current model to the listener if one is set.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ItemThemeBindingImpl extends ItemThemeBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rlContent and ivView have ids but no bound expressions, so they are registered here with
        // slots 4 and 5 for mapBindings to find them by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 4);
        sViewsWithIds.put(R.id.ivView, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback55;

    public ItemThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root container, slots 1 to 3 are the views with bound
        // expressions, and slots 4 and 5 are the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: ivView is
        // 5, ivWidget 1, rlContent 4 and tvView 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivWidget.setTag(null);
        // The root container and the name text view are kept only here, because the parent exposes
        // no field for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvView.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback55, which the first executeBindings installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here. executeBindings tests it directly for the click
                // listener and inside 0x5 for the content, so this one bit drives both.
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
        // Id 4 routes to the model and id 3 to the listener; any other id returns false.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter.ItemThemePageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; the lock guards against executeBindings clearing the
            // mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter.ItemThemePageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the listener is read only when a click
            // arrives.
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
        // Taking and clearing the mask together means a change made during this pass sets a new
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter.ItemThemePageListener listener = mListener;

        java.lang.String modelName = null;
        // With a null model, modelName stays null and setText receives that null, while loadTheme
        // and loadTotalView get the null model itself.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // After setModel the mask is 0x1, and 0x1 & 0x5 is nonzero, so all three updates run.
        // After setListener it is 0x2, and 0x2 & 0x5 is 0, so none do.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ItemThemeBinding.loadTheme(this.ivWidget, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            com.obrinex.iconchanger.theme.widget.bindings.ItemThemeBinding.loadTotalView(this.tvView, model);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback55 is the same object every time, so a later invalidateAll just sets it
            // again.
            this.ivWidget.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter.ItemThemePageListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Reading both fields at click time means a listener or model set after the last bind is
        // still used; with no listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemThemeClicked(model);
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
