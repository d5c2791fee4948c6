/*
 * Holds the data binding for a custom widget list item. The static inflate methods build it from
 * the custom widget item layout, and a listener of the adapter's click type is handed to it
 * through setItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import widget.list.WidgetAdapter;

/**
 * DataBinding for custom widget list item.
 */
public abstract class CustomWidgetItemBinding extends ViewDataBinding {

    /**
     * This is not final and stays null until it is set. Because setItem is abstract, the subclass
     * decides whether a value is stored here.
     */
    public WidgetAdapter.WidgetClickListener item;

    public CustomWidgetItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    /**
     * Inflates with the app-wide default binding component. With attachToParent true the new root
     * is added to parent; with false, parent only supplies layout parameters.
     */
    public static CustomWidgetItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomWidgetItemBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (CustomWidgetItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutRes.item_custom_new_widget,
                parent,
                attachToParent,
                bindingComponent);
    }

    public abstract void setItem(WidgetAdapter.WidgetClickListener item);
}
