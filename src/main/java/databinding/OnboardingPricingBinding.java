/*
 * Binds a pricing screen with three selectable price rows, a buy button, loading views, a preview
 * area and a view stub, without variables or expressions. The constructor maps 43 slots, passes 41
 * views and a ViewStubProxy to the superclass, and links the proxy back to this binding.
 * executeBindings() clears the flags and, once the stub's layout has a binding, runs that
 * binding's pending work too. Only invalidateAll(), hasPendingBindings() and executeBindings()
 * read or write the flag field.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import android.view.View;

import app.resources.ViewIds;

public class OnboardingPricingBinding extends ScrollableMainBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Forty-two ids fill slots 1 to 42. Each price row takes six consecutive slots: layout, radio
     * image, title, per text, price and per message. For example, row 1 is layoutItem1 in slot 22
     * through tvPerMsg1 in slot 27, row 0 is slots 16 to 21, and row 2 is slots 28 to 33.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBackground, 1);
        sViewsWithIds.put(ViewIds.statusBarView1, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.ivPreview, 5);
        sViewsWithIds.put(ViewIds.frStub, 6);
        sViewsWithIds.put(ViewIds.videoStub, 7);
        sViewsWithIds.put(ViewIds.linearLayoutCompat11, 8);
        sViewsWithIds.put(ViewIds.appCompatTextView54, 9);
        sViewsWithIds.put(ViewIds.constraintLayout3, 10);
        sViewsWithIds.put(ViewIds.guideline5, 11);
        sViewsWithIds.put(ViewIds.ll1, 12);
        sViewsWithIds.put(ViewIds.ll2, 13);
        sViewsWithIds.put(ViewIds.ll3, 14);
        sViewsWithIds.put(ViewIds.ll4, 15);
        sViewsWithIds.put(ViewIds.layoutItem0, 16);
        sViewsWithIds.put(ViewIds.ivRadio0, 17);
        sViewsWithIds.put(ViewIds.tvTitle0, 18);
        sViewsWithIds.put(ViewIds.tvPer0, 19);
        sViewsWithIds.put(ViewIds.tvPrice0, 20);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 21);
        sViewsWithIds.put(ViewIds.layoutItem1, 22);
        sViewsWithIds.put(ViewIds.ivRadio1, 23);
        sViewsWithIds.put(ViewIds.tvTitle1, 24);
        sViewsWithIds.put(ViewIds.tvPer1, 25);
        sViewsWithIds.put(ViewIds.tvPrice1, 26);
        sViewsWithIds.put(ViewIds.tvPerMsg1, 27);
        sViewsWithIds.put(ViewIds.layoutItem2, 28);
        sViewsWithIds.put(ViewIds.ivRadio2, 29);
        sViewsWithIds.put(ViewIds.tvTitle2, 30);
        sViewsWithIds.put(ViewIds.tvPer2, 31);
        sViewsWithIds.put(ViewIds.tvPrice2, 32);
        sViewsWithIds.put(ViewIds.tvPerMsg2, 33);
        sViewsWithIds.put(ViewIds.layoutBestValue, 34);
        sViewsWithIds.put(ViewIds.tvRecommended, 35);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 36);
        sViewsWithIds.put(ViewIds.btBuyNow, 37);
        sViewsWithIds.put(ViewIds.layoutLoading, 38);
        sViewsWithIds.put(ViewIds.tvDescription, 39);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 40);
        sViewsWithIds.put(ViewIds.ivClose, 41);
        sViewsWithIds.put(ViewIds.interLoadingView, 42);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public OnboardingPricingBinding(DataBindingComponent bindingComponent, View root) {
        // The 43 covers slot 0 for the root plus the 42 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public OnboardingPricingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Each slot from 1 to
        // 42 is used once, and slot 7 is the only one wrapped in a ViewStubProxy instead of being
        // cast to a view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , new ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // The root is kept by this class, and it is the only mapped view whose tag is cleared.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Runs before setRootTag(root) and before invalidateAll() sets the pending flag, so the wrapper has this
        // binding from the first pass onward.
        this.viewModel.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single pending bit. hasPendingBindings() only checks
                // for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass. Whatever the stub's layout binds is handled inside that same pass,
        // in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are tested here. Pending work in the stub's binding is
            // not counted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the layout inflated from the view stub, if any.
        if (viewModel.getBinding() != null) {
            // While getBinding() returns null, this step is skipped. Once it returns a binding,
            // every pass of this binding also runs that binding's pending work.
            executeBindingsOn(viewModel.getBinding());
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        return false;
    }
}
