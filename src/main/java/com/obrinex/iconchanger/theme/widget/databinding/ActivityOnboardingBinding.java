/*
 * Declares the typed view holder for the onboarding screen: each public final field is a view from
 * R.layout.activity_onboarding, handed in once through the constructor by a subclass, next to one
 * bindable OnboardingListener slot. Callers get an instance only through the static inflate or
 * bind factories, which all pass the same layout id to ViewDataBinding, and then supply a listener
 * with setListener, whose storage and rebinding the concrete subclass implements. getListener just
 * reads back the protected field, so it returns null until a listener has been set.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener;
import com.google.android.material.chip.ChipGroup;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView13;

    @NonNull
    public final AppCompatTextView appCompatTextView14;

    @NonNull
    public final AppCompatTextView appCompatTextView7;

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    @NonNull
    public final AppCompatTextView btContinue;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View viewLock;

    @NonNull
    public final View viewLockAd;

    @Bindable
    protected OnboardingListener mListener;

    /**
     * The views arrive already looked up by the subclass and are stored unchanged;
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding.
     */
    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
            AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
            AppCompatTextView btContinue, CardView cardView, ChipGroup chipGroup,
            AppCompatImageView ivBg, ScrollView scrollView, View viewLock, View viewLockAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView13 = appCompatTextView13;
        this.appCompatTextView14 = appCompatTextView14;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.btContinue = btContinue;
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.ivBg = ivBg;
        this.scrollView = scrollView;
        this.viewLock = viewLock;
        this.viewLockAd = viewLockAd;
    }

    /**
     * Implementations must store the listener in mListener, because getListener reads that field
     * and nothing else.
     */
    public abstract void setListener(@Nullable OnboardingListener listener);

    @Nullable
    public OnboardingListener getListener() {
        return mListener;
    }

    /**
     * Inflates R.layout.activity_onboarding using the process-wide default binding component; with
     * attachToRoot false, root only supplies layout params and the caller adds the view.
     */
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
    }

    /**
     * Root-less form: the layout is inflated with no parent and never attached, so
     * binding.getRoot() has to be added to a view tree by the caller.
     */
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the view is expected to be the root
     * inflated from activity_onboarding, since the lookup is keyed by that layout id.
     */
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
    }
}
