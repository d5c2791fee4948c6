/*
 * Binds one widget template item. ThemeBindings.bindTemplateClick receives the root LinearLayout,
 * the WidgetTemplate and the WidgetSelectionListener together. setTemplate sets dirty bit 0x1,
 * setCallback sets 0x2 and invalidateAll sets 0x4. executeBindings masks with 0x7, so any of the
 * three reruns the same single call with both current values.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import app.widget.callback.WidgetSelectionListener;

public class WidgetTemplateItemBinding extends ItemThemeWidgetBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivWidget fills slot 1 and tvTitle fills slot 2. Slot 0 is the root LinearLayout, giving
        // the 3 slots requested from mapBindings.
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public WidgetTemplateItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCallback(WidgetSelectionListener callback) {
        this.callback = callback;
        synchronized (this) {
            // Uses |= so that a pending template or invalidateAll bit is kept until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTemplate(WidgetTemplate template) {
        this.template = template;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        WidgetTemplate item = this.template;
        WidgetSelectionListener listener = this.callback;
        // Example: construction leaves 0x4, and setTemplate makes it 0x5, so the pass binds with a
        // null listener if none was set yet. A later setCallback gives 0x2, which still passes the
        // mask and rebinds with both values.
        long localFlags = localDirtyFlags & 0x7;

        if (localFlags != 0) {
            ThemeBindings.bindTemplateClick(this.rootLayout, item, listener);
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
            // Plain assignment that drops any pending bits. 0x4 alone still passes the 0x7 mask,
            // so the next pass binds the current template and callback anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public WidgetTemplateItemBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // Slot 1 (ivWidget) and slot 2 (tvTitle) go to the parent as a RoundedImageView and an
        // AppCompatTextView, and executeBindings never touches either of them.
        super(component, root, 0,
                (RoundedImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 match the notifyPropertyChanged calls in setCallback and setTemplate, and
        // any other id returns false.
        if (4 == variableId) {
            setCallback((WidgetSelectionListener) variable);
        } else if (5 == variableId) {
            setTemplate((WidgetTemplate) variable);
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
