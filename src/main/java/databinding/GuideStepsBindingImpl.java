/*
 * Binds a scrolling layout with a status bar, a back image, a divider-like view and six rounded
 * images, and exposes them as typed fields. It has no data variables or observed fields.
 * mapBindings fills an eleven-slot array that the three-argument constructor splits: slot 0
 * becomes the root field, and slots 1 to 10 go to the superclass. The dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class GuideStepsBindingImpl extends ThemeDetailBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ten mapped IDs take slots 1 through 10.
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.nestedScrollView, 4);
        // The six step images take consecutive slots 5 to 10, and the constructor passes them to
        // the superclass in that same order.
        sViewsWithIds.put(ViewIds.ivGuideStep1, 5);
        sViewsWithIds.put(ViewIds.ivGuideStep2, 6);
        sViewsWithIds.put(ViewIds.ivGuideStep3, 7);
        sViewsWithIds.put(ViewIds.ivGuideStep4, 8);
        sViewsWithIds.put(ViewIds.ivGuideStep5, 9);
        sViewsWithIds.put(ViewIds.ivGuideStep6, 10);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public GuideStepsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 is the root slot plus ten mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Marks the binding dirty so hasPendingBindings reports true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GuideStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the back image in slot
        // 3 comes first and the status bar in slot 1 comes near the end. Each cast has to match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapBindings has found it; setRootTag then
        // ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
