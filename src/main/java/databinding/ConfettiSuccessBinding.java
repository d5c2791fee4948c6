/*
 * Binds a fixed layout that has no variables: the constructors collect fifteen views into an
 * array, hand fourteen of them to the parent binding by slot and keep the root. The dirty flags
 * are the only state; invalidateAll sets them, executeBindings clears them and hasPendingBindings
 * reports whether they are nonzero, each under the binding's lock. Since setVariable and
 * onFieldChange always return false, within this class only the initial value and invalidateAll
 * make the binding dirty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.icons.TrendingIconsView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfettiSuccessBinding extends MainScreenBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding slots of the views that are looked up by id
    static {
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.view8, 2);
        sViewsWithIds.put(ViewIds.btBack, 3);
        sViewsWithIds.put(ViewIds.btPremium, 4);
        sViewsWithIds.put(ViewIds.ivHome, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView11, 6);
        sViewsWithIds.put(ViewIds.lottieConfetti, 7);
        sViewsWithIds.put(ViewIds.appCompatImageView19, 8);
        sViewsWithIds.put(ViewIds.appCompatTextView39, 9);
        sViewsWithIds.put(ViewIds.ivMockup, 10);
        sViewsWithIds.put(ViewIds.progressBar, 11);
        sViewsWithIds.put(ViewIds.recyclerView, 12);
        sViewsWithIds.put(ViewIds.trendingIconsView, 13);
        sViewsWithIds.put(ViewIds.bannerView, 14);
    }

    public final ConstraintLayout rootContainer;
    /**
     * Replaced by 2 in invalidateAll(), so hasPendingBindings() reports pending work until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public ConfettiSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 to 14: slot 0 is the root and slots 1 to 14 are filled from the id
        // table, e.g. the view with id bannerView lands in bindings[14].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ConfettiSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above, listed in the parent constructor's
        // parameter order rather than slot order, so changing a slot number means updating the
        // matching index here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9], (CustomBannersView) bindings[14], (AppCompatImageView) bindings[3],
                (ProView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[10],
                (LottieAnimationView) bindings[7], (ProgressBar) bindings[11], (RecyclerView) bindings[12],
                (StatusBarView) bindings[1], (TrendingIconsView) bindings[13], (View) bindings[2]);

        rootContainer = (ConstraintLayout) bindings[0];
        // Mapping is done, so the root's tag is cleared; setRootTag then stores this binding on
        // the root view so it can be looked up from the view.
        rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, but the flags must still be cleared so hasPendingBindings() stops reporting pending
        // work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 the field starts with.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the value was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
