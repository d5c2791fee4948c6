/*
 * Binds an inflated widget-choice layout that has no bound variables. The constructor that takes
 * only the root has mapBindings fill nine slots from the ids in sViewsWithIds. The second
 * constructor casts slots 1 to 8 into the base class in the base's parameter order, which differs
 * from the slot order, and keeps slot 0 as rootLayout. invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings just clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class ChoiceBannerBinding extends AddWidgetDialogBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because slot 0 holds the root, which gives the array size of 9 used
   * below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.btClose, 1);
    sViewsWithIds.put(ViewIds.btReport, 2);
    sViewsWithIds.put(ViewIds.viewPager, 3);
    sViewsWithIds.put(ViewIds.tvChoice, 4);
    sViewsWithIds.put(ViewIds.pageIndicatorView, 5);
    sViewsWithIds.put(ViewIds.btAddWidget, 6);
    sViewsWithIds.put(ViewIds.tvInfo, 7);
    sViewsWithIds.put(ViewIds.bannerView, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ChoiceBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ChoiceBannerBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ChoiceBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
