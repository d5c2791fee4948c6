/*
 * Binds a dialog with an image, a title, a description, a close image, an ok button, a frame and a
 * coin count text, with no variables or expressions. The constructor maps eight slots, hands seven
 * views to the superclass and marks a pending pass, which executeBindings() clears without
 * changing any view.
 */
package databinding;

import android.view.View;

import app.resources.ViewIds;

public class UnlockDialogBinding extends ItemDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slots 1 to 7 come from this table and slot 0 is the root. The 8 passed to mapBindings()
     * covers slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appCompatImageView24, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDes, 3);
        sViewsWithIds.put(ViewIds.ivClose, 4);
        sViewsWithIds.put(ViewIds.btOk, 5);
        sViewsWithIds.put(ViewIds.frameLayout2, 6);
        sViewsWithIds.put(ViewIds.tvCoins, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public UnlockDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public UnlockDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The ok button from slot 5 comes second, and the
        // title from slot 2 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2) as the pending bit. hasPendingBindings() and executeBindings()
                // only test for nonzero and then zero the whole value, so no code depends on which
                // bit is set.
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones from the moment the superclass constructor returns until the constructor's
     * invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
