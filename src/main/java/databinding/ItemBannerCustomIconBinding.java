/*
 * Typed binding for a banner item layout: seven view references set once in the constructor, plus
 * a listener variable written through the abstract setIconModel. The three-argument inflate fills
 * in the default component and hands the parent and attach flag through to inflateInternal.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.iconlist.IconPackAdapter;
import app.resources.LayoutRes;

public abstract class ItemBannerCustomIconBinding extends ViewDataBinding {
  public final AppCompatImageView imageIcon;
  public final ConstraintLayout layoutRoot;
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textSubtitle;
  public final AppCompatTextView textPrice;
  public final AppCompatImageView imageBadge;
  public final ConstraintLayout layoutContent;
  /**
   * This class never assigns the field itself; only a subclass or outside code can.
   */
  public IconPackAdapter.OnIconPackActionListener mIconModel;
  public ItemBannerCustomIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, ConstraintLayout layoutRoot, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle, AppCompatTextView textPrice, AppCompatImageView imageBadge,
      ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.imageBadge = imageBadge;
    this.layoutContent = layoutContent;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener is stored and when views rebind.
   */
  public abstract void setIconModel(IconPackAdapter.OnIconPackActionListener iconModel);

  public static ItemBannerCustomIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component so adapter code need not call the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCustomIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the parent only supplies layout params; when it is true,
    // LayoutInflater adds the new view to that parent.
    return (ItemBannerCustomIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_banner_custom_icon, root, attachToRoot, component);
  }
}
