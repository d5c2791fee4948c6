/*
 * Binding for a slider row with six views and no variables. mapBindings fills six slots, and the
 * constructor passes slots 1 to 5 to the superclass, keeps slot 0 as rootLayout, and calls
 * invalidateAll(), which queues one pass that binds nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

/**
 * Binding with no variables. i() only clears the dirty flags, and invalidateAll() sets bit 1, so r() returns
 * true until the next i().
 */
public class SizeSliderBinding extends ThemeSliderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is located by id into slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.view15, 2);
        sViewsWithIds.put(ViewIds.seekBarSize, 3);
        sViewsWithIds.put(ViewIds.appCompatTextView20, 4);
        sViewsWithIds.put(ViewIds.viewLock, 5);
    }

    // views

    public final ConstraintLayout rootLayout;

    // dirty flags

    public long mDirtyFlags = -1L;

    public SizeSliderBinding(DataBindingComponent bindingComponent, View root) {
        // The array constructor reads up to index 5, so the count must stay at least 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    public SizeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 4, 3, 1, 2, 5 (appCompatTextView20,
        // seekBarSize, tvTitle, view15, viewLock by their ids). Swapping the two View slots or the
        // two text views would compile but wire the wrong views.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (Slider) bindings[3],
                (AppCompatTextView) bindings[1],
                (View) bindings[2],
                (View) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setVariable never stores anything on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (localFieldCount is 0).
        return false;
    }
}
