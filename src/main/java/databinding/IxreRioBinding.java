package databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the tagged root, and slot 1 is ivIxreRio, found by id.
 */
public class IxreRioBinding extends SingleImageBinding3 {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(resources.IdRes.ivIxreRio, 1);
    }
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public IxreRioBinding(g1.e_2 bindingComponent, View root) {
        // Size 2 covers the root plus ivIxreRio at slot 1.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IxreRioBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        C(root);
        t();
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
    @Override
    public void t() {
        synchronized(this) {
            // 0x1 is the only bit. There are no variables to track.
            mDirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
