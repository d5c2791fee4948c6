/*
 * Holds the views of one section layout: a title, an image button, a list and a row, each found by
 * id through viewsWithIds. The layout binds no variables and no expressions. setVariable therefore
 * rejects every id, and executeBindings only clears dirtyFlags. The constructor maps five slots
 * and passes slots 1 to 4 to the superclass in that class's own parameter order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ColorPickerBinding extends RecyclerSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so the
        // ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tvTitle, 1);
        viewsWithIds.put(ViewIds.btColorPicker, 2);
        viewsWithIds.put(ViewIds.recyclerView, 3);
        viewsWithIds.put(ViewIds.llAddPhoto, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ColorPickerBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ColorPickerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The argument order differs from the slot order: button (2), row (4), list (3), then
        // title (1); changing either side without the other would cast the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1]
        );
        // The root comes from slot 0 and is kept here rather than in the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flags only makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // One bit is enough, because every pass does the same work whatever changed.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setting any variable on this binding has no effect apart from
        // returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
