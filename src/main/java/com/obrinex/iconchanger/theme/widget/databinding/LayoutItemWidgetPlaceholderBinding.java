/*
 * Typed handle for the widget placeholder layout, exposing two image views as final fields set
 * once by the constructor. Callers get instances from the inflate overloads, which inflate
 * layout_item_widget_placeholder, or from bind on an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies the two views
 * from the mapped layout.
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

public abstract class LayoutItemWidgetPlaceholderBinding extends ViewDataBinding {

    /**
     * Non-null by contract; the implementation passes the view found for R.id.cardView.
     */
    @NonNull
    public final AppCompatImageView cardView;
    @NonNull
    public final AppCompatImageView cardView2;

    /**
     * Views arrive in cardView, cardView2 order. A subclass that swapped them would expose the
     * wrong view under each name.
     */
    protected LayoutItemWidgetPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cardView,
            AppCompatImageView cardView2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.cardView2 = cardView2;
    }

    @NonNull
    public static LayoutItemWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated root, and when attachToRoot is true it also
        // becomes the root's parent.
        return (LayoutItemWidgetPlaceholderBinding)ViewDataBinding.<LayoutItemWidgetPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_widget_placeholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutItemWidgetPlaceholderBinding)ViewDataBinding.<LayoutItemWidgetPlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_widget_placeholder, null, false, bindingComponent);
    }
    public static LayoutItemWidgetPlaceholderBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemWidgetPlaceholderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutItemWidgetPlaceholderBinding)bind(bindingComponent, view, R.layout.layout_item_widget_placeholder);
    }
}
