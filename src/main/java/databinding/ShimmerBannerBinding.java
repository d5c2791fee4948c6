/*
 * Wires the banner layout of a preview screen to a PreviewViewModel through click handlers. The
 * constructors map the root's views into a ten-slot array, give eight of them to BaseViewBinding
 * and keep the root and title. They also create three OnClickListener objects with ids 1 to 3 that
 * call back into _internalCallbackOnClick. invalidateAll sets bit 0x4, and the next
 * executeBindings attaches the listeners; each click reads the current viewModel field, so a new
 * view model needs no new listeners.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.resources.ViewIds;
import preview.PreviewViewModel;

public class ShimmerBannerBinding extends BaseViewBinding implements OnClickListener.Listener {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.statusBarView, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.tvThemeName, 6);
    sViewsWithIds.put(ViewIds.viewPager2, 7);
    sViewsWithIds.put(ViewIds.dotsIndicator, 8);
    sViewsWithIds.put(ViewIds.bannerView, 9);
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final View.OnClickListener bannerClickListener;

  public final View.OnClickListener dotsClickListener;

  public final View.OnClickListener toolbarClickListener;

  public long mDirtyFlags = -1L;

  public ShimmerBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: indexes 4 to 9 come from sViewsWithIds, and 0 to 3 are read directly by the
    // second constructor.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ShimmerBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts assume each slot holds the listed type; if a layout change moves a view into the
    // wrong slot, this throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomBannersView) bindings[9]
        , (DotsIndicator) bindings[8]
        , (ShimmerLayout) bindings[2]
        , (StatusBarView) bindings[4]
        , (View) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (ViewPager2) bindings[7]
        );
    // Tags on these bound views are cleared after mapping, and setRootTag then attaches this
    // binding to the root view.
    this.imageView.setTag(null);
    this.shimmerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root);
    // the ids identify the clicked view in onClick
    bannerClickListener = new OnClickListener(this, 2);
    // These ids must match the cases in onClick: 1 calls onBackClicked, while 2 and 3 both call
    // onGetThemeClicked.
    dotsClickListener = new OnClickListener(this, 3);
    toolbarClickListener = new OnClickListener(this, 1);
    // invalidateAll() marks a full rebind, so the first i() installs the listeners.
    invalidateAll();
  }

  @Override
  public void setViewModel(PreviewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTheme(Theme theme) {
    // Only stores the field: executeBindings reads no theme, so no dirty bit is set and no rebind
    // is requested.
    this.theme = theme;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      case 1: {
        // Copying the field to a local keeps the null check and the call on one object even if
        // setViewModel runs in between; with no view model the click is ignored.
        PreviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onBackClicked();
        }
        break;
      }
      case 2: {
        PreviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onGetThemeClicked();
        }
        break;
      }
      case 3: {
        PreviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onGetThemeClicked();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter or invalidateAll arriving during
      // binding sets its bit afresh for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // listeners are only set after a full invalidation
    if ((dirtyFlags & 4L) != 0) {
      // For example, after only setViewModel the flags are 0x2 and 0x2 & 4 is 0, so no listeners
      // are reattached.
      this.imageView.setOnClickListener(toolbarClickListener);
      this.shimmerLayout.setOnClickListener(bannerClickListener);
      this.titleText.setOnClickListener(dotsClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the -1 start value, until executeBindings clears
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the same id setViewModel notifies, is accepted; any other id returns
        // false, so the theme cannot be set this way.
        if (4 == variableId) {
            setViewModel((PreviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so nothing is observed and every change reports
        // false.
        return false;
    }
}
