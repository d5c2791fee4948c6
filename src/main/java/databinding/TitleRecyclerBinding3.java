/*
 * Binds a layout holding a title text and a RecyclerView under a ConstraintLayout root, with no
 * variables. Construction maps three slots, hands the list and the title to the parent in that
 * order, attaches the binding to the root and requests a rebind whose executeBindings only clears
 * the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class TitleRecyclerBinding3 extends ListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        // Index 0 is the root, so tvTitle and recyclerView take slots 1 and 2 of the three.
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    // pending rebind bits: 0x1 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the RecyclerView before the title, the reverse of their slot numbers,
        // and both casts throw if the layout's views are of another type.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only one flag exists; hasPendingBindings reports true until executeBindings sets it
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
