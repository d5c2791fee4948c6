/*
 * Holds typed references to the views of the activity_icon_guide layout: a back image, five
 * rounded guide-step images, a scroll view and a plain view. It also supplies static factories
 * that inflate that layout or bind an existing view to it. No bindable variables are declared, so
 * once created the binding only gives callers direct access to these views, which the constructor
 * stores from the subclass's mapped array.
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

public abstract class ActivityIconGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGuideStep1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGuideStep2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGuideStep3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGuideStep4;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGuideStep5;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View view8;

    /**
     * Each view argument comes from the subclass's bindings array. The fields are final and set
     * only here.
     */
    protected ActivityIconGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , com.makeramen.roundedimageview.RoundedImageView ivGuideStep1
        , com.makeramen.roundedimageview.RoundedImageView ivGuideStep2
        , com.makeramen.roundedimageview.RoundedImageView ivGuideStep3
        , com.makeramen.roundedimageview.RoundedImageView ivGuideStep4
        , com.makeramen.roundedimageview.RoundedImageView ivGuideStep5
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.view.View view8
    ) {
        // _localFieldCount is the number of observable fields to track;
        // ActivityIconGuideBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGuideStep1 = ivGuideStep1;
        this.ivGuideStep2 = ivGuideStep2;
        this.ivGuideStep3 = ivGuideStep3;
        this.ivGuideStep4 = ivGuideStep4;
        this.ivGuideStep5 = ivGuideStep5;
        this.nestedScrollView = nestedScrollView;
        this.view8 = view8;
    }
    @NonNull
    public static ActivityIconGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIconGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return (ActivityIconGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_icon_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIconGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIconGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new root view gets no layout parameters from a
        // container.
        return (ActivityIconGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_icon_guide, null, false, component);
    }
    public static ActivityIconGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIconGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from activity_icon_guide and casts the result to this type.
        return (ActivityIconGuideBinding)bind(component, view, R.layout.activity_icon_guide);
    }
}
