/*
 * Binds a header row that has no variables, with a title text and a view-all button that are both
 * AppCompatTextView. The constructor receives three mapped views, passes the two texts to
 * ItemHeaderBinding, keeps the root ConstraintLayout, and marks itself dirty. executeBindings only
 * clears that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class TitleViewAllBinding extends ItemHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle is slot 1 and btViewAll is slot 2, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvTitle, 1);
        sparseIntArray.put(ViewIds.btViewAll, 2);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public TitleViewAllBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root and the two listed views.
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

    public TitleViewAllBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The button (slot 2) is passed before the title (slot 1). Both casts are to
        // AppCompatTextView, so a swap here would compile and run but bind each view to the
        // other's field.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        // Replaced by 1 in invalidateAll() before the constructor returns.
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
