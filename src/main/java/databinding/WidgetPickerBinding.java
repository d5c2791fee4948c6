/*
 * Binds a picker layout with eight slots and no data variables. Seven view ids fill slots 1 to 7,
 * and slot 0 is the root constraint layout kept as rootLayout. The second constructor hands the
 * seven views to the superclass in that class's parameter order and clears the root's tag. It then
 * records the binding on root and calls invalidateAll. The pass that follows sets no view and only
 * zeroes the dirty bits, after which hasPendingBindings reports false.
 */
package databinding;

import android.view.View;

public class WidgetPickerBinding extends DialogChooseWidgetBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots run from 1 to 7; the 8 passed to mapBindings counts these plus the root slot.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(app.resources.ViewIds.appCompatImageView11, 1);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView5, 2);
        VIEW_IDS.put(app.resources.ViewIds.viewPager, 3);
        VIEW_IDS.put(app.resources.ViewIds.pageIndicatorView, 4);
        VIEW_IDS.put(app.resources.ViewIds.btAddWidget, 5);
        VIEW_IDS.put(app.resources.ViewIds.tvChoice, 6);
        VIEW_IDS.put(app.resources.ViewIds.bannerView, 7);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public WidgetPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public WidgetPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the banner view is slot 7 but comes third, and
        // the view pager, slot 3, comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        // Slot 0 is the root and stays out of the superclass; its tag is cleared after mapBindings
        // has used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under this lock is the whole pass, since the layout has no
        // expressions to bind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false without storing anything.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
