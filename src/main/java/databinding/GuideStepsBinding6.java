/*
 * Concrete binding that attaches a fixed view tree to ActivityPreviewBinding and declares no data
 * variables. The first constructor has mapBindings gather the root and ten views by id into an
 * array. The second hands those views to the parent and schedules a first pass. Because nothing is
 * bound, executeBindings only clears mDirtyFlags, and hasPendingBindings reports true until that
 * happens.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;

public class GuideStepsBinding6 extends ActivityPreviewBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills every slot from
     * sViewsWithIds or from the root itself.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the mapped indices run from 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.nestedScrollView, 4);
        sViewsWithIds.put(ViewIds.ivGuideStep1, 5);
        sViewsWithIds.put(ViewIds.ivGuideStep2, 6);
        sViewsWithIds.put(ViewIds.ivGuideStep3, 7);
        sViewsWithIds.put(ViewIds.ivGuideStep4, 8);
        sViewsWithIds.put(ViewIds.ivGuideStep5, 9);
        sViewsWithIds.put(ViewIds.ivGuideStep6, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built. The
     * constructor's invalidateAll then replaces this value with 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GuideStepsBinding6(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 11 must stay one more than the highest index in sViewsWithIds, or a mapped view
        // would fall outside the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, sViewsWithIds));
    }

    public GuideStepsBinding6(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 goes first, slot 4
        // goes eighth and slot 1 goes ninth. If a slot in sViewsWithIds changes, the matching cast
        // here must change with it.
        super(component, root, 0,
                (AppCompatImageView) bindings[3], (RoundedImageView) bindings[5],
                (RoundedImageView) bindings[6], (RoundedImageView) bindings[7],
                (RoundedImageView) bindings[8], (RoundedImageView) bindings[9],
                (RoundedImageView) bindings[10], (NestedScrollView) bindings[4],
                (StatusBarView) bindings[1], (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root for binding lookup.
        rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // Marks the binding dirty and asks the library to run the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings. The rebind is requested
            // after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change is
        // ever reported.
        return false;
    }
}
