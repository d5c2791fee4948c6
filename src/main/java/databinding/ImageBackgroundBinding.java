/*
 * Binds an item whose root ConstraintLayout holds a RoundedImageView and a plain selection View,
 * both found by id, with no variables. The constructor maps a three-slot array, passes both views
 * to ItemIconColorBinding, tags the root and calls invalidateAll. executeBindings only clears the
 * dirty flag.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;

public class ImageBackgroundBinding extends ItemIconColorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv, 1);
        // iv fills slot 1 and bgSelected fills slot 2. Slot 0 is the root, so mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(ViewIds.bgSelected, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. executeBindings resets it
     * to 0, because there is nothing to bind.
     */
    public long dirtyFlags = -1L;

    public ImageBackgroundBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageBackgroundBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // Slot 2, the plain View with id bgSelected, goes first, then slot 1, the RoundedImageView
        // with id iv. The casts fail if the layout gives these ids other view types.
        super(component, root, 0,
                (View) bindings[2],
                (RoundedImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
