/*
 * Declares the typed binding for the fragment_icon_page layout. It exposes two included bindings,
 * a RecyclerView and a ShimmerLayout as final fields, holds the bindable retry listener and offers
 * static inflate and bind factories. Every factory ends in the data-binding base with the same
 * layout resource; overloads without a component pass DataBindingUtil's default component. A
 * concrete subclass supplies setButtonRetryListener and the view instances.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;

public abstract class FragmentIconPageBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter. The getter returns the stored value as is, so it is
     * null until a listener is set.
     */
    @Bindable
    protected ButtonRetryListener mButtonRetryListener;
    public final LayoutNoInternetBinding layoutNoInternet;
    public final LayoutRetryBinding layoutRetry;
    public final androidx.recyclerview.widget.RecyclerView recyclerIconPack;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

    /**
     * The subclass passes views it has already located. The count tells the base how many
     * observable fields it tracks.
     */
    protected FragmentIconPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LayoutNoInternetBinding layoutNoInternet,
          LayoutRetryBinding layoutRetry,
          androidx.recyclerview.widget.RecyclerView recyclerIconPack,
          io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoInternet = layoutNoInternet;
        this.layoutRetry = layoutRetry;
        this.recyclerIconPack = recyclerIconPack;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * An implementation stores the listener, marks it dirty and requests a rebind, so the change
     * reaches the included layouts on the next pass.
     */
    public abstract void setButtonRetryListener(@Nullable ButtonRetryListener ButtonRetryListener);

    @Nullable
    public ButtonRetryListener getButtonRetryListener() {
        return mButtonRetryListener;
    }

    @NonNull
    public static FragmentIconPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the binding component is filled in here; root and attachToRoot pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIconPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_icon_page under root, attaching it when attachToRoot
        // is true, and returns its binding typed to this class.
        return androidx.databinding.ViewDataBinding.<FragmentIconPageBinding>inflateInternal(inflater, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIconPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the view is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIconPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no parent layout params are applied and
        // nothing is attached.
        return androidx.databinding.ViewDataBinding.<FragmentIconPageBinding>inflateInternal(inflater, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentIconPageBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIconPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base which binding class to build for a view inflated from
        // fragment_icon_page.
        return (FragmentIconPageBinding)bind(bindingComponent, view, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_page);
    }
}
