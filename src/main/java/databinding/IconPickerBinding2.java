/*
 * Binds a small layout with an app-name label, a close icon, an icon list and a blur background,
 * and it has no variables. The constructor receives five mapped views, passes four of them to the
 * parent, keeps the root ConstraintLayout in rootLayout, and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview;
import app.resources.ViewIds;

public class IconPickerBinding2 extends ChooseIconDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from this table; slot 0 is not listed, and the constructor casts it to
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvAppName, 1);
        sparseIntArray.put(ViewIds.ivClose, 2);
        sparseIntArray.put(ViewIds.recyclerIcons, 3);
        sparseIntArray.put(ViewIds.bgBlur, 4);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public IconPickerBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 5 slots: the root plus the four listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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

    public IconPickerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example: bgBlur is slot 4, so objArr[4] is the first view passed, cast to
        // AppCompatImageView. The parent's parameter order decides the sequence, not the slot
        // numbers.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (MaxRecyclerview) objArr[3], (AppCompatTextView) objArr[1]);
        // invalidateAll() replaces this -1 with 1 before the constructor returns, so -1 is never visible
        // afterwards.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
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
