/*
 * Binds a theme list screen made of a recycler view and two included child bindings, header and
 * footer, which both receive the same InstallActionListener presenter. This binding keeps its own
 * dirty bits and also drives the children. It invalidates them, runs their bindings after its own
 * and reports pending work if any of the three has some. bindViewModel stores the presenter and
 * sets bit 4, and executeBindings passes the presenter down whenever bit 4 or the
 * full-invalidation bit 8 is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.callback.InstallActionListener;
import resources.LayoutIds;
import app.resources.ViewIds;

public class ThemeListBinding extends PreviewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Four slots: the root, the two included layouts and the recycler view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root includes the retry layout at index 1 and the no-internet layout at index 2
        includedLayouts.setIncludes(0, new String[]{"layout_retry", "layout_no_internet"}, new int[]{1, 2}, new int[]{LayoutIds.layout_retry, LayoutIds.layout_no_internet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the recycler view is found by id. The two included layouts are resolved through
        // sIncludes.
        sparseIntArray.put(ViewIds.recyclerTheme, 3);
    }

    public ThemeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void bindViewModel(InstallActionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 1 announces the presenter. Dirty bit 4 is a separate local numbering.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InstallActionListener installActionListener = this.presenter;
        // Mask 12 covers bits 4 and 8. Example: after bindViewModel, flags is 4, and 4 & 12 is 4,
        // so both children receive the presenter. A null presenter is passed on as null.
        if ((flags & 12) != 0) {
            this.headerLayout.setItem(installActionListener);
            this.footerLayout.setViewModel(installActionListener);
        }
        // The children run on every pass, even when no bit of this binding is set, so their own
        // pending changes are applied.
        ViewDataBinding.executeBindingsOn(this.footerLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's bits are checked under its lock. The children are asked after the lock is
        // released.
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces the presenter to be pushed again. The children are invalidated too so
            // their views refresh.
            this.dirtyFlags = 8L;
        }
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    public ThemeListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (SearchBarLayout) bindings[2], (BaseItemSelectBinding) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Links each child to this binding. This must happen before invalidateAll below, which
        // calls into both children.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        setRootTag(view);
        invalidateAll();
    }
}
