package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

/**
 * The root is a CardView in slot 0 and the two buttons sit in slots 1 and 2.
 */
public class QuitDialogBinding extends DialogDiyConfirmBinding {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.btCancel, 1);
        sViewsWithIds.put(ViewIds.btQuitAnyWay, 2);
    }
    public final androidx.cardview.widget.CardView mCardView;

    public QuitDialogBinding(g1.e_2 bindingComponent, View root) {
        // 3 must stay one above the highest slot, 2.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuitDialogBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        C(root);
        t();
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is the only flag used. i() clears it without binding anything, and r() reports
     * pending until then.
     */
    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        z();
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
