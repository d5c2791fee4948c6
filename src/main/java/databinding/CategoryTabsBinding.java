/*
 * Binds a layout of five views with IDs under a ConstraintLayout root, and holds no data variables
 * or observed fields. The two-argument constructor has mapBindings fill a six-slot array. The
 * three-argument constructor passes the slots to the superclass in that class's parameter order
 * rather than by index. The dirty-flag methods only record whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CategoryTabsBinding extends CategoryTabsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; the order here decides which index
        // each view's cast in the constructor must use.
        sViewsWithIds.put(ViewIds.tabLayout, 1);
        sViewsWithIds.put(ViewIds.progressBarCategories, 2);
        sViewsWithIds.put(ViewIds.frameFragment, 3);
        sViewsWithIds.put(ViewIds.progressBar, 4);
        sViewsWithIds.put(ViewIds.lottieAnimationView2, 5);
    }

    public long mDirtyFlags = -1L;

    public CategoryTabsBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the root slot plus the five mapped IDs; a larger ID slot would fall outside the
        // array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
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
            // Any non-zero value works here, because executeBindings clears the flags without
            // testing bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public CategoryTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout: for example, slot 1 is the tab layout
        // but is passed last, and a wrong index would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (com.obrinex.iconchanger.theme.widget.views.CustomTabLayout) bindings[1]
        );
        // rootLayout is the superclass field filled from slot 0; its layout tag is cleared before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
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
