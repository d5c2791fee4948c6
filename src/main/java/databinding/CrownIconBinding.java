/*
 * Holds view references for a layout with an image, a selection background and a crown image. It
 * has no variables or expressions, so a rebind only clears its dirty flag. Views are found once
 * through sViewsWithIds and handed to the superclass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;

public class CrownIconBinding extends ItemBackgroundBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 are found by id. Slot 0 is the root, so the array size is 4.
        sparseIntArray.put(ViewIds.iv, 1);
        sViewsWithIds.put(ViewIds.bgSelected, 2);
        sViewsWithIds.put(ViewIds.ivCrown, 3);
    }

    public CrownIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // One bit is enough to mark a pending rebind. executeBindings has nothing to apply and
            // just clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public CrownIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from slot order: the slot 2 background view comes first,
        // then the slot 1 and slot 3 images.
        super(bindingComponent, view, 0, (View) bindings[2], (RoundedImageView) bindings[1], (RoundedImageView) bindings[3]);
        // Every bit is set during construction. invalidateAll below leaves only bit 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
