/*
 * Binds an offer layout with 19 slots and no data variables. The table maps eighteen view ids to
 * slots 1 to 18, and slot 0 is the root constraint layout. The second constructor casts every slot
 * and passes them to the superclass in that class's parameter order. It then clears the root's
 * tag, records the binding on root and calls invalidateAll to schedule one pass. That pass sets no
 * view and only zeroes dirtyFlags.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class PremiumOfferBinding extends ScrollableDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled once in the static block; the 19 given to mapBindings is the highest slot, 18, plus
     * one for the root.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(app.resources.ViewIds.ivBackground, 1);
        VIEW_IDS.put(app.resources.ViewIds.nestedScrollView, 2);
        VIEW_IDS.put(app.resources.ViewIds.statusBarView, 3);
        VIEW_IDS.put(app.resources.ViewIds.ivClose, 4);
        VIEW_IDS.put(app.resources.ViewIds.ivHeaderImage3, 5);
        VIEW_IDS.put(app.resources.ViewIds.ivHeaderImage1, 6);
        VIEW_IDS.put(app.resources.ViewIds.ivHeaderImage2, 7);
        VIEW_IDS.put(app.resources.ViewIds.tvPercentSale, 8);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextViewMaxWidth, 9);
        VIEW_IDS.put(app.resources.ViewIds.ivBackgroundPrice, 10);
        VIEW_IDS.put(app.resources.ViewIds.tvPriceOrigin, 11);
        VIEW_IDS.put(app.resources.ViewIds.tvPriceSale, 12);
        VIEW_IDS.put(app.resources.ViewIds.tvPriceMessage, 13);
        VIEW_IDS.put(app.resources.ViewIds.btBuyNow, 14);
        VIEW_IDS.put(app.resources.ViewIds.tvDescription, 15);
        VIEW_IDS.put(app.resources.ViewIds.tvPrivacyPolicies, 16);
        VIEW_IDS.put(app.resources.ViewIds.layoutLoading, 17);
        VIEW_IDS.put(app.resources.ViewIds.interLoadingView, 18);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public PremiumOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    public PremiumOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is not slot order: the first argument is slot 9 and the root, slot 0, is the
        // eleventh, where it becomes layoutContent.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        // layoutContent is slot 0, so this clears the root's tag after mapBindings has used it.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
            // true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that executeBindings and invalidateAll use, so it
        // sees a complete update.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }
}
