/*
 * Binds a bottom-sheet header whose close icon and action text send taps to a ClickListener view
 * model. Two OnClickListener objects, built with source ids 2 and 1, call back into
 * _internalCallbackOnClick. That method reads mViewModel at tap time and calls onBackClick or
 * onNextClick. The listeners are attached to closeIcon and tvAction only when executeBindings sees
 * bit 0x2, which invalidateAll sets. setViewModel sets bit 0x1, which needs no reattachment
 * because each tap looks up the current view model.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.theme.dialog.ClickListener;
import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderWithActionsBinding extends BottomSheetBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final AppCompatImageView closeIcon;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener nextClickListener;
    /**
     * Starts as -1, which includes bit 0x2, so a pass run before invalidateAll would also attach
     * the listeners.
     */
    public long dirtyFlags = -1L;

    public HeaderWithActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root frame, slots 1 and 2 are tvAction and closeIcon, which
        // have no viewIdsMap entry and are found by their view tags, and slots 3 to 8 come from
        // the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdsMap));
    }

    static {
        viewIdsMap.put(ViewIds.view17, 3);
        viewIdsMap.put(ViewIds.ivBackgroundHeader, 4);
        viewIdsMap.put(ViewIds.view16, 5);
        viewIdsMap.put(ViewIds.constraintLayout4, 6);
        viewIdsMap.put(ViewIds.appCompatTextView, 7);
        viewIdsMap.put(ViewIds.appCompatTextView37, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, then works on the copy outside it, so bits
        // set by another thread during this pass stay for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // click listeners are bound only on the initial full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            closeIcon.setOnClickListener(backClickListener);
            tvAction.setOnClickListener(nextClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies property id 4 and requests a rebind;
     * executeBindings tests only 0x2, so this pass changes no view, and taps reach the new value
     * through mViewModel.
     */
    @Override
    public void setViewModel(@Nullable ClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Worked path: a tap on closeIcon runs the listener built with id 2, arrives here as sourceId
     * 2 and calls onBackClick, while a tap on tvAction arrives as 1 and calls onNextClick. A null
     * view model or any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // value.
                ClickListener vm = mViewModel;
                if (vm != null) {
                    vm.onNextClick();
                }
            }
            break;
            case 2: {
                ClickListener vm = mViewModel;
                if (vm != null) {
                    vm.onBackClick();
                }
            }
            break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings() tests, so this full rebind is what attaches the click listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public HeaderWithActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAction, read below, is not declared in this class, so the superclass constructor must
        // set it before that line runs.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[3]
        );
        // Slot 0 is the root and must be a FrameLayout for this cast to succeed.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // closeIcon comes from slot 2; it is kept here rather than passed up, because this class
        // attaches the back listener to it.
        this.closeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 2);
        nextClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the same id setViewModel passes to notifyPropertyChanged, and any other id
        // reports false; a value that is not a ClickListener throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            setViewModel((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
