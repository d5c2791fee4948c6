/*
 * Binds a list screen layout that holds an AppCompatTextView, a plain View, a RecyclerView and a
 * FrameLayout, and takes no variables. mapBindings fills a five-slot array; the constructor casts
 * slots 1 to 4 for the parent and keeps the root ConstraintLayout from slot 0. executeBindings
 * only clears the one-bit dirty flag that invalidateAll sets.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class RecyclerScreenBinding2 extends FrameRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids fill slots 1 to 4, with the root at slot 0, giving the array size of 5.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.view1, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
        sViewsWithIds.put(ViewIds.layoutLoading, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public RecyclerScreenBinding2(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecyclerScreenBinding2(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {
        // The parent takes slots in the order 4, 3, 1, 2, and each cast must match the view found
        // at that index.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.view.View) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this pass only clears the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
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
            // Bit 0x1 is the only flag in use; setting it schedules a pass through requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
