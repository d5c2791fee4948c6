/*
 * Binds a frame that holds a banner view and a loading view, with no variables and no binding
 * expressions. The constructor maps three slots and marks one pending pass, and executeBindings()
 * only clears it.
 */
package databinding;

import android.view.View;

import app.resources.ViewIds;

public class BannerLoadingBinding extends ItemAdBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * The banner view fills slot 1 and the loading view slot 2. Slot 0, the root frame, is not
     * listed, and the 3 passed to mapBindings() covers slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bannerView, 1);
        sViewsWithIds.put(ViewIds.loadingView, 2);
    }
    public final android.widget.FrameLayout root;

    public BannerLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public BannerLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept by this class rather than passed up, and its tag is cleared before
        // setRootTag(root).
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0. hasPendingBindings() then reports
                // true until the next executeBindings().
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
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
