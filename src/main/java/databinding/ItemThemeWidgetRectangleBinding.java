/*
 * Binds the item_theme_widget_rectangle layout, holding two background image views, a rounded
 * preview image, two linear layouts and a diamond image as final fields. The Widget shown is the
 * only mutable state, held in a public field that is set through the abstract setWidget. Instances
 * come from inflate, which forwards the layout resource and the default component through
 * inflateInternal to ViewDataBinding.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemThemeWidgetRectangleBinding extends ViewDataBinding {

  public final AppCompatImageView ivBackground;

  public final AppCompatImageView ivBackgroundWidget;

  public final RoundedImageView ivBackgroundPreviewWidget;

  public final LinearLayoutCompat layoutContent;

  public final LinearLayoutCompat layoutContainer;

  public final AppCompatImageView ivDiamond;

  /**
   * Not final, unlike the view fields; it holds the value last passed to the implementation of
   * setWidget.
   */
  public Widget widget;

  public ItemThemeWidgetRectangleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView ivBackground, final AppCompatImageView ivBackgroundWidget,
      final RoundedImageView ivBackgroundPreviewWidget, final LinearLayoutCompat layoutContent,
      final LinearLayoutCompat layoutContainer, final AppCompatImageView ivDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivBackgroundWidget = ivBackgroundWidget;
    this.ivBackgroundPreviewWidget = ivBackgroundPreviewWidget;
    this.layoutContent = layoutContent;
    this.layoutContainer = layoutContainer;
    this.ivDiamond = ivDiamond;
  }

  @Deprecated
  public static ItemThemeWidgetRectangleBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // The parent and attach flag pass straight through, so with attachToRoot false the caller is
    // responsible for adding the returned root view.
    return ViewDataBinding.<ItemThemeWidgetRectangleBinding>inflateInternal(inflater,
        LayoutRes.item_theme_widget_rectangle, root, attachToRoot, component);
  }

  public static ItemThemeWidgetRectangleBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so each implementation decides how to store the widget and which views to rebind
   * when it changes.
   */
  public abstract void setWidget(Widget widget);
}
