/*
 * Keeps the item_page_widget image in step with its bindable values through a dirty bit mask. Each
 * setter stores its value, sets its bit under a lock, notifies observers of the property id and
 * requests a rebind. executeBindings then takes and clears the mask in one locked step and applies
 * only the updates those bits need. A change of model or position reloads the image through
 * ItemWidgetPageBinding.loadWidget, while the click callback is installed only when the
 * full-invalidation bit is set. Clicks come back to _internalCallbackOnClick, which forwards the
 * current model to the listener.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPageWidgetBindingImpl extends ItemPageWidgetBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so the root
     * image is the one mapped view.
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
    private final android.view.View.OnClickListener mCallback36;

    public ItemPageWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of size 1, whose slot 0 holds the root view, the rounded
        // image itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPageWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            );
        // Clears the tag used to find the view during mapping; setRootTag then stores this binding
        // on the root so a later bind() can return it.
        this.ivWidget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback36 exists, because the first executeBindings installs it on the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. 0x8 is the full-rebind bit,
                // and executeBindings tests it both for the click listener and inside 0xb for the
                // image, so this one bit redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 5 and 3 are routed to model, position and listener; any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.widget.Widget) variable);
        }
        else if (5 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter.ItemWidgetPageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.widget.Widget Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; the lock keeps this OR from racing with
            // executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter.ItemWidgetPageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is recorded, but executeBindings never tests it, so a new listener alone
            // redraws nothing; clicks read mListener when they happen.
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
        // Copying and zeroing the mask together means a setter that runs during this pass sets a
        // fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every update in this pass sees the same values.
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget model = mModel;
        java.lang.Integer position = mPosition;
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter.ItemWidgetPageListener listener = mListener;

        if ((dirtyFlags & 0x8L) != 0) {

            this.ivWidget.setOnClickListener(mCallback36);
        }
        // 0xb is 0x1|0x2|0x8, so a change of model or position, or a full invalidation, reloads
        // the image. After setPosition alone the mask is 0x2, and 0x2 & 0xb is nonzero, so
        // loadWidget runs. After setListener alone it is 0x4, and 0x4 & 0xb is 0, so it does not.
        if ((dirtyFlags & 0xbL) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ItemWidgetPageBinding.loadWidget(this.ivWidget, model, position);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter.ItemWidgetPageListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are read at click time; with no listener the click is dropped, and the model
        // is passed even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemWidgetClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
