/*
 * Binds a paywall-style dialog layout of images, price and description texts, a guideline and a
 * plain view under a ConstraintLayout root. It holds no variables and sets no values. viewsWithIds
 * spreads 15 ids over slots 1–15, mapBindings fills a 16-entry array with slot 0 as the root, and
 * the constructor reorders those slots into the superclass's parameters. The dirty flag only
 * tracks whether the initial, empty pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuyNowDialogBinding extends DialogPaywallBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Holds slots 1–15; a new id needs a free slot below the 16 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guideline6, 1);
        viewsWithIds.put(ViewIds.ivClose, 2);
        viewsWithIds.put(ViewIds.appCompatImageView25, 3);
        viewsWithIds.put(ViewIds.ivBackground, 4);
        viewsWithIds.put(ViewIds.tvDescription, 5);
        viewsWithIds.put(ViewIds.tvPrivacyPolicies, 6);
        viewsWithIds.put(ViewIds.ivHeaderImage, 7);
        viewsWithIds.put(ViewIds.view21, 8);
        viewsWithIds.put(ViewIds.tvPercentSale, 9);
        viewsWithIds.put(ViewIds.appCompatTextView38, 10);
        viewsWithIds.put(ViewIds.tvPriceOrigin, 11);
        viewsWithIds.put(ViewIds.tvPriceSale, 12);
        viewsWithIds.put(ViewIds.ivButtonBuyNow, 13);
        viewsWithIds.put(ViewIds.tvPriceMessage, 14);
        viewsWithIds.put(ViewIds.btBuyNow, 15);
    }
    // methods
    public BuyNowDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the root plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                includedLayouts, viewsWithIds));
    }
    public BuyNowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots. For example, the first argument is
        // slot 3 (appCompatImageView25), the fourth is slot 1 (guideline6, passed as a plain
        // View), and the last is slot 8 (view21). Each cast must match the real view class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[15]
                , (View) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules a rebind, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only clears the flag.
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
