/*
 * Binding for a card layout with three views and no variables. mapBindings fills three slots, and
 * the constructor hands slots 1 and 2 to the superclass, keeps slot 0 as cardView and calls
 * invalidateAll(), which queues one empty pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

/**
 * Binding with no variables. executeBindings() only clears the flags, and invalidateAll() sets bit 1, so hasPendingBindings() returns true
 * until the next executeBindings().
 */
public class ProgressCardBinding extends WidgetTemplateItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both non-root views are found by id into slots 1 and 2; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.progress, 2);
    }

    // views
    public final CardView cardView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array constructor reads up to index 2, so the count must stay at least 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Slot 1 must be a RoundedImageView and slot 2 an AppCompatImageView, or these casts throw
     * ClassCastException.
     */
    public ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so nothing is ever stored through this method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
