/*
 * Holds four views of one option layout: an illustration image, a title, a description and a
 * button, each found by id. No variables or expressions are bound. executeBindings only clears
 * dirtyFlags, and setVariable rejects every id. The constructor passes the views to the superclass
 * in the order button, image, description, title.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ExploreThemeBinding extends OptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The four ids fill slots 1 to 4 after the root in slot 0, which is why mapBindings is
        // asked for 5 slots.
        viewsWithIds.put(ViewIds.ivIllustration, 1);
        viewsWithIds.put(ViewIds.tvTitle, 2);
        viewsWithIds.put(ViewIds.tvDescription, 3);
        viewsWithIds.put(ViewIds.btExploreTheme, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ExploreThemeBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ExploreThemeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The button from slot 4 is cast to AppCompatTextView and goes first, ahead of the image
        // from slot 1.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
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
            // A single bit marks a pending pass; its value does not matter because executeBindings
            // does not read it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never lead to a rebind.
        return false;
    }
}
