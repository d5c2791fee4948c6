/*
 * Holds typed references to the views of the LayoutRes.fragment_icons layout and inflates that
 * layout through Android data binding. The layout has a RecyclerView, a progress bar, two
 * apply-button text views, a blurred background image and a launcher-not-supported view. inflate
 * passes the default binding component on to inflateWith, which inflates without a parent and
 * casts the result to this type. Every view field is final and is set only in the constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.views.LauncherNotSupportedView;
import app.resources.LayoutRes;

public abstract class IconsFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView bgBlur;

  public final AppCompatTextView btApplyAllIcons;

  public final AppCompatTextView btApplySelectedIcons;

  public final LauncherNotSupportedView launcherNotSupported;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ConstraintLayout layoutRoot;

  /**
   * Stores the seven views under fields of the same names. Arguments are matched by position, so
   * the subclass must pass them in this exact order.
   */
  public IconsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgBlur, AppCompatTextView btApplyAllIcons, AppCompatTextView btApplySelectedIcons,
      LauncherNotSupportedView launcherNotSupported, ProgressBar progressBar,
      RecyclerView recyclerView, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlur = bgBlur;
    this.btApplyAllIcons = btApplyAllIcons;
    this.btApplySelectedIcons = btApplySelectedIcons;
    this.launcherNotSupported = launcherNotSupported;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.layoutRoot = layoutRoot;
  }

  public static IconsFragmentBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so the caller supplies only the inflater.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconsFragmentBinding inflateWith(LayoutInflater inflater, Object _bindingComponent) {
    // With a null parent and attachToParent false, the returned root is not attached, and the
    // caller must add it to a container. The cast throws ClassCastException if this layout's
    // binding is not this type.
    return (IconsFragmentBinding)inflateInternal(inflater, LayoutRes.fragment_icons, null, false, _bindingComponent);
  }
}
