/*
 * Binds a layout with two included child bindings and a list, and passes one InstallActionListener
 * item to both children. INCLUDES puts the two included layouts in slots 1 and 2 under slot 0, and
 * VIEW_IDS adds the list as slot 3. The constructor registers both children as contained bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner act on this binding and on each child.
 * executeBindings sends the item down when needed and then runs each child's own pending bindings.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class RecyclerIconPackBinding extends RecyclerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // The 0 is the index of the root view that holds the includes; the names, the slots 1 and
        // 2 and the layout ids line up by position.
        INCLUDES.setIncludes(0
                , new String[]{"layout_retry", "layout_no_internet"}
                , new int[]{1, 2}
                , new int[]{app.resources.LayoutRes.layout_retry,
                app.resources.LayoutRes.layout_no_internet});
        // Only the list is found by id; slot 3 is why mapBindings is given 4.
        VIEW_IDS.put(app.resources.ViewIds.recyclerIconPack, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RecyclerIconPackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public RecyclerIconPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding; slot 2 is passed first and
        // slot 1 second, in the superclass's parameter order.
        super(bindingComponent, root, 2
                , (ViewModelBinding) bindings[2]
                , (BaseItemSelectBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Registering the children lets this binding act as their parent, which executeBindingsOn
        // below relies on.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so that LiveData in the included layouts follows this
        // screen's lifecycle.
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, and marking the children dirty here lets the next pass
            // rebind all three bindings.
            dirtyFlags = 0x8L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A binding with clean bits still reports pending work while either child has any.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(app.widget.callback.InstallActionListener Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit; notifyPropertyChanged(1) uses the same id that setVariable
            // accepts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.widget.callback.InstallActionListener item = this.mItem;
        // item changed or full rebind requested
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, the first pass has flags 0x8 and 0x8 & 0xc = 8, so both children
            // receive the item even if it is still null.
            this.headerLayout.setItem(item);
            this.footerLayout.setItem(item);
        }
        // Runs each child's pending bindings now, in the same pass, so the item reaches their
        // views before this pass ends.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled; the cast throws ClassCastException for a value that is not an
        // InstallActionListener.
        if (1 == variableId) {
            setItem((app.widget.callback.InstallActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
