/*
 * Wires up a premium plans screen whose own views take no bound values, plus a ViewStub whose
 * inflated layout may carry its own binding. mapBindings fills 38 slots. The second constructor
 * passes 36 cast views and a ViewStubProxy wrapping slot 7 to the base class, and keeps slot 0 as
 * rootLayout. The proxy is linked back to this binding so that, once the stub inflates,
 * executeBindings can also run the nested binding. invalidateAll sets bit 0x1 and requests a
 * rebind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class PremiumPlansBinding extends ThemeDetailBinding4 {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps 37 view ids to slots 1 to 37; with slot 0 for the root, the array needs the 38 entries
   * requested below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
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
    sViewsWithIds.put(ViewIds.layoutItem1, 16);
    sViewsWithIds.put(ViewIds.layoutBestValue, 17);
    sViewsWithIds.put(ViewIds.tvRecommended, 18);
    sViewsWithIds.put(ViewIds.layoutItem1Child, 19);
    sViewsWithIds.put(ViewIds.tvTitle1, 20);
    sViewsWithIds.put(ViewIds.tvPrice1, 21);
    sViewsWithIds.put(ViewIds.tvPer1, 22);
    sViewsWithIds.put(ViewIds.layoutItem2, 23);
    sViewsWithIds.put(ViewIds.tvTitle2, 24);
    sViewsWithIds.put(ViewIds.tvPrice2, 25);
    sViewsWithIds.put(ViewIds.tvPer2, 26);
    sViewsWithIds.put(ViewIds.layoutItem0, 27);
    sViewsWithIds.put(ViewIds.tvTitle0, 28);
    sViewsWithIds.put(ViewIds.tvPrice0, 29);
    sViewsWithIds.put(ViewIds.tvPer0, 30);
    sViewsWithIds.put(ViewIds.tvPriceMessage, 31);
    sViewsWithIds.put(ViewIds.btBuyNow, 32);
    sViewsWithIds.put(ViewIds.layoutLoading, 33);
    sViewsWithIds.put(ViewIds.tvDescription, 34);
    sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 35);
    sViewsWithIds.put(ViewIds.ivClose, 36);
    sViewsWithIds.put(ViewIds.interLoadingView, 37);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PremiumPlansBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size passed here must stay one more than the highest slot number in sViewsWithIds.
    this(bindingComponent, root, PremiumPlansBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  public PremiumPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order, so each cast must match the
    // parameter it lands in. Many adjacent arguments share a type, and a swap still compiles.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (android.widget.FrameLayout) bindings[33]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
        , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , new ViewStubProxy((android.view.ViewStub) bindings[7])
        );
    // Slot 0 is the root ConstraintLayout, which is kept in this class rather than in the base.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // presenterHolder is the proxy built from slot 7 above; naming this binding as its container
    // links the binding made when the stub inflates to this one.
    this.presenterHolder.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The screen has no variables, so the only bit is the full-bind flag 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, since the constructor ends
    // by calling invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags need the lock. The nested binding below is null until the stub has been
    // inflated into a layout with its own binding, so before that this pass does nothing more.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // run the pending bindings of the layout inflated from the stub
    if(this.presenterHolder.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.presenterHolder.getBinding());
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }
}
