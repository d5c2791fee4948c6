/*
 * Typed binding for the layout at LayoutRes.item_icon_install, holding seven view references and
 * two variables, an image model and an action listener, each with an abstract setter. Adapter code
 * inflates it with a parent and an attach flag, and the short inflate adds the default component.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;

import app.listener.IconActionListener;
import app.resources.LayoutRes;

public abstract class ItemRalvaLiaBinding extends ViewDataBinding {
  public final AppCompatImageView imageIcon;
  public final AppCompatImageView imageBadge;
  public final AppCompatImageView imageCheck;
  public final AppCompatImageView imageSelected;
  public final AppCompatTextView textName;
  public final LinearLayoutCompat layoutActions;
  public final AppCompatImageView imageArrow;
  /**
   * Neither variable field is written by this class; setIconImage and setIconItem are the abstract
   * entry points for them.
   */
  public IconImage mIconImage;
  public IconActionListener mIconItem;
  public ItemRalvaLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, AppCompatImageView imageBadge, AppCompatImageView imageCheck,
      AppCompatImageView imageSelected, AppCompatTextView textName,
      LinearLayoutCompat layoutActions, AppCompatImageView imageArrow) {
    // Five of the seven views share AppCompatImageView, so callers must pass the positional
    // arguments in the declared order or the wrong images get bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageBadge = imageBadge;
    this.imageCheck = imageCheck;
    this.imageSelected = imageSelected;
    this.textName = textName;
    this.layoutActions = layoutActions;
    this.imageArrow = imageArrow;
  }

  public abstract void setIconImage(IconImage iconImage);

  public abstract void setIconItem(IconActionListener iconItem);

  public static ItemRalvaLiaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), leaving the deprecated overload for callers that pass their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRalvaLiaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the parent is used only for layout params, and the caller adds the
    // view itself.
    return (ItemRalvaLiaBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_icon_install, root, attachToRoot, component);
  }
}
