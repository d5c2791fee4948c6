/*
 * Binds a layout that includes two child layouts and hands one ButtonRetryListener to both. The
 * children are registered as contained bindings, and invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each reach them as well. setItem() sets bit 2 and
 * invalidateAll() bit 3; executeBindings() passes the item to both children on either bit, then
 * runs their own pending work.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;
import app.resources.LayoutRes;

public class LayoutRetryBinding extends ItemErrorBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
        new ViewDataBinding.IncludedLayouts(3);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three arrays are parallel: "layout_retry" fills slot 1 (itemFooter) and
        // "layout_no_internet" fills slot 2 (itemHeader).
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {1, 2},
            new int[] {LayoutRes.layout_retry, LayoutRes.layout_no_internet});
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public LayoutRetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public LayoutRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2 to the base, though onFieldChange() returns false for
        // every field.
        super(bindingComponent, root, 2
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[1]
            );
        // Both children exist by now because super(...) has stored them. Registering them before
        // invalidateAll() lets that call reach them.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
        this.itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 3 marks a full rebind, and both included bindings get their own invalidateAll() call too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child marks its own full rebind, so the next pass rebinds the children too.
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own flags are 0.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ButtonRetryListener Item) {
        this.item = Item;
        synchronized(this) {
            // Sets bit 2 and notifies id 4, the id setVariable() accepts. The item may be null and
            // is passed on as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonRetryListener item = this.item;
        // Mask 0xc is bits 2 and 3. Flags 0x4 after setItem() or 0x8 after invalidateAll() both
        // give the current item to both children.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemFooter.setListener(item);
            this.itemHeader.setListener(item);
        }
        // Runs after the listeners are handed over, so each child binds with the current item;
        // each applies only what it has pending.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // Bit 2: item changed; bit 3: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // A value of another type under id 4 fails the cast. Other ids return false.
            setItem((ButtonRetryListener) variable);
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
