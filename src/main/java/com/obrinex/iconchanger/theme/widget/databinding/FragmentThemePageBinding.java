/*
 * Declares the typed view fields and the inflate and bind entry points for the fragment_theme_page
 * layout, along with the ButtonRetryListener variable whose setter a subclass supplies. Every
 * inflate overload ends in inflateInternal with that one layout, and bind casts what binding an
 * existing view returns. The view fields are assigned once in the constructor and never change
 * afterwards.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public abstract class FragmentThemePageBinding extends ViewDataBinding {
    @NonNull
    public final com.obrinex.iconchanger.theme.widget.views.LockableNestedScrollView NestedScrollView;
    @NonNull
    public final com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding layoutNoInternet;
    @NonNull
    public final com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding layoutRetry;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTheme;
    @NonNull
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    /**
     * Written only by the subclass's setButtonRetryListener; getButtonRetryListener returns the
     * last value set, which may be null.
     */
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener mButtonRetryListener;

    protected FragmentThemePageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obrinex.iconchanger.theme.widget.views.LockableNestedScrollView NestedScrollView, com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding layoutNoInternet, com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding layoutRetry, androidx.recyclerview.widget.RecyclerView recyclerTheme, io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 2 for
        // its two included layouts.
        super(_bindingComponent, _root, _localFieldCount);
        this.NestedScrollView = NestedScrollView;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutRetry = layoutRetry;
        this.recyclerTheme = recyclerTheme;
        this.shimmerLayout = shimmerLayout;
    }
    /**
     * The subclass stores the listener, marks it dirty and forwards it to both included layouts on
     * its next binding pass.
     */
    public abstract void setButtonRetryListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener buttonRetryListener);
    @Nullable
    public com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener getButtonRetryListener() {
        return mButtonRetryListener;
    }
    @NonNull
    public static FragmentThemePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated view is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThemePageBinding>inflateInternal(inflater, R.layout.fragment_theme_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThemePageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentThemePageBinding>inflateInternal(inflater, R.layout.fragment_theme_page, null, false, component);
    }
    public static FragmentThemePageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_theme_page layout, since the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThemePageBinding)bind(component, view, R.layout.fragment_theme_page);
    }

}
