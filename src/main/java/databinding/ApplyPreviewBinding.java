/*
 * Binds a preview layout of four image views and an apply text view under a ConstraintLayout root,
 * with no data variables. viewsWithIds assigns slots 1–5, mapBindings fills a 6-entry array, and
 * the three-argument constructor hands those slots to the superclass in its parameter order, which
 * differs from slot order. The dirty flag only records that the initial, empty binding pass has
 * not yet run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApplyPreviewBinding extends ItemCustomRalvaLiaBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot numbers must stay below the count of 6 passed to mapBindings; adding a view means
     * raising that count.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appCompatImageView7, 1);
        viewsWithIds.put(ViewIds.appCompatImageView8, 2);
        viewsWithIds.put(ViewIds.appCompatImageView9, 3);
        viewsWithIds.put(ViewIds.appCompatImageView10, 4);
        viewsWithIds.put(ViewIds.btnApply, 5);
    }
    // methods
    public ApplyPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewsWithIds));
    }
    public ApplyPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4
        // (appCompatImageView10) comes first, then slots 1, 2 and 3, then the apply text from slot
        // 5. A wrong index assigns the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup, before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the initial -1 flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true from construction until the first executeBindings clears the flag.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
