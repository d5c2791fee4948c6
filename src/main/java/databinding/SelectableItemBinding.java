/*
 * Connects an item layout's root ConstraintLayout and four mapped views to
 * ItemWidgetV2SquareBinding fields without setting any data on them. The constructor maps five
 * slots, keeps the root, passes the rest on and calls invalidateAll. executeBindings only clears
 * the flags, so hasPendingBindings turns false after the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds four views and has no variables, so 0x1 from invalidateAll() is the only dirty state.
 */
public class SelectableItemBinding extends ItemWidgetV2SquareBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.viewSelect, 2);
        sViewsWithIds.put(ViewIds.ivSelect, 3);
        sViewsWithIds.put(ViewIds.ivChoose, 4);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 4, 3, 1, 2, which is its parameter order, not
        // the table order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (RoundedImageView) bindings[1], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags. hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
