/*
 * An abstract data-binding class for the item_theme_widget_offline layout. It holds a rounded
 * widget image and a name text view, and declares two variables, a WidgetSelectionListener and a
 * Widget, that subclasses apply through their abstract setters. Inflation requires a parent and an
 * attach flag.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.callback.WidgetSelectionListener;
import app.resources.LayoutRes;

public abstract class ItemThemeWidgetOfflineBinding extends ViewDataBinding {

    public final RoundedImageView ivWidget;
    /**
     * Both variables start null and are not final; they are expected to change only through
     * setViewModel and setWidget so that a rebind is scheduled.
     */
    public WidgetSelectionListener viewModel;
    public Widget widget;
    public final AppCompatTextView tvWidgetName;

    public ItemThemeWidgetOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivWidget, AppCompatTextView tvWidgetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWidget = ivWidget;
        this.tvWidgetName = tvWidgetName;
    }

    /**
     * Subclasses store the listener, typically used for click handling on this item, and schedule
     * a rebind.
     */
    public abstract void setViewModel(WidgetSelectionListener viewModel);

    /**
     * Subclasses store the widget whose data fills the image and name views.
     */
    public abstract void setWidget(Widget widget);

    public static ItemThemeWidgetOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThemeWidgetOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false the item is returned detached, which is what a recycling list
        // expects.
        return (ItemThemeWidgetOfflineBinding) inflateInternal(inflater, LayoutRes.item_theme_widget_offline, parent, attachToParent, component);
    }
}
