/*
 * Holds the views of a screen layout that has no variables or expressions. The constructor maps
 * eight slots, passes seven views to the superclass, keeps the root here and calls
 * invalidateAll(). After that, dirtyFlags only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package databinding;

import android.view.View;

public class CategoryFragmentBinding extends StatusScreenBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are found by view ID; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.statusBarView, 1);
        sViewsWithIds.put(app.resources.ViewIds.view8, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivBack, 3);
        sViewsWithIds.put(app.resources.ViewIds.tvCategoryName, 4);
        sViewsWithIds.put(app.resources.ViewIds.frameFragment, 5);
        sViewsWithIds.put(app.resources.ViewIds.progressBar, 6);
        sViewsWithIds.put(app.resources.ViewIds.layoutShowingAd, 7);
    }
    /**
     * Every bit is set until invalidateAll() in the constructor replaces it with 0x1L.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven IDs above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CategoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, the
        // fragment frame (5) comes first and the status bar (1) fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x1L and schedules a rebind, so hasPendingBindings stays
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flag.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }
}
