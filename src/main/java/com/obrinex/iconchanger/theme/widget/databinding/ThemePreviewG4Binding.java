/*
 * Declares the view fields and the model property for the theme_preview_g4 layout, together with
 * static entry points that inflate that layout or wrap an existing view of it. The protected
 * constructor receives every view from the concrete subclass and stores each one in a final field.
 * setModel is abstract, so the subclass records a new model and schedules the rebind, while
 * getModel returns the stored field. All inflate overloads end in inflateInternal with
 * R.layout.theme_preview_g4, and the bind overloads cast the looked-up binding to this type.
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

/**
 * Holds sixteen icon image views, two widget image views, two constraint layouts and three plain
 * views. The concrete subclass provides the binding logic.
 */
public abstract class ThemePreviewG4Binding extends ViewDataBinding {

    /**
     * Every view field is public, final and marked NonNull, and is set exactly once in the
     * constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv17;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv18;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv19;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv20;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv21;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv22;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv23;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv24;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv4;

    /**
     * This layout has two widget image views rather than three, so any binding step may fill only
     * these two.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWidget1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWidget2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v3;

    @NonNull
    public final android.view.View view5;

    @NonNull
    public final android.view.View view6;

    @NonNull
    public final android.view.View view7;

    /**
     * Marked Bindable so it can be reported as a property change; subclasses assign it in
     * setModel, and getModel reads it directly.
     */
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.data.model.theme.Theme mModel;

    /**
     * The parameter order has to match the order in which the subclass passes its mapped views; a
     * swap stores a view under the wrong field name.
     */
    protected ThemePreviewG4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iv1, androidx.appcompat.widget.AppCompatImageView iv13,
        androidx.appcompat.widget.AppCompatImageView iv14, androidx.appcompat.widget.AppCompatImageView iv15,
        androidx.appcompat.widget.AppCompatImageView iv16, androidx.appcompat.widget.AppCompatImageView iv17,
        androidx.appcompat.widget.AppCompatImageView iv18, androidx.appcompat.widget.AppCompatImageView iv19,
        androidx.appcompat.widget.AppCompatImageView iv2, androidx.appcompat.widget.AppCompatImageView iv20,
        androidx.appcompat.widget.AppCompatImageView iv21, androidx.appcompat.widget.AppCompatImageView iv22,
        androidx.appcompat.widget.AppCompatImageView iv23, androidx.appcompat.widget.AppCompatImageView iv24,
        androidx.appcompat.widget.AppCompatImageView iv3, androidx.appcompat.widget.AppCompatImageView iv4,
        androidx.appcompat.widget.AppCompatImageView ivWidget1,
        androidx.appcompat.widget.AppCompatImageView ivWidget2,
        androidx.constraintlayout.widget.ConstraintLayout v2,
        androidx.constraintlayout.widget.ConstraintLayout v3, android.view.View view5,
        android.view.View view6, android.view.View view7) {
        // The superclass records the root and the local field count before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv13 = iv13;
        this.iv14 = iv14;
        this.iv15 = iv15;
        this.iv16 = iv16;
        this.iv17 = iv17;
        this.iv18 = iv18;
        this.iv19 = iv19;
        this.iv2 = iv2;
        this.iv20 = iv20;
        this.iv21 = iv21;
        this.iv22 = iv22;
        this.iv23 = iv23;
        this.iv24 = iv24;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivWidget1 = ivWidget1;
        this.ivWidget2 = ivWidget2;
        this.v2 = v2;
        this.v3 = v3;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * Abstract so that the concrete class can store the value and mark it dirty for the next
     * binding pass.
     */
    public abstract void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model);

    /**
     * Returns the last stored model, which is null before one is set.
     */
    @Nullable
    public com.obrinex.iconchanger.theme.widget.data.model.theme.Theme getModel() {
        return mModel;
    }

    /**
     * Uses the default component held by DataBindingUtil; attachToRoot decides whether the
     * inflated root is added to root.
     */
    @NonNull
    public static ThemePreviewG4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemePreviewG4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties every inflate overload to theme_preview_g4.
        return ViewDataBinding.<ThemePreviewG4Binding>inflateInternal(inflater, R.layout.theme_preview_g4, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so parent-dependent layout parameters are not
     * applied.
     */
    @NonNull
    public static ThemePreviewG4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemePreviewG4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ThemePreviewG4Binding>inflateInternal(inflater, R.layout.theme_preview_g4, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated theme_preview_g4 layout.
     */
    public static ThemePreviewG4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemePreviewG4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to this layout; a binding
        // of another class would fail here.
        return (ThemePreviewG4Binding)bind(component, view, R.layout.theme_preview_g4);
    }
}
