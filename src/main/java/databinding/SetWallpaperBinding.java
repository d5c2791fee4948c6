/*
 * Binds a dialog that has no variables; it holds a close icon, a header image, two texts and three
 * buttons named for the lock, home and both screens. Construction receives eight mapped views,
 * passes seven to SetWallpaperDialogBinding2, keeps slot 0 as rootLayout, and flags the binding
 * dirty. executeBindings only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class SetWallpaperBinding extends SetWallpaperDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: btLockScreen maps to slot 5 and is the fifth argument passed to the parent, after
     * slots 3, 4, 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.ivClose, 1);
        sparseIntArray.put(ViewIds.ivHeaderImage, 2);
        sparseIntArray.put(ViewIds.appCompatTextView40, 3);
        sparseIntArray.put(ViewIds.appCompatTextView43, 4);
        sparseIntArray.put(ViewIds.btLockScreen, 5);
        sparseIntArray.put(ViewIds.btHomeScreen, 6);
        sparseIntArray.put(ViewIds.btLockHomeScreen, 7);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public SetWallpaperBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: the root plus the seven listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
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

    public SetWallpaperBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The three button slots, 6, 7 and 5, are all AppCompatTextView, so the casts cannot catch
        // a mix-up; this order must match the parent's parameters.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[2]);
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
