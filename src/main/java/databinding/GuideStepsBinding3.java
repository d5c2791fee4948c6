/*
 * Binds a shorter guide screen with a status bar view, a back button, a text view, a scroll view
 * and five guide-step images, and it has no variables. mapBindings collects 11 views, with slots 1
 * to 10 placed through viewIdsMap, and the array constructor passes them to
 * AbstractThemePreviewBinding. dirtyFlags, guarded by the object's lock, only records whether a
 * rebind is pending, and executeBindings clears it without updating any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuideStepsBinding3 extends AbstractThemePreviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings, although the
     * constructor's invalidateAll replaces it with 1 right away.
     */
    public long dirtyFlags = -1L;

    public GuideStepsBinding3(DataBindingComponent bindingComponent, View root) {
        // 11 is one slot for the root plus the ten mapped ids; anything smaller would put
        // bindings[10] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdsMap));
    }

    static {
        // Filled once at class load; appCompatTextView35 sits at slot 4, so the guide steps start
        // at slot 6 rather than 5.
        viewIdsMap.put(ViewIds.statusBarView, 1);
        viewIdsMap.put(ViewIds.view8, 2);
        viewIdsMap.put(ViewIds.ivBack, 3);
        viewIdsMap.put(ViewIds.appCompatTextView35, 4);
        viewIdsMap.put(ViewIds.nestedScrollView, 5);
        viewIdsMap.put(ViewIds.ivGuideStep1, 6);
        viewIdsMap.put(ViewIds.ivGuideStep2, 7);
        viewIdsMap.put(ViewIds.ivGuideStep3, 8);
        viewIdsMap.put(ViewIds.ivGuideStep4, 9);
        viewIdsMap.put(ViewIds.ivGuideStep5, 10);
    }

    @Override
    public void executeBindings() {
        // No view reads data, so marking the binding clean is all this does.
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
     * Marks the binding dirty before calling requestRebind(). From here hasPendingBindings() returns true until executeBindings() clears the
     * flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public GuideStepsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Apart from the text view at slot 4 and the back icon at slot 3, the arguments follow
        // slot order, with guide steps 1 to 5 taken from slots 6 to 10.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Slot 0 is the root and is not in viewIdsMap, so the cast depends on the layout's root
        // being a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the binding to its root view so DataBindingUtil.getBinding can return it, and it
        // is done before invalidateAll schedules the first pass.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
