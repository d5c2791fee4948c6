/*
 * Wraps a CardView root with two text views, btCancel and btQuitAnyWay, passing them to
 * DialogDiyConfirmBinding; it binds no data, so its passes only clear the dirty flag.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class QuitDialogBinding extends DialogDiyConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btCancel fills slot 1 and btQuitAnyWay slot 2; slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.btCancel, 1);
        sViewsWithIds.put(ViewIds.btQuitAnyWay, 2);
    }
    public final androidx.cardview.widget.CardView mCardView;

    public QuitDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first and slot 2 second, matching the superclass parameters.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root here is a CardView rather than a ConstraintLayout, so a different root type in
        // the layout fails this cast.
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called on the pass that requestRebind() schedules; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * Bit 0x1 is the only flag used. executeBindings() clears it without binding anything, and hasPendingBindings() reports
     * pending until then.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no change schedules a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
