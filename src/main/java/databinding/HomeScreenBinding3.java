/*
 * Holds the views of a home screen layout with a trending list, a banner, a confetti animation and
 * a loading panel. No variables or expressions are bound. The constructor maps seventeen slots and
 * passes all of them, root included, to the superclass; this class declares no view fields of its
 * own. invalidateAll() then leaves 0x2L in dirtyFlags, and executeBindings only clears it.
 */
package databinding;

import android.view.View;

public class HomeScreenBinding3 extends TrendingScreenBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen views are found by ID in slots 1 to 16; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.statusBarView, 1);
        sViewsWithIds.put(app.resources.ViewIds.view8, 2);
        sViewsWithIds.put(app.resources.ViewIds.btBack, 3);
        sViewsWithIds.put(app.resources.ViewIds.btPremium, 4);
        sViewsWithIds.put(app.resources.ViewIds.ivHome, 5);
        sViewsWithIds.put(app.resources.ViewIds.appCompatTextView11, 6);
        sViewsWithIds.put(app.resources.ViewIds.appCompatImageView29, 7);
        sViewsWithIds.put(app.resources.ViewIds.line2, 8);
        sViewsWithIds.put(app.resources.ViewIds.appCompatImageView27, 9);
        sViewsWithIds.put(app.resources.ViewIds.line3, 10);
        sViewsWithIds.put(app.resources.ViewIds.lottieConfetti, 11);
        sViewsWithIds.put(app.resources.ViewIds.line4, 12);
        sViewsWithIds.put(app.resources.ViewIds.ivThemePreview, 13);
        sViewsWithIds.put(app.resources.ViewIds.trendingThemesView, 14);
        sViewsWithIds.put(app.resources.ViewIds.layoutLoading, 15);
        sViewsWithIds.put(app.resources.ViewIds.bannerView, 16);
    }
    /**
     * All bits set until the constructor's invalidateAll() call leaves only 0x2L.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // bindings[0], the root ConstraintLayout, is the fourteenth argument and bindings[16], the
        // banner, the fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView) bindings[14]
            , (android.view.View) bindings[2]
            );
        // rootLayout is inherited; it is the bindings[0] view passed above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces -1L with 0x2L and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on any flag, so the pass only resets the state.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind for any non-zero value, whichever bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
