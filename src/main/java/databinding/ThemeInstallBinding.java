/*
 * Binds a theme install screen: status bar, back and premium buttons, a confetti animation, an
 * install-state label, a list with a progress bar, and a custom-icon panel with an OK button. It
 * has no variables or listeners, so a rebind only clears the dirty flag. mapBindings resolves 20
 * slots, with slots 1 to 19 found by id and slot 0 as the root. The constructor casts each slot to
 * the superclass parameter types.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import app.resources.ViewIds;

public class ThemeInstallBinding extends ActivityHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indexes here must stay aligned with the casts. For example, slot 7 must be a
        // LottieAnimationView and slot 11 a MaxRecyclerview.
        sparseIntArray.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.btBack, 3);
        sViewsWithIds.put(ViewIds.btPremium, 4);
        sViewsWithIds.put(ViewIds.ivHome, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView11, 6);
        sViewsWithIds.put(ViewIds.lottieConfetti, 7);
        sViewsWithIds.put(ViewIds.appCompatImageView19, 8);
        sViewsWithIds.put(ViewIds.tvInstallState, 9);
        sViewsWithIds.put(ViewIds.viewAvailableHeight, 10);
        sViewsWithIds.put(ViewIds.recyclerView, 11);
        sViewsWithIds.put(ViewIds.progressBar, 12);
        sViewsWithIds.put(ViewIds.layoutCustomIcon, 13);
        sViewsWithIds.put(ViewIds.ivBackgroundCustomIcon, 14);
        sViewsWithIds.put(ViewIds.appCompatImageView21, 15);
        sViewsWithIds.put(ViewIds.appCompatTextView24, 16);
        sViewsWithIds.put(ViewIds.appCompatTextView26, 17);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 18);
        sViewsWithIds.put(ViewIds.btOK, 19);
    }

    public ThemeInstallBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is the highest slot, 19, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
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
            // One bit marks pending work, and executeBindings has nothing to apply.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ThemeInstallBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is its own. The slot 8 image is first and the plain Views at slots
        // 2 and 10 are last.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[19], (ProView) bindings[4], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[13], (LottieAnimationView) bindings[7], (ProgressBar) bindings[12], (MaxRecyclerview) bindings[11], (StatusBarView) bindings[1], (AppCompatTextView) bindings[9], (View) bindings[2], (View) bindings[10]);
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
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
