/*
 * Binds a premium purchase screen: background and header images, original and sale prices with
 * per-period labels, a buy button, a loading overlay, and description and policy texts. It has no
 * variables or listeners. mapBindings fills 22 slots, with slots 1 to 21 found by id and slot 0 as
 * the root ConstraintLayout. Unlike the other bindings here, this class declares no root field.
 * The root goes to the superclass, and its tag is cleared through the inherited rootLayout field.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.AppCompatTextViewMaxWidth;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import app.resources.ViewIds;

public class PremiumPriceBinding extends ThemeDetailBinding8 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indexes are the ones the constructor casts. Changing one means changing both
        // places, or a ClassCastException follows.
        sparseIntArray.put(ViewIds.ivBackground, 1);
        sViewsWithIds.put(ViewIds.nestedScrollView, 2);
        sViewsWithIds.put(ViewIds.statusBarView, 3);
        sViewsWithIds.put(ViewIds.ivClose, 4);
        sViewsWithIds.put(ViewIds.ivHeaderImage1, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView45, 6);
        sViewsWithIds.put(ViewIds.ivHeaderImage2, 7);
        sViewsWithIds.put(ViewIds.appCompatTextViewMaxWidth, 8);
        sViewsWithIds.put(ViewIds.ivBackgroundOriginYourPrice, 9);
        sViewsWithIds.put(ViewIds.view20, 10);
        sViewsWithIds.put(ViewIds.tvPriceOriginTitle, 11);
        sViewsWithIds.put(ViewIds.tvPriceOrigin, 12);
        sViewsWithIds.put(ViewIds.tvPerOrigin, 13);
        sViewsWithIds.put(ViewIds.tvYourPriceTitle, 14);
        sViewsWithIds.put(ViewIds.tvPriceSale, 15);
        sViewsWithIds.put(ViewIds.tvPerSale, 16);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 17);
        sViewsWithIds.put(ViewIds.btBuyNow, 18);
        sViewsWithIds.put(ViewIds.layoutLoading, 19);
        sViewsWithIds.put(ViewIds.tvDescription, 20);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 21);
    }

    public PremiumPriceBinding(DataBindingComponent bindingComponent, View view) {
        // 22 slots: the root plus 21 id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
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
            // One bit marks pending work, and executeBindings just clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public PremiumPriceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is not slot order. For example, the text at slot 6 is first and the
        // root at slot 0 is tenth.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[6], (AppCompatTextViewMaxWidth) bindings[8], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (FrameLayout) bindings[19], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[2], (StatusBarView) bindings[3], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[14], (View) bindings[10]);
        // Every bit is set during construction. invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        // rootLayout is inherited and assigned by super from slot 0, so it is set before this line
        // runs.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
