/*
 * Declares the typed view holder for R.layout.activity_shortcut_success: sixteen public final
 * fields, set once through the constructor, give other code direct access to that layout's images,
 * texts, buttons, a CardView, a LinearLayoutCompat, a NativeAdView from the app's ads package and
 * two plain Views. Unlike the onboarding and premium holders it declares no @Bindable variable and
 * no setListener or getListener, so it only locates views and carries no state of its own.
 * Instances come from the static inflate and bind factories, which all hand the same layout id to
 * ViewDataBinding and differ only in parent, attachment and binding component.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.ads.nativev2.NativeAdView;

public abstract class ActivityShortcutSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView19;

    @NonNull
    public final AppCompatTextView appCompatTextView11;

    @NonNull
    public final AppCompatTextView appCompatTextView12;

    @NonNull
    public final AppCompatImageView btBack;

    @NonNull
    public final AppCompatTextView btOK;

    @NonNull
    public final AppCompatImageView btPremium;

    @NonNull
    public final CardView crNativeAdView;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIcon1;

    @NonNull
    public final LinearLayoutCompat llMoreIcon;

    /**
     * Typed as the app's own NativeAdView class rather than a platform view, so callers reach its
     * methods with no cast; crNativeAdView is the separate CardView field.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final AppCompatTextView tvMoreAppSize;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final View view8;

    @NonNull
    public final View viewLock;

    /**
     * Each view is stored exactly as passed; the subclass looks them up and casts them to these
     * types before calling, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityShortcutSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView appCompatImageView19,
            AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
            AppCompatImageView btBack, AppCompatTextView btOK, AppCompatImageView btPremium,
            CardView crNativeAdView, AppCompatImageView ivHome, AppCompatImageView ivIcon,
            AppCompatImageView ivIcon1, LinearLayoutCompat llMoreIcon, NativeAdView nativeAdView,
            AppCompatTextView tvMoreAppSize, AppCompatTextView tvName, View view8, View viewLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView19 = appCompatImageView19;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView12 = appCompatTextView12;
        this.btBack = btBack;
        this.btOK = btOK;
        this.btPremium = btPremium;
        this.crNativeAdView = crNativeAdView;
        this.ivHome = ivHome;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.llMoreIcon = llMoreIcon;
        this.nativeAdView = nativeAdView;
        this.tvMoreAppSize = tvMoreAppSize;
        this.tvName = tvName;
        this.view8 = view8;
        this.viewLock = viewLock;
    }

    /**
     * Inflates activity_shortcut_success with the default binding component; if attachToRoot is
     * false, root only provides layout params and the view is not added.
     */
    @NonNull
    public static ActivityShortcutSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShortcutSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShortcutSuccessBinding>inflateInternal(inflater, R.layout.activity_shortcut_success, root, attachToRoot, component);
    }

    /**
     * Detached form: the layout has no parent, so the caller has to add binding.getRoot() to a
     * view hierarchy.
     */
    @NonNull
    public static ActivityShortcutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false for parent and attach, making it the no-parent counterpart of the
     * four-argument overload.
     */
    @NonNull
    @Deprecated
    public static ActivityShortcutSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShortcutSuccessBinding>inflateInternal(inflater, R.layout.activity_shortcut_success, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating; the view is expected to be the root of
     * activity_shortcut_success.
     */
    public static ActivityShortcutSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by layout id and casts it; the single-argument bind supplies the
     * default component.
     */
    @Deprecated
    public static ActivityShortcutSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityShortcutSuccessBinding)bind(component, view, R.layout.activity_shortcut_success);
    }
}
