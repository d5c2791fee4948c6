/*
 * Binds a list item that has no variables: a rounded image and a title text inside a LinearLayout
 * root. Construction takes the three views from mapBindings, hands the image and title to
 * ItemMultiWidgetTemplateBinding, stores the root in rootLayout, and marks the binding dirty.
 * hasPendingBindings is then true until executeBindings clears the mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class WidgetItemBinding8 extends ItemMultiWidgetTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivWidget fills slot 1 and tvTitle fills slot 2, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.ivWidget, 1);
        sparseIntArray.put(ViewIds.tvTitle, 2);
    }

    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public WidgetItemBinding8(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root plus the two listed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WidgetItemBinding8(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Here slot order and argument order agree: slot 1 goes in as RoundedImageView, then slot
        // 2 as AppCompatTextView.
        super(dataBindingComponent, view, 0, (RoundedImageView) objArr[1], (AppCompatTextView) objArr[2]);
        // invalidateAll() overwrites this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag; setRootTag then records this binding on the view.
        linearLayout.setTag(null);
        setRootTag(view);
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
