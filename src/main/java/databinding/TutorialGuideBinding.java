/*
 * Finds the views of a screen with a status bar, a back image, a scroll view and five
 * RoundedImageViews, and hands them to ThemePreviewBinding. It binds no variables and attaches no
 * listeners. The constructor maps ten slots, passes slots 1 to 9 to the parent and keeps slot 0,
 * the root, in rootLayout. Its dirty flag only tracks whether the single empty pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TutorialGuideBinding extends ThemePreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 9. Slot 0 is the root, which is found from its binding tag and is
        // not in this map.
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

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public TutorialGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TutorialGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RoundedImageView) bindings[5], (RoundedImageView) bindings[6], (RoundedImageView) bindings[7], (RoundedImageView) bindings[8], (RoundedImageView) bindings[9], (NestedScrollView) bindings[4], (StatusBarView) bindings[1], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        //continue initialize the above view
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    /**
     * There is nothing to bind, so a pass only clears the flag that hasPendingBindings checks.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
