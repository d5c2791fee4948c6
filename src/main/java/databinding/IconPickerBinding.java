/*
 * Binds an icon-picker layout of six identified views plus its root to typed fields. mapBindings
 * fills a seven-slot array from the id table, and the constructor casts each slot into the
 * superclass, with slot 0 becoming the root layout. With no variables or observed fields,
 * executeBindings has nothing to set and only clears the flag that invalidateAll raises.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class IconPickerBinding extends IconsFragmentBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.recyclerIcons, 1);
        sViewsWithIds.put(ViewIds.btApplyAllIcons, 2);
        sViewsWithIds.put(ViewIds.bgBlur, 3);
        sViewsWithIds.put(ViewIds.btApplySelectedIcons, 4);
        sViewsWithIds.put(ViewIds.progressBar, 5);
        sViewsWithIds.put(ViewIds.launcherNotSupportedView, 6);
    }

    public IconPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six table entries take slots 1 to 6, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IconPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.LauncherNotSupportedView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // layoutRoot is the slot 0 view stored by the superclass. Its tag is cleared before
        // setRootTag associates root with this binding.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Overwrites the flags rather than ORing into them. requestRebind then schedules
            // executeBindings, which clears them.
            mDirtyFlags = 1;
        }

        requestRebind();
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
