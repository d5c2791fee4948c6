/*
 * Binds a card layout holding a rounded image and a second image, and exposes them as typed
 * fields. It has no data variables or observed fields. mapBindings fills a three-slot array, and
 * the three-argument constructor keeps slot 0 as cardView and passes slots 1 and 2 to the
 * superclass. The dirty flag only records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class WidgetItemBindingImpl extends PageWidgetLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, so the two mapped IDs take slots 1 and 2.
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.viewProgress, 2);
    }

    public final androidx.cardview.widget.CardView cardView;

    public long mDirtyFlags = -1L;

    public WidgetItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the root slot plus two mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WidgetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: slot 1 must be a RoundedImageView and slot 2 an
        // AppCompatImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's layout tag once found, then setRootTag ties the root view to this
        // binding.
        this.cardView.setTag(null);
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
