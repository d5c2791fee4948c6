/*
 * Binds a guide screen with a status bar view, a back button, a scroll view and ten guide-step
 * images, and it has no variables and no observed fields. The two-argument constructor asks
 * ViewDataBinding.mapBindings to collect 15 views into an array, using viewIdsMap to place views
 * found by id in slots 1 to 14. The array constructor then casts each slot into the
 * ThemeGridBinding superclass. dirtyFlags is shared by executeBindings, hasPendingBindings and
 * invalidateAll under the object's lock, and since no view depends on data, executeBindings only
 * clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExtendedGuideStepsBinding extends ThemeGridBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public ExtendedGuideStepsBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be at least 15, because the array constructor reads up to bindings[14]
        // and slot 0 holds the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
    }

    static {
        // Runs once when the class loads, before any instance maps its views; ivGuideStep1 to
        // ivGuideStep10 take slots 5 to 14 in order.
        viewIdsMap.put(ViewIds.statusBarView, 1);
        viewIdsMap.put(ViewIds.view8, 2);
        viewIdsMap.put(ViewIds.ivBack, 3);
        viewIdsMap.put(ViewIds.nestedScrollView, 4);
        viewIdsMap.put(ViewIds.ivGuideStep1, 5);
        viewIdsMap.put(ViewIds.ivGuideStep2, 6);
        viewIdsMap.put(ViewIds.ivGuideStep3, 7);
        viewIdsMap.put(ViewIds.ivGuideStep4, 8);
        viewIdsMap.put(ViewIds.ivGuideStep5, 9);
        viewIdsMap.put(ViewIds.ivGuideStep6, 10);
        viewIdsMap.put(ViewIds.ivGuideStep7, 11);
        viewIdsMap.put(ViewIds.ivGuideStep8, 12);
        viewIdsMap.put(ViewIds.ivGuideStep9, 13);
        viewIdsMap.put(ViewIds.ivGuideStep10, 14);
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as hasPendingBindings and invalidateAll, and resetting to 0 is the
        // whole job because nothing is bound from data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty; hasPendingBindings() returns true from here until executeBindings() clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ExtendedGuideStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: ivGuideStep10 from slot 14 is passed
        // third, right after ivGuideStep1, and null fills the first view parameter, so that
        // superclass field holds no view.
        super(bindingComponent, root, 0
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Slot 0 has no viewIdsMap entry; it is the root view, and this cast requires the layout's
        // root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);

        // Called last, after every view field is set; it overwrites the initial -1 with 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, so callers learn
        // the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
