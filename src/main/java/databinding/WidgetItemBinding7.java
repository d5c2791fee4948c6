/*
 * Binds a LinearLayout-rooted item holding a rounded image and a title, and passes both to
 * ItemMultiCustomWidgetBinding without setting any data on them. Construction maps three slots and
 * calls invalidateAll. The pass it schedules only clears the flag, and every setVariable call
 * returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds an image and a title but has no variables, so the only dirty bit is 0x1, set by invalidateAll().
 */
public class WidgetItemBinding7 extends ItemMultiCustomWidgetBinding {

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

    public WidgetItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, and 1 and 2 found by id through sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the rounded image, and slot 2, the title, follow the superclass's parameter
        // order. Slot 0, the root, is kept in this class.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after rootLayout is assigned, so the pending state becomes 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value that invalidateAll() later overwrites.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the only bit. No view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected: a caller setting a variable here gets false
        // back and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
