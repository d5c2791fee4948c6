/*
 * Binds a color-picker dialog layout. mapBindings walks the inflated root once and fills five
 * slots: the root at slot 0 and the four views listed in viewIds at slots 1 to 4. The constructor
 * then hands those four views to the superclass in the order its parameters expect. There are no
 * variables and no observed fields, so the invalidateAll, requestRebind and executeBindings cycle
 * only sets one dirty bit and clears it again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ColorPickerBinding3 extends ColorPickerDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
     * which the constructor reads from bindings[0].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.ivClose, 1);
        viewIds.put(app.resources.ViewIds.colorPickerView, 2);
        viewIds.put(app.resources.ViewIds.appCompatTextView18, 3);
        viewIds.put(app.resources.ViewIds.btDone, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ColorPickerBinding3(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array length: one slot for the root plus one for each of the four mapped
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public ColorPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 goes first and
        // ivClose, at slot 1, goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
