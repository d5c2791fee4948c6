/*
 * Binds a layout with a root ConstraintLayout, an image and a text view, but with no variables:
 * setVariable rejects every id and executeBindings only clears the dirty flags. Construction maps
 * the views, attaches the binding to the root and schedules one rebind that changes nothing on
 * screen.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ApplyWidgetBinding extends IconWidgetSquareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        // mapBindings fills an array of 3 whose index 0 holds the root layout cast below, so the
        // mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.btApply, 2);
    }

    // pending rebind bits: 0x1 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public ApplyWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ApplyWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: index 2 goes up as the text view and index 1 as the
        // rounded image, in the order the parent constructor expects, and a type mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (RoundedImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared, then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigning rather than OR-ing drops any other bit; 0x1 is the only bit this class
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
