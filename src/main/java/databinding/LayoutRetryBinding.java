package databinding;

import android.view.View;

import app.widget.callback.InstallActionListener;
import app.resources.LayoutRes;

public class LayoutRetryBinding extends ItemErrorBinding {

    public static final g1.g_2.i_2 INCLUDED_LAYOUTS =
        new g1.g_2.i_2(3);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three arrays are parallel: "layout_retry" fills slot 1 (itemHeader) and
        // "layout_no_internet" fills slot 2 (itemFooter).
        INCLUDED_LAYOUTS.a(0,
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {1, 2},
            new int[] {LayoutRes.layout_retry, LayoutRes.layout_no_internet});
        // No views are looked up by id. Slots 1 and 2 come only from the included layouts.
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public LayoutRetryBinding(g1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public LayoutRetryBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ViewModelBinding) bindings[2]
            , (ItemInfoBinding) bindings[1]
            );
        A(this.itemFooter);
        A(this.itemHeader);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        C(root);
        t();
    }
    /**
     * Forwards the same owner to both included bindings after this one.
     */
    @Override
    public void B(androidx.lifecycle.v_2 lifecycleOwner) {
        super.B(lifecycleOwner);
        this.itemHeader.B(lifecycleOwner);
        this.itemFooter.B(lifecycleOwner);
    }

    /**
     * Bit 3 marks a full rebind, and both included bindings get their own t() call too.
     */
    @Override
    public void t() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemHeader.t();
        itemFooter.t();
        z();
    }

    /**
     * Pending if this binding or either included binding has flags set.
     */
    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.r()) {
            return true;
        }
        if (itemFooter.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(InstallActionListener Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(4);
        super.z();
    }

    @Override
    public void i() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallActionListener item = this.viewModel;
        // 0xc is bit 2 or bit 3. The item reaches the header through setViewModel and the footer
        // through setItem.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemFooter.setItem(item);
            this.itemHeader.setViewModel(item);
        }
        // Called for both included bindings on every pass, whatever the flags.
        k(itemHeader);
        k(itemFooter);
    }
    // Bit 2: item changed; bit 3: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
