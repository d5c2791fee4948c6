/*
 * Binds a screen of 41 identified views plus its root to typed fields, and wires a view stub whose
 * inflated layout may carry its own binding. mapBindings fills a 42-slot array from the id table.
 * The constructor casts 40 slots into the superclass together with a ViewStubProxy wrapping slot
 * 7, keeps slot 0 as rootLayout, and then links the proxy to this binding. executeBindings clears
 * this binding's flags and then runs the stub's binding if one exists. No variables or observed
 * fields are bound here.
 */
package databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class PremiumBinding extends SettingsScreenBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 to 41. Three groups of six views sit at 15–20, 21–26 and 27–32, and
        // each group reaches the superclass in scattered positions. Moving an id to another slot
        // here means changing the matching bindings[] index in the constructor as well.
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
        sViewsWithIds.put(ViewIds.ll1, 11);
        sViewsWithIds.put(ViewIds.ll2, 12);
        sViewsWithIds.put(ViewIds.ll3, 13);
        sViewsWithIds.put(ViewIds.ll4, 14);
        sViewsWithIds.put(ViewIds.layoutItem0, 15);
        sViewsWithIds.put(ViewIds.ivRadio0, 16);
        sViewsWithIds.put(ViewIds.tvTitle0, 17);
        sViewsWithIds.put(ViewIds.tvPer0, 18);
        sViewsWithIds.put(ViewIds.tvPrice0, 19);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 20);
        sViewsWithIds.put(ViewIds.layoutItem1, 21);
        sViewsWithIds.put(ViewIds.ivRadio1, 22);
        sViewsWithIds.put(ViewIds.tvTitle1, 23);
        sViewsWithIds.put(ViewIds.tvPer1, 24);
        sViewsWithIds.put(ViewIds.tvPrice1, 25);
        sViewsWithIds.put(ViewIds.tvPerMsg1, 26);
        sViewsWithIds.put(ViewIds.layoutItem2, 27);
        sViewsWithIds.put(ViewIds.ivRadio2, 28);
        sViewsWithIds.put(ViewIds.tvTitle2, 29);
        sViewsWithIds.put(ViewIds.tvPer2, 30);
        sViewsWithIds.put(ViewIds.tvPrice2, 31);
        sViewsWithIds.put(ViewIds.tvPerMsg2, 32);
        sViewsWithIds.put(ViewIds.layoutBestValue, 33);
        sViewsWithIds.put(ViewIds.tvRecommended, 34);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 35);
        sViewsWithIds.put(ViewIds.btBuyNow, 36);
        sViewsWithIds.put(ViewIds.layoutLoading, 37);
        sViewsWithIds.put(ViewIds.tvDescription, 38);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 39);
        sViewsWithIds.put(ViewIds.ivClose, 40);
        sViewsWithIds.put(ViewIds.interLoadingView, 41);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PremiumBinding(DataBindingComponent bindingComponent, View root) {
        // 42 slots: the table fills slots 1 to 41, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every identified slot except 7 is cast to a view. Slot 7 (videoStub) is a ViewStub, so
        // it goes in wrapped by a ViewStubProxy, which can later hand back the inflated view and
        // its binding.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (com.obrinex.iconchanger.theme.widget.views.LinearLayoutCompatMaxWidth) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[37]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , new ViewStubProxy((android.view.ViewStub) bindings[7])
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the proxy's container before invalidateAll, so the stub is
        // tied to this binding from the first rebind on.
        this.holder.setContainingBinding(this);

        setRootTag(root);
        // Last step, after the proxy is linked, so the first executeBindings can already reach
        // holder.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the stub's binding runs. A rebind requested in
            // the meantime therefore leaves a nonzero flag instead of being wiped out.
            mDirtyFlags = 0;
        }
        // the binding inflated from the stub is executed together with this one
        if (holder.getBinding() != null)
            executeBindingsOn(holder.getBinding());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces any earlier flags. requestRebind then schedules executeBindings,
            // which also reaches the stub's binding once one exists.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no change is ever reported.
        return false;
    }
}
