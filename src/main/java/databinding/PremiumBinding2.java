/*
 * Binds a purchase screen with three plan rows. Each row holds a container, a radio image and
 * title, per, price and per-message texts. The screen also has a buy button, a close image, a
 * loading frame, an animation view, status bar views and a scroll view. mapBindings returns
 * forty-one slots: the ConstraintLayout root at 0 and the forty viewIds entries at 1 to 40. The
 * constructor sends those forty views to the superclass grouped by kind. No data is bound:
 * invalidateAll sets bit 0x1, requestRebind schedules executeBindings, and that call only clears
 * the flags.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;


public class PremiumBinding2 extends ThemeDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 14 to 31 repeat one six-slot pattern per plan row (container, radio, title, per,
     * price, per-message), so row 1 starts at 20 and row 2 at 26.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.ivBackground, 1);
        viewIds.put(app.resources.ViewIds.statusBarView1, 2);
        viewIds.put(app.resources.ViewIds.nestedScrollView, 3);
        viewIds.put(app.resources.ViewIds.statusBarView, 4);
        viewIds.put(app.resources.ViewIds.lottieAnimationView, 5);
        viewIds.put(app.resources.ViewIds.linearLayoutCompat11, 6);
        viewIds.put(app.resources.ViewIds.appCompatTextView54, 7);
        viewIds.put(app.resources.ViewIds.constraintLayout3, 8);
        viewIds.put(app.resources.ViewIds.guideline5, 9);
        viewIds.put(app.resources.ViewIds.ll1, 10);
        viewIds.put(app.resources.ViewIds.ll2, 11);
        viewIds.put(app.resources.ViewIds.ll3, 12);
        viewIds.put(app.resources.ViewIds.ll4, 13);
        viewIds.put(app.resources.ViewIds.layoutItem0, 14);
        viewIds.put(app.resources.ViewIds.ivRadio0, 15);
        viewIds.put(app.resources.ViewIds.tvTitle0, 16);
        viewIds.put(app.resources.ViewIds.tvPer0, 17);
        viewIds.put(app.resources.ViewIds.tvPrice0, 18);
        viewIds.put(app.resources.ViewIds.tvPerMsg0, 19);
        viewIds.put(app.resources.ViewIds.layoutItem1, 20);
        viewIds.put(app.resources.ViewIds.ivRadio1, 21);
        viewIds.put(app.resources.ViewIds.tvTitle1, 22);
        viewIds.put(app.resources.ViewIds.tvPer1, 23);
        viewIds.put(app.resources.ViewIds.tvPrice1, 24);
        viewIds.put(app.resources.ViewIds.tvPerMsg1, 25);
        viewIds.put(app.resources.ViewIds.layoutItem2, 26);
        viewIds.put(app.resources.ViewIds.ivRadio2, 27);
        viewIds.put(app.resources.ViewIds.tvTitle2, 28);
        viewIds.put(app.resources.ViewIds.tvPer2, 29);
        viewIds.put(app.resources.ViewIds.tvPrice2, 30);
        viewIds.put(app.resources.ViewIds.tvPerMsg2, 31);
        viewIds.put(app.resources.ViewIds.layoutBestValue, 32);
        viewIds.put(app.resources.ViewIds.tvRecommended, 33);
        viewIds.put(app.resources.ViewIds.tvPriceMessage, 34);
        viewIds.put(app.resources.ViewIds.btBuyNow, 35);
        viewIds.put(app.resources.ViewIds.layoutLoading, 36);
        viewIds.put(app.resources.ViewIds.tvDescription, 37);
        viewIds.put(app.resources.ViewIds.tvPrivacyPolicies, 38);
        viewIds.put(app.resources.ViewIds.ivClose, 39);
        viewIds.put(app.resources.ViewIds.interLoadingView, 40);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PremiumBinding2(DataBindingComponent bindingComponent, View root) {
        // 41 is one past the highest slot, 40, so the root at 0 and every mapped id fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, viewIds));
    }
    public PremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters take views of the same kind together. The three radio images
        // are slots 15, 21 and 27 side by side; the per texts are 17, 23 and 29, then the
        // per-message texts 19, 25 and 31, then the prices 18, 24 and 30. Swapping two casts of
        // the same type still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any bits set earlier are dropped and exactly 0x1
                // is left.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id and value are accepted without being stored, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so running the bindings only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
