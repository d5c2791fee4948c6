/*
 * Binds a fragment layout with a custom tab layout, two progress-related views, a frame container
 * and a Lottie animation view, with no data variables. It declares no root field of its own: slot
 * 0 goes to the superclass as its first ConstraintLayout argument, and the constructor clears the
 * tag through the inherited rootLayout field. Its dirty flag is set to bit 0x2 and only marks the
 * pending empty pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.CustomTabLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoriesFragmentBinding extends FragmentWidgetBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tabLayout, 1);
        viewsWithIds.put(ViewIds.progressBarCategories, 2);
        viewsWithIds.put(ViewIds.frameFragment, 3);
        viewsWithIds.put(ViewIds.progressBar, 4);
        viewsWithIds.put(ViewIds.lottieAnimationView2, 5);
    }
    // methods
    public CategoriesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewsWithIds));
    }
    public CategoriesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the inflated view classes. Slot 4, mapped from progressBar, is taken as a
        // ConstraintLayout, while slot 2 (progressBarCategories) is the ProgressBar.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (CustomLottieAnimation) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (CustomTabLayout) bindings[1]
        );
        // rootLayout is inherited, so this line relies on the superclass constructor having
        // assigned it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1. executeBindings clears all bits either way, so only a
            // nonzero value matters here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
