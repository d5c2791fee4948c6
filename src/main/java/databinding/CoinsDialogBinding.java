/*
 * Binds a dialog layout of seven identified views plus its root to typed fields. mapBindings walks
 * the root view and fills an eight-slot array using the id table, and the constructor casts seven
 * slots into the superclass and keeps slot 0 as rootLayout. The binding has no variables and no
 * observed fields, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class CoinsDialogBinding extends SimpleCardBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.appCompatImageView24, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDes, 3);
        sViewsWithIds.put(ViewIds.ivClose, 4);
        sViewsWithIds.put(ViewIds.btOk, 5);
        sViewsWithIds.put(ViewIds.frameLayout2, 6);
        sViewsWithIds.put(ViewIds.tvCoins, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public CoinsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the seven table entries fill slots 1 to 7 and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CoinsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in the superclass's parameter order (1, 5, 6, 4, 7, 3, 2), not slot order.
        // If a view in the layout has another type, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Any nonzero value marks work pending, and this clears it without testing which bit
            // was set.
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
