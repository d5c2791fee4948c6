/*
 * Typed handle for the no-internet layout, with a ButtonRetryListener as its only bindable
 * variable. The inflate and bind overloads create or attach instances for layout_no_internet, and
 * the shorter ones pass DataBindingUtil.getDefaultComponent(). setListener is abstract so the
 * subclass can mark the variable dirty and schedule a rebind. getListener just returns the stored
 * field.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {

    /**
     * The implementation reads this when the retry view is clicked rather than at bind time. A new
     * listener therefore takes effect on the next click, and null makes clicks do nothing.
     */
    @Bindable
    protected ButtonRetryListener mListener;

    protected LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Implementations must store into mListener and raise the change notification. Callers should
     * use this method rather than write the field directly.
     */
    public abstract void setListener(@Nullable ButtonRetryListener listener);
    @Nullable
    public ButtonRetryListener getListener() {
        return mListener;
    }
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutNoInternetBinding)ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutNoInternetBinding)ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, bindingComponent);
    }
    public static LayoutNoInternetBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutNoInternetBinding)bind(bindingComponent, view, R.layout.layout_no_internet);
    }
}
