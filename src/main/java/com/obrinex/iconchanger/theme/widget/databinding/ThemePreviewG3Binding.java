/*
 * Declares the view fields and the model property for the theme_preview_g3 layout, together with
 * static entry points that inflate that layout or attach to an existing view of it. The fields are
 * final and are set once by the protected constructor from views the subclass has already found.
 * setModel is abstract, so the subclass decides how a new model is recorded and rebound, while
 * getModel returns the stored field. The inflate overloads end in inflateInternal with
 * R.layout.theme_preview_g3, and the bind overloads wrap an already inflated view of that layout.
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
 * Holds twelve icon image views, three widget image views, two constraint layouts and two plain
 * views. The concrete subclass supplies the binding logic.
 */
public abstract class ThemePreviewG3Binding extends ViewDataBinding {

    /**
     * Every view field is public, final and marked NonNull, so callers can use it without a null
     * check once construction has finished.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWidget1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWidget2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWidget3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v3;

    @NonNull
    public final android.view.View view4;

    @NonNull
    public final android.view.View view5;

    /**
     * Marked Bindable so it can be reported as a property change; subclasses write it in setModel,
     * and getModel reads it directly.
     */
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.data.model.theme.Theme mModel;

    /**
     * The parameter order has to match the order in which the subclass passes its mapped views.
     * Each argument is assigned to the field of the same name.
     */
    protected ThemePreviewG3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iv1, androidx.appcompat.widget.AppCompatImageView iv10,
        androidx.appcompat.widget.AppCompatImageView iv11, androidx.appcompat.widget.AppCompatImageView iv12,
        androidx.appcompat.widget.AppCompatImageView iv13, androidx.appcompat.widget.AppCompatImageView iv14,
        androidx.appcompat.widget.AppCompatImageView iv15, androidx.appcompat.widget.AppCompatImageView iv16,
        androidx.appcompat.widget.AppCompatImageView iv2, androidx.appcompat.widget.AppCompatImageView iv3,
        androidx.appcompat.widget.AppCompatImageView iv4, androidx.appcompat.widget.AppCompatImageView iv9,
        androidx.appcompat.widget.AppCompatImageView ivWidget1,
        androidx.appcompat.widget.AppCompatImageView ivWidget2,
        androidx.appcompat.widget.AppCompatImageView ivWidget3,
        androidx.constraintlayout.widget.ConstraintLayout v1,
        androidx.constraintlayout.widget.ConstraintLayout v3, android.view.View view4,
        android.view.View view5) {
        // Runs first, as the language requires, so that the root and the local field count are
        // recorded before the fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv11 = iv11;
        this.iv12 = iv12;
        this.iv13 = iv13;
        this.iv14 = iv14;
        this.iv15 = iv15;
        this.iv16 = iv16;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv9 = iv9;
        this.ivWidget1 = ivWidget1;
        this.ivWidget2 = ivWidget2;
        this.ivWidget3 = ivWidget3;
        this.v1 = v1;
        this.v3 = v3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Abstract so that the concrete class can both store the value and mark it dirty for the next
     * binding pass.
     */
    public abstract void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model);

    /**
     * Returns the last stored model, which is null until a model has been set.
     */
    @Nullable
    public com.obrinex.iconchanger.theme.widget.data.model.theme.Theme getModel() {
        return mModel;
    }

    /**
     * Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
     * root is added to root.
     */
    @NonNull
    public static ThemePreviewG3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemePreviewG3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Supplies the fixed layout id, so every overload produces a binding for theme_preview_g3
        // only.
        return ViewDataBinding.<ThemePreviewG3Binding>inflateInternal(inflater, R.layout.theme_preview_g3, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so layout parameters that depend on a parent are
     * not applied.
     */
    @NonNull
    public static ThemePreviewG3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemePreviewG3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ThemePreviewG3Binding>inflateInternal(inflater, R.layout.theme_preview_g3, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated theme_preview_g3 layout, and the result
     * is cast to this type.
     */
    public static ThemePreviewG3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemePreviewG3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the returned binding belongs to this layout; a binding of another
        // class would fail here.
        return (ThemePreviewG3Binding)bind(component, view, R.layout.theme_preview_g3);
    }
}
