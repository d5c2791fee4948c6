/*
 * Connects a home screen layout to an IconPageCallbacks object. The static table maps view ids to
 * slots of a bindings array, and the constructor turns those slots into typed views and builds
 * four click callbacks. executeBindings attaches the callbacks when flag 0x2 is pending. A click
 * comes back through _internalCallbackOnClick, which reads viewModel at that moment and calls one
 * page method on it. mDirtyFlags, guarded by this object's lock, carries pending work from
 * invalidateAll and setViewModel to executeBindings.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class HomeScreenBinding4 extends BaseFragmentBinding implements OnClickListener.Listener {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 19 are found by view id. Slots 0 to 4 hold the root and the four clickable views;
    // they are absent from this table, and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.csRoot, 5);
    sViewsWithIds.put(app.resources.ViewIds.groupChooseAppView, 6);
    sViewsWithIds.put(app.resources.ViewIds.statusBarView, 7);
    sViewsWithIds.put(app.resources.ViewIds.view8, 8);
    sViewsWithIds.put(app.resources.ViewIds.csCoins, 9);
    sViewsWithIds.put(app.resources.ViewIds.ivTotalCoins, 10);
    sViewsWithIds.put(app.resources.ViewIds.tvTotalCoins, 11);
    sViewsWithIds.put(app.resources.ViewIds.appCompatTextView10, 12);
    sViewsWithIds.put(app.resources.ViewIds.viewAlpha, 13);
    sViewsWithIds.put(app.resources.ViewIds.indicator, 14);
    sViewsWithIds.put(app.resources.ViewIds.tab, 15);
    sViewsWithIds.put(app.resources.ViewIds.viewPager, 16);
    sViewsWithIds.put(app.resources.ViewIds.chooseAppView, 17);
    sViewsWithIds.put(app.resources.ViewIds.bannerView, 18);
    sViewsWithIds.put(app.resources.ViewIds.viewLock, 19);
  }

  // views
  public final RelativeLayout mboundView0;

  public final android.view.View.OnClickListener mCallback3;

  public final android.view.View.OnClickListener mCallback1;

  public final android.view.View.OnClickListener mCallback4;

  public final android.view.View.OnClickListener mCallback2;

  public HomeScreenBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 20 is the length of the bindings array and covers slots 0 to 19, so an id mapped above
    // 19 would need it raised.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public HomeScreenBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers 0 observable fields and unpacks the array by index, so each cast must match the
    // view stored in that slot.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[18]
        , (android.widget.FrameLayout) bindings[2]
        , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[3]
        , (com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[13]
        , (android.widget.RelativeLayout) bindings[19]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    // Clears the tags of the four clickable views and the root once they are in the array.
    // setRootTag then stores this binding on root.
    this.ivIcon.setTag(null);
    this.flStub.setTag(null);
    this.proView.setTag(null);
    this.ivPreview.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    // The handler numbers match the cases in onClick. i() attaches 1 to ivIcon, 2 to flStub,
    // 3 to proView and 4 to ivPreview.
    mCallback1 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 4);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Overwrites mDirtyFlags with 0x2, the only flag that makes executeBindings() attach the click listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any pending 0x1 is lost here, which changes nothing because executeBindings acts
            // only on 0x2.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while any flag is unapplied. It reads under the same lock that executeBindings() uses to clear
   * the flags.
   */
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
  public void setViewModel(app.customicon.IconPageCallbacks ViewModel) {
    // Clicks read this field when they happen, so a new viewModel takes effect at once even though
    // executeBindings does nothing for flag 0x1.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 4, then asks the base class to schedule a rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a flag set while listeners are being
    // attached below waits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With only 0x1 set, as after setViewModel, nothing is attached. With 0x2 or 0x3, all four
    // listeners are set.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivIcon.setOnClickListener(mCallback1);
      this.flStub.setOnClickListener(mCallback2);
      this.proView.setOnClickListener(mCallback3);
      this.ivPreview.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    app.customicon.IconPageCallbacks viewModel = this.viewModel;
    // Case numbers map to page methods: 1 to onPageLoading, 2 to onPageError, 3 to onPageSelected
    // and 4 to onPageRefresh. A null viewModel or any other sourceId makes the click do nothing.
    switch(sourceId) {
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPageError();
        }
        break;
      }
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPageLoading();
        }
        break;
      }
      case 3: {
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPageSelected();
        }
        break;
      }
      case 4: {
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onPageRefresh();
        }
        break;
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no variable is stored through this generic path;
        // setViewModel is what stores the callbacks.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is reported as needing a rebind.
        return false;
    }
}
