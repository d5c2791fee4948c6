/*
 * Connects a theme detail layout to a Theme and a PreviewViewModel, using a bit mask to track
 * which inputs changed. setTheme, setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings later reads and clears the mask under the instance lock and applies only the
 * affected work. The crown badge follows the theme. Five click listeners are installed only on a
 * full invalidate, and each routes through _internalCallbackOnClick to the view model current at
 * click time. Bit 0x1 marks the theme, 0x2 the view model and 0x4 everything.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import app.theme.binding.ThemeImageBinder;
import io.supercharge.shimmerlayout.ShimmerLayout;
import app.resources.ViewIds;
import preview.PreviewViewModel;

public class ItemThemeDownloadBinding extends ThemeDetailBinding5 implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to fixed slots in the bindings array that mapBindings fills, so those views land
   * at indices 7 to 12 and the constructor can cast them by position.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // positions of the views without binding expressions in the bindings array
  static {
    viewIdToIndex.put(ViewIds.statusBarView, 7);
    viewIdToIndex.put(ViewIds.groupViewDownload, 8);
    viewIdToIndex.put(ViewIds.ivWallpaper, 9);
    viewIdToIndex.put(ViewIds.progressBar, 10);
    viewIdToIndex.put(ViewIds.view2, 11);
    viewIdToIndex.put(ViewIds.bannerView, 12);
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleView;

  public final View.OnClickListener onBannerClick;

  public final View.OnClickListener onDownloadClick;

  public final View.OnClickListener onApplyClick;

  public final View.OnClickListener onShareClick;

  public final View.OnClickListener onPreviewClick;

  /**
   * The constructor overwrites this with 0x4 through invalidateAll, so the starting value is never
   * read by executeBindings.
   */
  public long dirtyFlags = -1L;

  public ItemThemeDownloadBinding(final DataBindingComponent bindingComponent, final View root) {
    // Asks mapBindings for 13 slots: slot 0 is the root, slots 1 to 6 are the views carrying
    // binding expressions, and slots 7 to 12 come from viewIdToIndex.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdToIndex));
  }

  public ItemThemeDownloadBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order must match the superclass constructor's parameter order, because each slot is
    // cast to the type expected at that position.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5], (CustomBannersView) bindings[12], (FrameLayout) bindings[1],
        (Group) bindings[8], (AppCompatImageView) bindings[9], (ProgressBar) bindings[10],
        (StatusBarView) bindings[7], (ShimmerLayout) bindings[2], (View) bindings[11]);
    // Clears the tag that marked each bound view for lookup, so the view's tag is free once the
    // binding exists.
    this.ivBadge.setTag(null);
    this.ivCover.setTag(null);
    this.ivLogo.setTag(null);
    this.frameLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[3];
    this.titleView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.onBannerClick = new OnClickListener(this, 3);
    this.onDownloadClick = new OnClickListener(this, 4);
    this.onApplyClick = new OnClickListener(this, 1);
    this.onShareClick = new OnClickListener(this, 2);
    this.onPreviewClick = new OnClickListener(this, 5);
    // Runs last so the first rebind sees every view and listener in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs because 0x4 already stands for every binding, and 0x4 passes both
      // masks tested in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock the setters use, so a bit set on another thread is seen; the
      // result stays true from any setter until executeBindings clears the mask.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(final PreviewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 is not tested in executeBindings; the view model is only read when a click
      // arrives, so a new one needs no view updates.
      dirtyFlags |= 0x2L;
    }
    // The property id 4 matches the id that setVariable routes to setViewModel, and 7 matches the
    // one it routes to setTheme.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTheme(final Theme theme) {
    this.theme = theme;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and zeroing the mask in one locked step means a setter that runs afterwards
      // sets a fresh bit and triggers another pass, so no change is lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Theme theme = this.theme;
    // Mask 0x5 covers the theme bit and the full-invalidate bit. For example, setTheme after the
    // first bind leaves 0x1, and 0x1 & 0x5 is 1, so the badge is bound again.
    if ((dirtyFlags & 0x5L) != 0) {
      ThemeImageBinder.bindCrownBadge(this.ivBadge, theme);
    }
    // Only a full invalidate reaches this block: with a mask of 0x1 from setTheme, 0x1 & 0x4 is 0,
    // so the listeners are not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivCover.setOnClickListener(this.onDownloadClick);
      this.ivLogo.setOnClickListener(this.onPreviewClick);
      this.frameLayout.setOnClickListener(this.onApplyClick);
      this.titleView.setOnClickListener(this.onBannerClick);
      this.shimmerLayout.setOnClickListener(this.onShareClick);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int cId, final View v) {
    // Read once per click, so the handler uses whichever view model is set at that moment; before
    // setViewModel is called, a click does nothing.
    final PreviewViewModel theViewModel = this.viewModel;
    // Every one of the five ids calls onGetThemeClicked, and an id outside 1 to 5 falls through to
    // the final return without any action.
    switch (cId) {
      case 1: {
        if (theViewModel != null) {
          theViewModel.onGetThemeClicked();
        }
        return;
      }
      case 2: {
        if (theViewModel != null) {
          theViewModel.onGetThemeClicked();
        }
        return;
      }
      case 3: {
        if (theViewModel != null) {
          theViewModel.onGetThemeClicked();
        }
        return;
      }
      case 4: {
        if (theViewModel != null) {
          theViewModel.onGetThemeClicked();
        }
        return;
      }
      case 5: {
        if (theViewModel != null) {
          theViewModel.onGetThemeClicked();
        }
        return;
      }
    }
    return;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type throws ClassCastException from the cast; an unknown id
        // returns false so the caller can tell that it was not accepted.
        if (4 == variableId) {
            setViewModel((PreviewViewModel) variable);
        } else if (7 == variableId) {
            setTheme((Theme) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass constructor
        // received a local field count of 0.
        return false;
    }
}
