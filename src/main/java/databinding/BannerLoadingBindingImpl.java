/*
 * Binds a layout whose root frame holds two children with view IDs and exposes them as typed
 * fields. It declares no data variables and watches no fields. The two-argument constructor has
 * mapBindings collect the views into a three-slot array, and the three-argument constructor gives
 * slots 1 and 2 to the superclass and keeps slot 0 as the root. Because executeBindings has
 * nothing to write, the dirty flag only records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class BannerLoadingBindingImpl extends AdWidgetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, so the IDs
        // begin at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bannerView, 1);
        sViewsWithIds.put(ViewIds.loadingView, 2);
    }

    public final android.widget.FrameLayout rootFrame;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the object is handed out.
     */
    public long mDirtyFlags = -1L;

    public BannerLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 3 is the root slot plus the two mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public BannerLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root frame now that it has been found; setRootTag then
        // marks the root with this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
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
