/*
 * Connects a layout to a WidgetSelectionListener view model. The constructor maps the layout's
 * views into slots, hands eight of them to BannerListBindingBase and creates two click listeners
 * with ids 1 and 2. The first executeBindings pass after invalidateAll attaches those listeners to
 * bannerImage and closeImage. A click then reaches _internalCallbackOnClick with its id, which
 * calls onSelectionAction or onRefresh on whatever view model is current. Dirty bits are set and
 * cleared under this object's lock, and requestRebind asks the library to run executeBindings.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.selection.WidgetSelectionListener;
import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

/**
 * Dirty bits: 0x1 is the view model and 0x2 is set by invalidateAll(). Clicks from listener ids 1 and 2 come
 * back through onClick.
 */
public class HomeBinding extends BannerListBindingBase implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 3 to 8 for mapBindings. Slots 0 to 2 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 3);
        sViewsWithIds.put(ViewIds.view8, 4);
        sViewsWithIds.put(ViewIds.tvTitle, 5);
        sViewsWithIds.put(ViewIds.recyclerView, 6);
        sViewsWithIds.put(ViewIds.progressBar, 7);
        sViewsWithIds.put(ViewIds.bannerView, 8);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener onFirstClickListener;
    public final android.view.View.OnClickListener onSecondClickListener;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2. After construction, every read and write happens under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills an array of 9 slots from root's view tree and passes it to the three-argument
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, stays in this class. The other eight slots go to the
        // superclass in its parameter order, which differs from slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CustomBannersView) bindings[8], (AppCompatImageView) bindings[2], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (StatusBarView) bindings[3], (AppCompatTextView) bindings[5], (View) bindings[4]);
        this.bannerImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onFirstClickListener = new OnClickListener(this, 1);
        this.onSecondClickListener = new OnClickListener(this, 2);
        // Must come after both listeners are assigned, because the first executeBindings pass it
        // schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(WidgetSelectionListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The view model is read at click time, so a view model set after the listeners were attached
     * is still the one called. With no view model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // noinspection ConstantConditions
                WidgetSelectionListener viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.onSelectionAction();
                }
                break;
            }
            case 2: {
                // noinspection ConstantConditions
                WidgetSelectionListener viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.onRefresh();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a bit set by another thread during
            // the work below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listeners. A later setViewModel sets just
        // 0x1 and needs no work here, since the listeners look up the view model on each click.
        if ((dirtyFlags & 0x2) != 0) {
            this.bannerImage.setOnClickListener(this.onFirstClickListener);
            this.closeImage.setOnClickListener(this.onSecondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the view model. Any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setViewModel((WidgetSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and a field change never asks for a rebind.
        return false;
    }
}
