package databinding;

import android.view.View;

import app.resources.ViewIds;

public class BannerLoadingBinding extends ItemAdBinding {

    public static final g1.g_2.i_2 INCLUDED_LAYOUTS = null;

    /**
     * bannerView and loadingView take slots 1 and 2, and slot 0 is the FrameLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bannerView, 1);
        sViewsWithIds.put(ViewIds.loadingView, 2);
    }
    public final android.widget.FrameLayout root;

    public BannerLoadingBinding(g1.e_2 bindingComponent, View root) {
        // 3 slots, one more than the highest mapped index 2.
        this(bindingComponent, root, w(bindingComponent, root, 3, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public BannerLoadingBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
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
     * Clears the pending flag only; no values are written to the views.
     */
    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
