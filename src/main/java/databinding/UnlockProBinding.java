/*
 * Concrete binding for a layout with twelve id-bearing views plus a root ConstraintLayout, with no
 * variables. The root is handed to the superclass as one of its fields rather than kept in a field
 * of its own. viewIds gives the child views slots 1 to 12, and the constructor passes all thirteen
 * to the superclass in its parameter order. invalidateAll writes 2 to the flags, and
 * executeBindings clears them without binding anything.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class UnlockProBinding extends ProgressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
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

    public UnlockProBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, and slots 1 to 12 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.appCompatImageView24, 1);
        ids.put(ViewIds.tvTitle, 2);
        ids.put(ViewIds.tvDes, 3);
        ids.put(ViewIds.ivClose, 4);
        ids.put(ViewIds.layoutButton, 5);
        ids.put(ViewIds.layoutTextButton, 6);
        ids.put(ViewIds.ivCoin, 7);
        ids.put(ViewIds.tvTextButton, 8);
        ids.put(ViewIds.llUnlockPro, 9);
        ids.put(ViewIds.progressBar, 10);
        ids.put(ViewIds.frameLayout2, 11);
        ids.put(ViewIds.tvCoins, 12);
        viewIds = ids;
    }

    public UnlockProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the second argument and becomes the inherited containerLayout. The
        // remaining slots follow the superclass order; for example, slot 11 (frameLayout2) is
        // third and slot 2 (tvTitle) is last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[11], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9], (ProgressBar) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
        // containerLayout is the root view, so this clears the root's binding tag before
        // setRootTag links it to this binding.
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
