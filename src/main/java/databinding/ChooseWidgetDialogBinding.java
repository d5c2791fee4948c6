/*
 * Holds typed references to the views of the LayoutRes.dialog_choose_widget_v2 layout and inflates
 * that layout through Android data binding. A caller normally uses inflate, which forwards to
 * inflateWith with the default binding component. inflateWith has ViewDataBinding inflate the
 * layout with no parent and returns the result cast to this type. Each view field is final and is
 * set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import app.resources.LayoutRes;

public abstract class ChooseWidgetDialogBinding extends ViewDataBinding {
  public final CustomBannersView banners;

  public final LinearLayoutCompat btAddWidget;

  public final AppCompatImageView btClose;

  public final AppCompatImageView btReport;

  public final DotsIndicator indicator;

  public final AppCompatTextView titleText;

  public final AppCompatTextView addWidgetText;

  public final ViewPager2 viewPager;

  /**
   * The generated subclass passes views in this order, and some are stored under other names:
   * layoutRoot becomes btAddWidget, ivIcon becomes btReport and tvSubtitle becomes addWidgetText.
   * When adding or reordering views, match arguments by position, not by name.
   */
  public ChooseWidgetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBannersView banners, LinearLayoutCompat layoutRoot, AppCompatImageView ivClose,
      AppCompatImageView ivIcon, DotsIndicator dotsIndicator, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.btAddWidget = layoutRoot;
    this.btClose = ivClose;
    this.btReport = ivIcon;
    this.indicator = dotsIndicator;
    this.titleText = tvTitle;
    this.addWidgetText = tvSubtitle;
    this.viewPager = pager;
  }

  public static ChooseWidgetDialogBinding inflate(LayoutInflater inflater) {
    // Passes the component held by DataBindingUtil, so callers need no binding component of their
    // own.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseWidgetDialogBinding inflateWith(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToParent false gives a detached root that the caller must add to a
    // container itself. The cast throws ClassCastException if the binding made for this layout is
    // not this type.
    return (ChooseWidgetDialogBinding)inflateInternal(inflater, LayoutRes.dialog_choose_widget_v2, null, false, _bindingComponent);
  }
}
