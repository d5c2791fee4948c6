/*
 * Binds a privacy dialog layout that has no variables or expressions. mapBindings fills a 7-slot
 * array, slots 1 to 6 become the DialogPolicyBinding constructor arguments, and the root CardView
 * in slot 0 stays in mboundView0. Afterwards only a dirty flag is tracked, set by invalidateAll
 * and cleared by executeBindings.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class PrivacyDialogBinding extends DialogPolicyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6, so the 7 passed to mapBindings leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view10, 1);
        sViewsWithIds.put(ViewIds.appCompatImageView, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.tvMsgPrivacy, 4);
        sViewsWithIds.put(ViewIds.btAccept, 5);
        sViewsWithIds.put(ViewIds.btDecline, 6);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public PrivacyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PrivacyDialogBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, @NonNull Object[] bindings) {
        // Order follows the superclass parameters, not slot order: bindings[2],
        // appCompatImageView, goes first and bindings[1], view10, last. Each cast must match the
        // view's real class or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 only marks bindings pending; executeBindings clears it without reading it.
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
