/*
 * Typed binding for dialog_choice_widget. It holds five views and three bindable values: a Widget,
 * a widget-type string and a DialogChoiceWidget.DialogChoiceListener. The setters are abstract so
 * the concrete subclass can mark a dirty bit and request a rebind on each assignment, while the
 * getters here return the stored field. The inflate and bind overloads create a new binding or
 * wrap an existing view, and the data binding library builds the subclass from either path.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class DialogChoiceWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final WormDotsIndicator pageIndicatorView;

  @NonNull
  public final AppCompatTextView tvChoice;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The bindable fields start as null. They are written only through the subclass's setters, or
   * through setVariable, which calls those setters.
   */
  @Bindable
  protected Widget mWidget;

  @Bindable
  protected String mWidgetType;

  @Bindable
  protected DialogChoiceWidget.DialogChoiceListener mListener;

  protected DialogChoiceWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11, AppCompatTextView appCompatTextView5,
      WormDotsIndicator pageIndicatorView, AppCompatTextView tvChoice, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatTextView5 = appCompatTextView5;
    this.pageIndicatorView = pageIndicatorView;
    this.tvChoice = tvChoice;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies observers under the widget
   * property id and requests a rebind.
   */
  public abstract void setWidget(@Nullable Widget widget);

  @Nullable
  public Widget getWidget() {
    // Returns the last value set, or null if setWidget has not been called.
    return mWidget;
  }

  public abstract void setWidgetType(@Nullable String widgetType);

  @Nullable
  public String getWidgetType() {
    // Null until setWidgetType runs. The subclass passes it to the listener as it is when the
    // add-widget click happens.
    return mWidgetType;
  }

  /**
   * This listener receives the close and add-widget clicks handled in the subclass. While it is
   * null, those clicks do nothing.
   */
  public abstract void setListener(@Nullable DialogChoiceWidget.DialogChoiceListener listener);

  @Nullable
  public DialogChoiceWidget.DialogChoiceListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_choice_widget and passes root and attachToRoot through.
    return ViewDataBinding.<DialogChoiceWidgetBinding>inflateInternal(inflater, R.layout.dialog_choice_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogChoiceWidgetBinding>inflateInternal(inflater, R.layout.dialog_choice_widget, null, false, component);
  }

  public static DialogChoiceWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoiceWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have come from R.layout.dialog_choice_widget.
    return (DialogChoiceWidgetBinding)bind(component, view, R.layout.dialog_choice_widget);
  }
}
