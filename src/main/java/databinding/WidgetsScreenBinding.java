/*
 * Binds a widgets screen layout with 15 slots and no data variables. The table gives fourteen view
 * ids slots 1 to 14, and slot 0 is the root constraint layout kept as rootLayout. The second
 * constructor casts the fourteen views for the superclass, clears the root tag, records the
 * binding on root and schedules a pass through invalidateAll. executeBindings only zeroes
 * dirtyFlags, so the binding sets no view from data.
 */
package databinding;

import android.view.View;

public class WidgetsScreenBinding extends TrendingWidgetsBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The 15 given to mapBindings is the highest slot, 14, plus the root slot 0.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(app.resources.ViewIds.statusBarView, 1);
        VIEW_IDS.put(app.resources.ViewIds.view8, 2);
        VIEW_IDS.put(app.resources.ViewIds.btBack, 3);
        VIEW_IDS.put(app.resources.ViewIds.btPremium, 4);
        VIEW_IDS.put(app.resources.ViewIds.ivHome, 5);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView11, 6);
        VIEW_IDS.put(app.resources.ViewIds.lottieConfetti, 7);
        VIEW_IDS.put(app.resources.ViewIds.appCompatImageView19, 8);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView39, 9);
        VIEW_IDS.put(app.resources.ViewIds.trendingWidgetsView, 10);
        VIEW_IDS.put(app.resources.ViewIds.bannerView, 11);
        VIEW_IDS.put(app.resources.ViewIds.ivWidgetRectanglePreview, 12);
        VIEW_IDS.put(app.resources.ViewIds.ivWidgetSquarePreview, 13);
        VIEW_IDS.put(app.resources.ViewIds.progressBar, 14);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set and becomes 0x2 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public WidgetsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    public WidgetsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order: for example slot 8 comes
        // first and slot 1, the status bar view, is passed twelfth.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.ProgressBar) bindings[14]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (com.obrinex.iconchanger.theme.widget.screens.toptrending.widget.TrendingWidgetsView) bindings[10]
                , (android.view.View) bindings[2]
        );
        // The root is kept in this class and its tag is cleared, so the tag is no longer present
        // on root after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the bit 0x2 is set here; any nonzero value makes hasPendingBindings return true
            // until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }
}
