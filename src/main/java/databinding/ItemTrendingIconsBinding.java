/*
 * Typed binding for a trending icon pack row: a see-all button, four image slots and a content
 * layout, plus an IconPack variable set through the abstract setIconPack. Inflation goes through
 * inflateInternal with LayoutRes.item_trending_icons.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;

import app.resources.LayoutRes;

public abstract class ItemTrendingIconsBinding extends ViewDataBinding {
  public final LinearLayoutCompat btnSeeAll;
  public final AppCompatImageView imageOne;
  public final AppCompatImageView imageTwo;
  public final AppCompatImageView imageThree;
  public final AppCompatImageView imageFour;
  public final ConstraintLayout layoutContent;
  /**
   * Not assigned in this class; only a subclass or caller writes it.
   */
  public IconPack mIconPack;
  public ItemTrendingIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSeeAll, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour,
      ConstraintLayout layoutContent) {
    // imageOne through imageFour share one type, so the four positional arguments must follow the
    // declared order to land in the right slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAll = btnSeeAll;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutContent = layoutContent;
  }

  public abstract void setIconPack(IconPack iconPack);

  public static ItemTrendingIconsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingIconsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent and attach flag pass straight to inflateInternal; the short overload only adds
    // the default component.
    return (ItemTrendingIconsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_trending_icons, root, attachToRoot, component);
  }
}
