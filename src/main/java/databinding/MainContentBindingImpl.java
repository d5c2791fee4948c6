/*
 * Binds a layout rooted in a CoordinatorLayout that holds an app bar, an image, two progress bars,
 * a tab layout, a frame and a loading group. It has no data variables or observed fields. The
 * two-argument constructor has mapBindings fill a ten-slot array. The three-argument constructor
 * passes every slot, including the root, to the superclass. The dirty flag only tracks whether a
 * rebind is pending.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;


import app.resources.ViewIds;

public class MainContentBindingImpl extends MainContentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because slot 0 is the root view; each number here must match the index
        // used for the same view's cast in the constructor.
        sViewsWithIds.put(ViewIds.appBarLayout, 1);
        sViewsWithIds.put(ViewIds.ivBanners, 2);
        sViewsWithIds.put(ViewIds.progressBarBanners, 3);
        sViewsWithIds.put(ViewIds.csContent, 4);
        sViewsWithIds.put(ViewIds.tabLayout, 5);
        sViewsWithIds.put(ViewIds.progressBarCategories, 6);
        sViewsWithIds.put(ViewIds.frameFragment, 7);
        sViewsWithIds.put(ViewIds.progressBar, 8);
        sViewsWithIds.put(ViewIds.lottieAnimationView2, 9);
    }

    public long mDirtyFlags = -1L;

    public MainContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 is the root slot plus the nine mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike bindings that keep their own root field, this one hands the root (slot 0) to the
        // superclass as its second view argument. The remaining views are in the superclass's
        // parameter order: for example, slot 5 (tab layout) comes last.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (com.obrinex.iconchanger.theme.widget.views.CustomTabLayout) bindings[5]
        );
        // coordinatorLayout is the superclass field filled from slot 0; its layout tag is cleared
        // so setRootTag can tie the root to this binding.
        this.coordinatorLayout.setTag(null);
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
