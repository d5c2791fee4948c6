package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.widget.callback.InstallActionListener;

/**
 * The parent drives its two included bindings: the lifecycle owner, the listener, full passes and
 * pending checks all reach layoutRetry and layoutNoInternet.
 */
public class RetryBinding extends ListBinding {
    public static final g1.g_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new g1.g_2.i_2(4);
        // Names, slots and layout resources pair up by position: layout_retry is slot 1 and
        // layout_no_internet slot 2. The recycler takes slot 3 by ID, giving 4 slots in all.
        sIncludes.a(0, new String[]{"layout_retry", "layout_no_internet"}, new int[]{1, 2}, new int[]{LayoutRes.layout_retry, LayoutRes.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerWidget, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;

    public RetryBinding(g1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RetryBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ViewModelBinding) bindings[2]
                , (ItemInfoBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        A(layoutNoInternet);
        A(layoutRetry);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        C(root);
        t();
    }

    @Override
    public void B(androidx.lifecycle.v_2 lifecycleOwner) {
        super.B(lifecycleOwner);
        layoutRetry.B(lifecycleOwner);
        layoutNoInternet.B(lifecycleOwner);
    }

    /**
     * Sets bit 0x4. i() then hands the listener to both includes.
     */
    @Override
    public void setListener(InstallActionListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        b(1);
        super.z();
    }

    /**
     * Mask 0xc covers 0x4 (listener changed) and 0x8 (full pass), so the first pass hands down
     * null if no listener was set yet. Both includes go to g1.g_2.k on every pass, whatever the
     * flags.
     */
    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstallActionListener listener = mListener;
        if ((dirtyFlags & 0xcL) != 0L) {
            layoutNoInternet.setListener(listener);
            layoutRetry.setListener(listener);
        }
        g1.g_2.k(layoutRetry);
        g1.g_2.k(layoutNoInternet);
    }

    /**
     * Pending if this binding or either included binding has work left.
     */
    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRetry.r()) {
            return true;
        }
        if (layoutNoInternet.r()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full pass here and in both includes before z().
     */
    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        layoutRetry.t();
        layoutNoInternet.t();
        z();
    }

    // bit 0x4: listener changed, bit 0x8: full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
