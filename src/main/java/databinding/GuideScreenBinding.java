/*
 * Binds a guide screen layout that takes no variables: it resolves ten views into the parent's
 * typed fields and keeps a one-bit dirty flag. The first constructor has mapBindings fill a
 * ten-slot array from the root, using sViewsWithIds to place views at fixed indexes. The second
 * constructor casts each slot to the type the parent expects. With nothing to bind,
 * executeBindings only clears the flag, and setVariable and onFieldChange accept nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class GuideScreenBinding extends ThemePreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the listed
     * indexes run from 1 to 9 and the array size passed to mapBindings is 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.nestedScrollView, 4);
        sViewsWithIds.put(ViewIds.ivGuideStep1, 5);
        sViewsWithIds.put(ViewIds.ivGuideStep2, 6);
        sViewsWithIds.put(ViewIds.ivGuideStep3, 7);
        sViewsWithIds.put(ViewIds.ivGuideStep4, 8);
        sViewsWithIds.put(ViewIds.ivGuideStep5, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any other method runs.
     */
    public long mDirtyFlags = -1L;

    public GuideScreenBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public GuideScreenBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. Moving a slot or a
        // cast here would put a view in the wrong field, or throw ClassCastException when the
        // types differ.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[6],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[7],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[8],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[9],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1],
                (android.view.View) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared once the root sits in slot 0, and setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass consists only of clearing the flag.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
