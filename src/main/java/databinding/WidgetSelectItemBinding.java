/*
 * Binds a widget selection item whose root ConstraintLayout sits at index 0 and whose four
 * children are found by id and passed to the parent. It has no variables, so setVariable refuses
 * every id and executeBindings only zeroes dirtyFlags. invalidateAll marks the binding dirty and
 * requests a rebind, and hasPendingBindings stays true from then until the next executeBindings.
 * All three use the flag under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

public class WidgetSelectItemBinding extends ItemWidgetV2RectangleBinding {

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public WidgetSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 sizes the bindings array: the root at 0 and the ids listed below at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public WidgetSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes indexes 4, 3, 1 and 2 in that order. Each cast must match the view type
        // in that slot, or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (RoundedImageView) bindings[1]
                , (View) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests happens only after root is stored and tagged.
        invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.ivWidget, 1);
        VIEWS_WITH_IDS.put(ViewIds.viewSelect, 2);
        VIEWS_WITH_IDS.put(ViewIds.ivSelect, 3);
        VIEWS_WITH_IDS.put(ViewIds.ivChoose, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handing this layout a variable has no effect, and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
