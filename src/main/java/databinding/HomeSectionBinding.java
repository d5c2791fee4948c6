/*
 * Binds a home section layout whose root is a ConstraintLayout and whose four child views are
 * found by id through VIEWS_WITH_IDS and passed to the parent. The two-argument constructor maps
 * the views and forwards the array to the three-argument one, which stores the root and marks
 * everything dirty. setVariable refuses every id, so hasPendingBindings only tells whether
 * executeBindings has run since the last invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * Holds a home section's title, see-all text, list and progress bar. Nothing is bound, so executeBindings() only
 * clears the flags.
 */
public class HomeSectionBinding extends ThemeListContentBinding {

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public HomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 sizes the bindings array, with slot 0 for the root and slots 1 to 4 for the ids listed
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. With no variables, any nonzero value has the same effect.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 1 go to the parent in that order. A cast throws ClassCastException if
        // a mapped view has another type.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests happens only after root is assigned.
        invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.tvTitle, 1);
        VIEWS_WITH_IDS.put(ViewIds.tvSeeAll, 2);
        VIEWS_WITH_IDS.put(ViewIds.recyclerView, 3);
        VIEWS_WITH_IDS.put(ViewIds.progressBar, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so handing this layout a variable has no effect and the caller gets
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
