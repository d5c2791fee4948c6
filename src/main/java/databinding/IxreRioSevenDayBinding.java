/*
 * Binds the item_daily_gift_seven_day layout, exposing seven view references and two variables, an
 * IxreRioView2 and an IxreRio. The abstract setters setIxreRio and setDayReward must be
 * implemented by a concrete subclass; this class only declares mIxreRio and mDayReward. Both
 * inflate overloads end in inflateInternal with this layout.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.RotateImageView;

import app.coins.IxreRioView2;
import app.dao.IxreRio;
import app.resources.LayoutRes;

public abstract class IxreRioSevenDayBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final FrameLayout container;

  public final View divider;

  /**
   * This ConstraintLayout is a separate constructor argument from the _root handed to the
   * superclass.
   */
  public final ConstraintLayout root;

  public final RotateImageView rotateIcon;

  public final AppCompatTextView label;

  /**
   * Both variable fields are public and not final, and the constructor never assigns them, so they
   * start as null. Writing them directly skips whatever the setters do.
   */
  public IxreRioView2 mIxreRio;

  public IxreRio mDayReward;

  public IxreRioSevenDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, FrameLayout container, View divider,
      ConstraintLayout root, RotateImageView rotateIcon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.divider = divider;
    this.root = root;
    this.rotateIcon = rotateIcon;
    this.label = label;
  }

  /**
   * Passes viewGroup and attachToParent through unchanged and supplies the component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static IxreRioSevenDayBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IxreRioSevenDayBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // The explicit type argument makes inflateInternal return an IxreRioSevenDayBinding with no
    // cast at the call site.
    return ViewDataBinding.<IxreRioSevenDayBinding>inflateInternal(inflater, LayoutRes.item_daily_gift_seven_day, viewGroup, attachToParent, component);
  }

  public abstract void setIxreRio(IxreRioView2 ixreRio);

  public abstract void setDayReward(IxreRio dayReward);
}
