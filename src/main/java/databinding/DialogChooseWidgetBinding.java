/*
 * Typed binding for a dialog layout, keeping final references to its close icon, title and
 * subtitle texts, banner view, page indicator, action text and pager. The constructor stores each
 * view once, and inflate builds the tree through ViewDataBinding.inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class DialogChooseWidgetBinding extends ViewDataBinding {
  public final AppCompatImageView imageClose;
  public final AppCompatTextView textTitle;
  public final CustomBannersView bannersView;
  public final AppCompatTextView textSubtitle;
  public final WormDotsIndicator dotsIndicator;
  public final AppCompatTextView textAction;
  public final ViewPager2 viewPager;
  public DialogChooseWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatTextView textTitle, CustomBannersView bannersView,
      AppCompatTextView textSubtitle, WormDotsIndicator dotsIndicator, AppCompatTextView textAction,
      ViewPager2 viewPager) {
    // The superclass constructor must run before the fields are set. Three parameters share the
    // AppCompatTextView type, so swapping two of them would still compile but bind the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.textTitle = textTitle;
    this.bannersView = bannersView;
    this.textSubtitle = textSubtitle;
    this.dotsIndicator = dotsIndicator;
    this.textAction = textAction;
    this.viewPager = viewPager;
  }

  public static DialogChooseWidgetBinding inflate(LayoutInflater inflater) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so callers can avoid the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseWidgetBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns an unattached tree, which the caller then
    // places itself.
    return (DialogChooseWidgetBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_choose_widget_template, null, false, component);
  }
}
