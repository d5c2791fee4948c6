/*
 * Binds a phone-preview layout with no variables. Under a ConstraintLayout root it holds a
 * background image, four icon images, a phone frame image and a width reference view. viewsWithIds
 * puts the seven ids in slots 1–7 of an 8-entry array, and the constructor passes them to the
 * superclass mostly in slot order. The dirty flag only tracks the first, empty pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class PhonePreviewBinding extends ImageSetBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivBackground, 1);
        viewsWithIds.put(ViewIds.ivIcon1, 2);
        viewsWithIds.put(ViewIds.ivIcon2, 3);
        viewsWithIds.put(ViewIds.ivIcon3, 4);
        viewsWithIds.put(ViewIds.ivIcon4, 5);
        viewsWithIds.put(ViewIds.viewPhoneWidth, 6);
        viewsWithIds.put(ViewIds.ivPhone, 7);
    }
    // methods
    public PhonePreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includedLayouts, viewsWithIds));
    }
    public PhonePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–5 go in order, then slot 7 (ivPhone) precedes slot 6 (viewPhoneWidth), which is
        // passed as a plain View.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup, before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound; clearing the flag only turns hasPendingBindings false.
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
