/*
 * Binds a dialog of eight identified views plus its root to typed fields. mapBindings fills a
 * nine-slot array from the id table, and the constructor casts slots 1 to 8 into the superclass
 * and keeps slot 0 as rootLayout. No variables or observed fields exist, so executeBindings only
 * clears the dirty flags that invalidateAll raises.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class WidgetChoiceBinding extends ChooseWidgetDialogBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 reports pending bindings until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.btClose, 1);
        sViewsWithIds.put(ViewIds.btReport, 2);
        sViewsWithIds.put(ViewIds.viewPager, 3);
        sViewsWithIds.put(ViewIds.tvChoice, 4);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 5);
        sViewsWithIds.put(ViewIds.btAddWidget, 6);
        sViewsWithIds.put(ViewIds.tvInfo, 7);
        sViewsWithIds.put(ViewIds.bannerView, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public WidgetChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: btClose through bannerView fill slots 1 to 8, and the root fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WidgetChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in the superclass's parameter order (8, 6, 1, 2, 5, 4, 7, 3). If a view in
        // the layout has another type, its cast throws.
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requested after rootLayout is assigned and root is tagged, so the rebind runs on a
        // finished binding.
        invalidateAll();
    }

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
            // Any nonzero value marks work pending, and executeBindings resets it to 0 without
            // reading the bits.
            mDirtyFlags = 1;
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
