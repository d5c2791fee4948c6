/*
 * Connects an item layout to a Widget and a WidgetSelectionListener, both held in
 * ItemThemeWidgetOfflineBinding fields. setWidget and setViewModel each store their value, mark a
 * dirty bit and request a rebind. Each executeBindings pass then gives the root layout, the
 * current widget and the current view model to ThemeBindings.bindWidgetClick. The order of the two
 * setters does not matter, since the pass reads both fields whichever bits are set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.binding.ThemeBindings;
import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Dirty bits: 0x1 is the widget, 0x2 is the view model, and 0x4 is set by invalidateAll() to force the first
 * pass.
 */
public class WidgetItemDataBinding extends ItemThemeWidgetOfflineBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WidgetItemDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetItemDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the rounded image and slot 2 the title. The root LinearLayout in slot 0 stays
        // in this class, where executeBindings passes it to bindWidgetClick.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses its own bit 0x4 so that the first pass runs bindWidgetClick even before either
            // setter is called.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(app.widget.callback.WidgetSelectionListener ViewModel) {
        // Stored before the lock is taken. A null listener is accepted and handed to
        // bindWidgetClick on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWidget(Widget Widget) {
        this.widget = Widget;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied before the check, so one pass uses a single pair of values.
        Widget widget = this.widget;
        app.widget.callback.WidgetSelectionListener viewModel = this.viewModel;
        // 0x7 covers all three bits, so any setter, or the first pass, rebinds. For example,
        // setWidget alone leaves flags at 0x1, which passes the mask and rebinds with the new
        // widget and the view model already stored.
        if ((dirtyFlags & 0x7L) != 0) {
            ThemeBindings.bindWidgetClick(this.rootLayout, widget, viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 maps to the view model and id 5 to the widget, matching the ids each setter sends
        // to notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setViewModel((app.widget.callback.WidgetSelectionListener) variable);
        } else if (5 == variableId) {
            setWidget((Widget) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
