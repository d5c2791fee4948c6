package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.widget.callback.InstallActionListener;

/**
 * The parent drives its two included bindings: the lifecycle owner, the listener, full passes and
 * pending checks all reach footerLayout and headerLayout.
 */
public class RetryBinding extends ListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Names, slots and layout resources pair up by position: layout_retry is slot 1 and
        // layout_no_internet slot 2. The recycler takes slot 3 by ID, giving 4 slots in all.
        sIncludes.setIncludes(0, new String[]{"layout_retry", "layout_no_internet"}, new int[]{1, 2}, new int[]{LayoutRes.layout_retry, LayoutRes.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerWidget, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;

    public RetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ViewModelBinding) bindings[2]
                , (BaseItemSelectBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        setContainedBinding(headerLayout);
        setContainedBinding(footerLayout);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x4. executeBindings() then hands the listener to both includes.
     */
    @Override
    public void setItemModel(InstallActionListener listener) {
        itemModel = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Mask 0xc covers 0x4 (listener changed) and 0x8 (full pass), so the first pass hands down
     * null if no listener was set yet. Both includes go to ViewDataBinding.k on every pass, whatever the
     * flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstallActionListener listener = itemModel;
        if ((dirtyFlags & 0xcL) != 0L) {
            headerLayout.setViewModel(listener);
            footerLayout.setItem(listener);
        }
        ViewDataBinding.executeBindingsOn(footerLayout);
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    /**
     * Pending if this binding or either included binding has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full pass here and in both includes before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    // bit 0x4: listener changed, bit 0x8: full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItemModel((InstallActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
