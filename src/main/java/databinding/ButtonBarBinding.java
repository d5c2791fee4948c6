/*
 * Binds a dialog layout whose close button forwards taps to a
 * ui.nointernet.DialogNoInternetListener item. The constructor maps the views, creates one
 * OnClickListener with id 1 and calls invalidateAll(), whose rebind attaches that listener to
 * closeButton. Each tap reads the current mItem and calls onRetry on it, so setItem only stores
 * the item and marks dirtyFlags.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.view.View;

public class ButtonBarBinding extends ItemActionBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 4 are found by ID. Slot 0 (the root) and slot 1 (closeButton) come from
     * binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.appCompatImageView24, 2);
        sViewsWithIds.put(app.resources.ViewIds.appCompatTextView29, 3);
        sViewsWithIds.put(app.resources.ViewIds.appCompatTextView30, 4);
    }
    /**
     * All bits set until invalidateAll() leaves 0x2L, which makes the first executeBindings() attach the click listener.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    // listeners
    public final View.OnClickListener clickListener;

    public ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this,  1);
        invalidateAll();
    }

    @Override
    public void setItem(ui.nointernet.DialogNoInternetListener item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * viewId is ignored because only listener id 1 exists. With no item set, the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
                // model
                ui.nointernet.DialogNoInternetListener item = this.mItem;
                // listener
                if (item != null) {
                    item.onRetry();
                }
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, then touches the views
        // outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only after invalidateAll() has set 0x2L, not after setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, and again after each setItem
            // or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setItem((ui.nointernet.DialogNoInternetListener) variable);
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
