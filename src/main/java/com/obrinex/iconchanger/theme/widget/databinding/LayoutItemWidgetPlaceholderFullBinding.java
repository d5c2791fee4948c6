/*
 * Typed handle for the full widget placeholder layout, whose single exposed view is ivWidget. The
 * inflate overloads inflate layout_item_widget_placeholder_full through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Variants
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The
 * subclass constructor supplies ivWidget, which stays fixed for the binding's life.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public abstract class LayoutItemWidgetPlaceholderFullBinding extends ViewDataBinding {

    /**
     * Non-null by contract. In the implementation this is the layout's root view itself, not a
     * child.
     */
    @NonNull
    public final AppCompatImageView ivWidget;

    protected LayoutItemWidgetPlaceholderFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivWidget) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivWidget = ivWidget;
    }

    @NonNull
    public static LayoutItemWidgetPlaceholderFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemWidgetPlaceholderFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemWidgetPlaceholderFullBinding)ViewDataBinding.<LayoutItemWidgetPlaceholderFullBinding>inflateInternal(inflater, R.layout.layout_item_widget_placeholder_full, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemWidgetPlaceholderFullBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemWidgetPlaceholderFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (LayoutItemWidgetPlaceholderFullBinding)ViewDataBinding.<LayoutItemWidgetPlaceholderFullBinding>inflateInternal(inflater, R.layout.layout_item_widget_placeholder_full, null, false, bindingComponent);
    }
    public static LayoutItemWidgetPlaceholderFullBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemWidgetPlaceholderFullBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a layout_item_widget_placeholder_full inflation for the
        // binding to map it.
        return (LayoutItemWidgetPlaceholderFullBinding)bind(bindingComponent, view, R.layout.layout_item_widget_placeholder_full);
    }
}
