/*
 * Concrete binding for an item layout whose root is a CardView holding an image, a button and an
 * apply layout. It declares no variables, so a binding pass only clears the dirty flag. The
 * two-argument constructor has mapBindings collect 4 views into an array indexed through the
 * viewIds table. The three-argument constructor then hands slots 1 to 3 to the superclass and
 * keeps slot 0 as the card.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CustomWidgetItemBinding2 extends ItemWidgetViewInstallBinding {

    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * Slot 0 is not listed here; the constructor reads it as the root CardView. The 4 passed to
     * mapBindings must stay one above the highest index in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View ids mapped to their index in the bound views array
    static {
        viewIds.put(ViewIds.ivWidget, 1);
        viewIds.put(ViewIds.btCustomNewWidget, 2);
        viewIds.put(ViewIds.layoutApply, 3);
    }

    public final CardView cardView;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll immediately replaces it with 1,
     * and the first executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CustomWidgetItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public CustomWidgetItemBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Slots reach the superclass in the order 2, 1, 3, following its parameter order rather
        // than the order of the id table.
        super(component, root, 0, (LinearLayoutCompat) objects[2], (AppCompatImageView) objects[1], (LinearLayoutCompat) objects[3]);
        cardView = (CardView)objects[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
