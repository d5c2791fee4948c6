/*
 * Binding for the icon widget header item, exposing a single title text view. The static inflate
 * builds it from the header layout through the default binding component, and a subclass supplies
 * the view through the constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

/**
 * DataBinding for the icon widget header item.
 */
public abstract class IconWidgetHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public IconWidgetHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Passes the default component on to inflateWithComponent. With attachToParent false, parent
     * only supplies layout parameters.
     */
    public static IconWidgetHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconWidgetHeaderBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal returns the base binding type, so this cast holds only if the header
        // layout produces this binding class.
        return (IconWidgetHeaderBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutRes.item_icon_widget_header,
                parent,
                attachToParent,
                bindingComponent);
    }
}
