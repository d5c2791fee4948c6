/*
 * Binds a layout holding a banner view and a loading frame, and it has no bindable variables. The
 * array constructor takes the views that mapBindings collected, hands the banner and loading views
 * to the parent, keeps the root frame in rootFrame, and marks the binding dirty. executeBindings
 * only clears that mark, so mDirtyFlags just records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class BannerLoadingBinding2 extends ItemAdIconPackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root frame, and the banner and loading views take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.bannerView, 1);
        sparseIntArray.put(ViewIds.loadingView, 2);
    }

    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    public BannerLoadingBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array has 3 slots, one more than the highest slot in the id table; a view whose type
        // differs from its cast in the next constructor throws ClassCastException there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * There are no expressions to evaluate, so a rebind only zeroes the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    public BannerLoadingBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CustomBannersView) objArr[1], (FrameLayout) objArr[2]);
        // Overwritten with 1 by invalidateAll() before the constructor returns.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        // Clears the root frame's tag; setRootTag then records this binding on the view passed in.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Every variable id is rejected, so a caller that sets a variable gets false back.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
