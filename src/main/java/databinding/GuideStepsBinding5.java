/*
 * Concrete binding for a layout with a ConstraintLayout root, a back image, a scroll view, a plain
 * view and ten numbered step images, with no variables. The static viewIds table places those
 * thirteen views in slots 1 to 13. The constructor passes them to the superclass in its parameter
 * order, and it passes null for two parameters the layout does not provide. executeBindings only
 * resets the dirty flags.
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

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

public class GuideStepsBinding5 extends ThemeGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public GuideStepsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the root, and slots 1 to 13 are filled through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        // The step images occupy slots 4 to 13 in step order, so ivGuideStep1 is slot 4 and
        // ivGuideStep10 is slot 13.
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.view8, 1);
        ids.put(ViewIds.ivBack, 2);
        ids.put(ViewIds.nestedScrollView, 3);
        ids.put(ViewIds.ivGuideStep1, 4);
        ids.put(ViewIds.ivGuideStep2, 5);
        ids.put(ViewIds.ivGuideStep3, 6);
        ids.put(ViewIds.ivGuideStep4, 7);
        ids.put(ViewIds.ivGuideStep5, 8);
        ids.put(ViewIds.ivGuideStep6, 9);
        ids.put(ViewIds.ivGuideStep7, 10);
        ids.put(ViewIds.ivGuideStep8, 11);
        ids.put(ViewIds.ivGuideStep9, 12);
        ids.put(ViewIds.ivGuideStep10, 13);
        viewIds = ids;
    }

    public GuideStepsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives null for its fourth and fifteenth parameters, so those fields
        // stay null for this layout. Slot 13 (ivGuideStep10) is passed right after slot 4 because
        // the superclass orders its parameters that way.
        super(bindingComponent, root, 0, null, (AppCompatImageView) bindings[2], (RoundedImageView) bindings[4], (RoundedImageView) bindings[13], (RoundedImageView) bindings[5], (RoundedImageView) bindings[6], (RoundedImageView) bindings[7], (RoundedImageView) bindings[8], (RoundedImageView) bindings[9], (RoundedImageView) bindings[10], (RoundedImageView) bindings[11], (RoundedImageView) bindings[12], (NestedScrollView) bindings[3], null, (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag from the root now that mapBindings has resolved it, then
        // registers this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
