package databinding;

import android.view.View;

import app.resources.ViewIds;

public class ButtonOverlayBinding extends EventDialogBinding2 {

    public static final g1.g_2.i_2 INCLUDED_LAYOUTS = null;

    /**
     * Five mapped views take slots 1 to 5, and slot 0 holds the root.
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

    public ButtonOverlayBinding(g1.e_2 bindingComponent, View root) {
        // 6 slots, one more than the highest mapped index 5.
        this(bindingComponent, root, w(bindingComponent, root, 6, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public ButtonOverlayBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        // A layout view of a different type throws ClassCastException at this point, during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        C(root);
        t();
    }

    @Override
    public void t() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the pending flags; nothing is written to the views.
     */
    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
