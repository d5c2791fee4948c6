/*
 * Holds the views of a guide screen with five rounded step images inside a scroll view. The layout
 * has no variables, so nothing is ever bound. The constructor maps ten slots, passes nine views to
 * the superclass, keeps the root here and calls invalidateAll(). From then on, dirtyFlags only
 * tracks whether a rebind is pending.
 */
package databinding;

import android.view.View;

public class GuideStepsBinding2 extends ThemePreviewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are found by ID; slot 0 is the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.statusBarView, 1);
        sViewsWithIds.put(app.resources.ViewIds.view8, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivBack, 3);
        sViewsWithIds.put(app.resources.ViewIds.nestedScrollView, 4);
        sViewsWithIds.put(app.resources.ViewIds.ivGuideStep1, 5);
        sViewsWithIds.put(app.resources.ViewIds.ivGuideStep2, 6);
        sViewsWithIds.put(app.resources.ViewIds.ivGuideStep3, 7);
        sViewsWithIds.put(app.resources.ViewIds.ivGuideStep4, 8);
        sViewsWithIds.put(app.resources.ViewIds.ivGuideStep5, 9);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces this with 0x1L.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideStepsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots for indices 0 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GuideStepsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the back button
        // (3), step images 5 to 9, the scroll view (4), the status bar (1), then view8 (2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1L and schedules a rebind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bindings, the pass just clears the flag.
        synchronized(this) {
            dirtyFlags = 0x0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }
}
