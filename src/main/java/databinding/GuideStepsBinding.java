/*
 * Holds the views of a guide screen: status bar, back button, scroll view and six step images. It
 * has no variables, so its rebind only resets the dirty flag. mapBindings fills an 11-slot array
 * in which slots 1 to 10 come from ids and slot 0 is the root. The constructor casts each slot to
 * the type the superclass expects.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;

public class GuideStepsBinding extends ThemeDetailBinding6 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put ties a view id to a slot. The constructor's casts must use the same indexes, or
        // a ClassCastException follows.
        sparseIntArray.put(ViewIds.statusBarView, 1);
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

    public GuideStepsBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pending pass, and executeBindings finds nothing to set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public GuideStepsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order starts with the back button at slot 3 and ends with the plain View
        // at slot 2.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (RoundedImageView) bindings[5], (RoundedImageView) bindings[6], (RoundedImageView) bindings[7], (RoundedImageView) bindings[8], (RoundedImageView) bindings[9], (RoundedImageView) bindings[10], (NestedScrollView) bindings[4], (StatusBarView) bindings[1], (View) bindings[2]);
        // Every bit is set while constructing. invalidateAll leaves only bit 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing outside a full invalidation marks this binding dirty.
        return false;
    }
}
