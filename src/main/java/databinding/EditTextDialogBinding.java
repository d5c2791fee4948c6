/*
 * Binds an edit-text dialog layout that has no variables or expressions. mapBindings fills a
 * 7-slot array, slots 1 to 6 become the EditAppNameDialogBinding constructor arguments, and the
 * root CardView in slot 0 is kept here. Afterwards only a dirty flag is tracked, set by
 * invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class EditTextDialogBinding extends EditAppNameDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six id entries map to slots 1 to 6; slot 0 is the root, which is why the array size
        // passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appCompatTextView34, 1);
        sViewsWithIds.put(ViewIds.relativeLayout, 2);
        sViewsWithIds.put(ViewIds.edt, 3);
        sViewsWithIds.put(ViewIds.tvLength, 4);
        sViewsWithIds.put(ViewIds.btCancel, 5);
        sViewsWithIds.put(ViewIds.btSave, 6);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public EditTextDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditTextDialogBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example
        // bindings[3], the edt view, is passed fourth as an AppCompatEditText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 only marks bindings as pending; executeBindings clears it without reading
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
