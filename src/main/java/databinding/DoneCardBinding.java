/*
 * Concrete binding for a layout with a CardView root and four id-bearing views, without variables.
 * viewIds gives each view's slot, and the constructor reads the five-slot array from mapBindings
 * and hands the views to the superclass. invalidateAll marks bit 1 dirty, and executeBindings just
 * clears it because there is nothing to bind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

public class DoneCardBinding extends WallpaperSuccessDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    @NonNull
    public final CardView cardRoot;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public DoneCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the CardView root, and slots 1 to 4 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.tvTitle, 1);
        ids.put(ViewIds.ivIcon1, 2);
        ids.put(ViewIds.tvDone, 3);
        ids.put(ViewIds.btClose, 4);
        viewIds = ids;
    }

    public DoneCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4 (btClose) comes first and slot 1
        // (tvTitle) comes last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        // Clears the root's binding tag once it has been resolved. setRootTag then ties the root
        // view to this binding.
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
