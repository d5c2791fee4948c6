/*
 * Binds a list-item layout made of a ConstraintLayout root, a rounded icon image and a text view,
 * with no data variables. The static id table tells the library's mapBindings which array slot
 * each view lands in, and the three-argument constructor casts those slots into the superclass's
 * view fields. The dirty flag only records whether the first, empty binding pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppItemBinding extends ItemIconSuggestSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * array needs 3 entries.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivIcon, 1);
        viewsWithIds.put(ViewIds.tvAppName, 2);
    }
    // methods
    public AppItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must exceed the highest slot in viewsWithIds, or mapBindings has no room for
        // that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }
    public AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ivIcon) is cast to RoundedImageView and slot 2 (tvAppName) to AppCompatTextView;
        // a cast that does not match the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once lookup is done; setRootTag then associates the root view with
        // this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // dirtyFlags starts at -1 (all bits set), and this call narrows it to 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to apply, so clearing the flag is the whole pass and
                // turns hasPendingBindings false.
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
        // With no layout variables, every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
