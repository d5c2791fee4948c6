/*
 * Concrete binding that finds nine views by id, plus the root, and passes them all to
 * BannerActivityBinding. It declares no data variables. invalidateAll sets mDirtyFlags and
 * requests a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any
 * bit is still set. All three read or write the flags while synchronized on the binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.StepTabLayout;

import app.resources.ViewIds;

public class StepTabsBinding extends BannerActivityBinding {

    /**
     * With no included layouts, mapBindings receives null and resolves slots from the id map and
     * the root.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.ivInfo, 4);
        sViewsWithIds.put(ViewIds.tvTitle, 5);
        sViewsWithIds.put(ViewIds.btnCustomize, 6);
        sViewsWithIds.put(ViewIds.stepTabLayout, 7);
        sViewsWithIds.put(ViewIds.viewPager2, 8);
        sViewsWithIds.put(ViewIds.bannerView, 9);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public StepTabsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 10 is the root plus the nine mapped slots, and it must exceed the highest index in
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, sViewsWithIds));
    }

    public StepTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root at slot 0 goes to the parent as a ConstraintLayout in fifth position. The other
        // arguments follow the parent's order, so slot 9 comes first and slot 8 comes last.
        super(component, root, 0,
                (CustomBannersView) bindings[9], (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[0], (StatusBarView) bindings[1],
                (StepTabLayout) bindings[7], (View) bindings[2], (AppCompatTextView) bindings[5],
                (ViewPager2) bindings[8]);
        // Clears the layout's binding tag on the parent's layoutContent view.
        layoutContent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind runs after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false means this binding has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is reported.
        return false;
    }
}
