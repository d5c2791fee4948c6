/*
 * Binds a titled list, made of a root ConstraintLayout, a title text view and a MaxRecyclerview,
 * with no variables or observed fields. mapBindings collects three views, the title and list
 * placed by viewIdsMap and the root in slot 0, and the array constructor passes the list and title
 * to RecyclerListBinding. dirtyFlags only marks a pending rebind, which executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleRecyclerBinding extends RecyclerListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * The initial -1 reports pending work until executeBindings runs, and invalidateAll then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0, the title in slot 1 and the recycler in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    static {
        // Filled once at class load, before any instance maps its views.
        viewIdsMap.put(ViewIds.tvTitle, 1);
        viewIdsMap.put(ViewIds.recyclerView, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 1 and schedules a pass; because executeBindings reads no bits, any non-zero value would
     * have the same effect.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler from slot 2 is passed before the title from slot 1, following
        // RecyclerListBinding's parameter order.
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root view, not listed in viewIdsMap; its tag is cleared and the binding is
        // attached to the root before the first rebind is scheduled.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
