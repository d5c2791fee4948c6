/*
 * Binds a layout of a single text view inside a LinearLayoutCompat root. It keeps the root as
 * titleView and passes the text view in slot 1 to the superclass. The two-argument constructor has
 * mapBindings fill a two-slot array. No variables are accepted and no fields are observed, so the
 * dirty flag only marks a pending rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TitleTextBinding extends LoadingAdDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped ID takes slot 1, after the root in slot 0.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
    }

    public final androidx.appcompat.widget.LinearLayoutCompat titleView;

    public long mDirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        // 2 covers the root and the one mapped text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The value only needs to be non-zero: executeBindings clears it without testing any
            // bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root; titleView here is the container, while the text view went to the
        // superclass.
        this.titleView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag ties the root view to this binding.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
