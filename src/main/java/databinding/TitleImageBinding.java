/*
 * Binds a layout with a rounded image and a title under a LinearLayout root, driven by one
 * WidgetSelectionListener. setThemeWidget stores the listener and marks bit 0x1, and the next
 * executeBindings passes the root and that listener to ThemeBindings.bindCreateClick. The full
 * rebind requested at construction takes the same path.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeBindings;
import app.widget.callback.WidgetSelectionListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class TitleImageBinding extends ThemeCustomWidgetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        // Slot 0 is the root LinearLayout; slots 1 and 2 are the image and title passed to the
        // parent.
        sViewsWithIds.put(ViewIds.tvTitle, 2);
    }

    // pending rebind bits: 0x1 themeWidget, 0x2 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;

    public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigning 0x2 replaces the initial -1, and the first executeBindings still reaches
            // bindCreateClick through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setThemeWidget(WidgetSelectionListener model) {
        this.mThemeWidget = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // themeWidget
        WidgetSelectionListener themeWidget = this.mThemeWidget;
        // 0x3 covers a new listener (0x1) or a full rebind (0x2): flags of 0x1 from setThemeWidget
        // give 0x1 & 0x3 = 1, so the root is bound again. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeBindings.bindCreateClick(this.rootLayout, themeWidget);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is taken; unknown ids return false and leave the dirty flags untouched.
        if (4 == variableId) {
            setThemeWidget((WidgetSelectionListener) variable);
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
