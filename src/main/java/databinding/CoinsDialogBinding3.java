/*
 * Concrete binding for a layout whose root is a ConstraintLayout, with seven id-bearing child
 * views and no variables. The static viewIds table maps each view id to a slot in the bindings
 * array. The constructor finds the views with mapBindings, passes them to the superclass in its
 * own parameter order, then requests a rebind. Because nothing is bound, executeBindings only
 * clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CoinsDialogBinding3 extends ItemCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending. The constructor's invalidateAll
     * then replaces this with 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public CoinsDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root ConstraintLayout, and slots 1 to 7 are filled from
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, which makes hasPendingBindings false until
            // the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.appCompatImageView24, 1);
        ids.put(ViewIds.tvTitle, 2);
        ids.put(ViewIds.tvDes, 3);
        ids.put(ViewIds.ivClose, 4);
        ids.put(ViewIds.btOk, 5);
        ids.put(ViewIds.frameLayout2, 6);
        ids.put(ViewIds.tvCoins, 7);
        viewIds = ids;
    }

    public CoinsDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot 5
        // (btOk) is passed second and slot 1 is passed first.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (FrameLayout) bindings[6], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate the root. setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
