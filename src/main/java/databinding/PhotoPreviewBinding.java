/*
 * Binds a photo item whose root ConstraintLayout holds a RoundedImageView preview and an
 * AppCompatImageView, both found by id, with no variables. The constructor maps a three-slot
 * array, passes both views to LayoutAddPhotoBinding, tags the root and calls invalidateAll.
 * executeBindings only clears the dirty flag.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;

public class PhotoPreviewBinding extends LayoutAddPhotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivPreview fills slot 1 and ivEditPhoto fills slot 2. With the root in slot 0,
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(ViewIds.ivPreview, 1);
        sViewsWithIds.put(ViewIds.ivEditPhoto, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. executeBindings resets it
     * to 0, so hasPendingBindings reports true only before the first pass.
     */
    public long dirtyFlags = -1L;

    public PhotoPreviewBinding(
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

    public PhotoPreviewBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // Slot 2 (ivEditPhoto) is passed before slot 1 (ivPreview), matching the parent
        // constructor's parameter order rather than the slot numbers.
        super(component, root, 0,
                (AppCompatImageView) bindings[2],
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
