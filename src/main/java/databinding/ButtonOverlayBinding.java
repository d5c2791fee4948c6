/*
 * Binds an overlay with a background view, a line, a background image, a button image and a close
 * image, carrying no variables or expressions. The constructor maps six slots, hands the five id
 * slots to the superclass and ends with invalidateAll(), so one pass is pending. executeBindings()
 * clears that pass without touching any view.
 */
package databinding;

import android.view.View;

import app.resources.ViewIds;

public class ButtonOverlayBinding extends EventDialogBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Five ids fill slots 1 to 5. The superclass takes them in another order: btClose from slot 5
     * first, then the two images from slots 3 and 4, then the background and line views from slots
     * 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.viewBackground, 1);
        sViewsWithIds.put(ViewIds.viewLine, 2);
        sViewsWithIds.put(ViewIds.ivBackgroundImage, 3);
        sViewsWithIds.put(ViewIds.ivButtonImage, 4);
        sViewsWithIds.put(ViewIds.btClose, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ButtonOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 covers the root in slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public ButtonOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings() stays true until the first executeBindings()
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
