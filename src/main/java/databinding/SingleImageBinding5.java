/*
 * Concrete binding for a layout whose root is a single image view, with no variables. A binding
 * pass only clears the dirty flag, and setVariable rejects every id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleImageBinding5 extends ItemImageBinding {

    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * No id table is needed, because the only slot mapBindings fills (0) is the root image itself.
     */
    public static final SparseIntArray viewIds = null;

    public long dirtyFlags = -1L;

    public SingleImageBinding5(DataBindingComponent component, View root) {
        // The size of 1 matches that single root slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public SingleImageBinding5(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (AppCompatImageView)objects[0]);
        // ivImage is the root view, so this clears the root's tag before setRootTag records the
        // binding on it.
        this.ivImage.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings reports true until the first executeBindings.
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
