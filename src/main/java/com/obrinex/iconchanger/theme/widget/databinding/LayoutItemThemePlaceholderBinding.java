/*
 * Typed entry point for the theme placeholder layout. The inflate overloads inflate
 * layout_item_theme_placeholder through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view; all of them return this type. The layout exposes no views or
 * variables, so the class holds nothing beyond what ViewDataBinding keeps. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public abstract class LayoutItemThemePlaceholderBinding extends ViewDataBinding {

    protected LayoutItemThemePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static LayoutItemThemePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemThemePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemThemePlaceholderBinding)ViewDataBinding.<LayoutItemThemePlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_theme_placeholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemThemePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemThemePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutItemThemePlaceholderBinding)ViewDataBinding.<LayoutItemThemePlaceholderBinding>inflateInternal(inflater, R.layout.layout_item_theme_placeholder, null, false, bindingComponent);
    }
    public static LayoutItemThemePlaceholderBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemThemePlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view was inflated from, so it can
        // build the matching binding.
        return (LayoutItemThemePlaceholderBinding)bind(bindingComponent, view, R.layout.layout_item_theme_placeholder);
    }
}
