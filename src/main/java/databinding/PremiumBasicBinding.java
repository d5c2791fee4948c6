/*
 * Concrete binding for a layout with a LinearLayoutCompat root and one looked-up image view, which
 * is passed to the LayoutProViewBinding superclass. mapBindings fills a two-slot array: slot 0 is
 * the root and slot 1 is btPremiumBasic. The dirty flag only records whether invalidateAll has run
 * since the last executeBindings.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.ViewIds;

public class PremiumBasicBinding extends LayoutProViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.btPremiumBasic, 1);
    }

    public final LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1L;

    public PremiumBasicBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 2 must exceed the highest slot in viewsWithIds, which is 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running bindings just clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PremiumBasicBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero local fields are passed because this layout observes no objects, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
