/*
 * Declares the binding type for the theme_preview_g7 layout, holding public final references to
 * its twelve icon images, three widget images, three constraint containers and two plain views,
 * plus the Bindable model field. Subclasses fill the view fields through the protected constructor
 * and implement setModel. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.theme_preview_g7. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ThemePreviewG7Binding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iv1;

    public final androidx.appcompat.widget.AppCompatImageView iv13;

    public final androidx.appcompat.widget.AppCompatImageView iv14;

    public final androidx.appcompat.widget.AppCompatImageView iv15;

    public final androidx.appcompat.widget.AppCompatImageView iv16;

    public final androidx.appcompat.widget.AppCompatImageView iv2;

    public final androidx.appcompat.widget.AppCompatImageView iv3;

    public final androidx.appcompat.widget.AppCompatImageView iv4;

    public final androidx.appcompat.widget.AppCompatImageView iv5;

    public final androidx.appcompat.widget.AppCompatImageView iv6;

    public final androidx.appcompat.widget.AppCompatImageView iv7;

    public final androidx.appcompat.widget.AppCompatImageView iv8;

    public final androidx.appcompat.widget.AppCompatImageView ivWidget1;

    public final androidx.appcompat.widget.AppCompatImageView ivWidget2;

    public final androidx.appcompat.widget.AppCompatImageView ivWidget3;

    /**
     * Returned by getModel and written by the subclass's setModel, which also marks its bindings
     * dirty.
     */
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.data.model.theme.Theme mModel;

    public final androidx.constraintlayout.widget.ConstraintLayout v1;

    public final androidx.constraintlayout.widget.ConstraintLayout v2;

    public final androidx.constraintlayout.widget.ConstraintLayout v3;

    public final android.view.View view3;

    public final android.view.View view5;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are assigned by name, so a subclass must pass each cast view in this exact parameter order.
     */
    protected ThemePreviewG7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iv1
        , androidx.appcompat.widget.AppCompatImageView iv13
        , androidx.appcompat.widget.AppCompatImageView iv14
        , androidx.appcompat.widget.AppCompatImageView iv15
        , androidx.appcompat.widget.AppCompatImageView iv16
        , androidx.appcompat.widget.AppCompatImageView iv2
        , androidx.appcompat.widget.AppCompatImageView iv3
        , androidx.appcompat.widget.AppCompatImageView iv4
        , androidx.appcompat.widget.AppCompatImageView iv5
        , androidx.appcompat.widget.AppCompatImageView iv6
        , androidx.appcompat.widget.AppCompatImageView iv7
        , androidx.appcompat.widget.AppCompatImageView iv8
        , androidx.appcompat.widget.AppCompatImageView ivWidget1
        , androidx.appcompat.widget.AppCompatImageView ivWidget2
        , androidx.appcompat.widget.AppCompatImageView ivWidget3
        , androidx.constraintlayout.widget.ConstraintLayout v1
        , androidx.constraintlayout.widget.ConstraintLayout v2
        , androidx.constraintlayout.widget.ConstraintLayout v3
        , android.view.View view3
        , android.view.View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv13 = iv13;
        this.iv14 = iv14;
        this.iv15 = iv15;
        this.iv16 = iv16;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
        this.ivWidget1 = ivWidget1;
        this.ivWidget2 = ivWidget2;
        this.ivWidget3 = ivWidget3;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.view3 = view3;
        this.view5 = view5;
    }

    /**
     * The implementation stores the model and schedules a rebind. Null is accepted and leads to
     * bindings run with a null model.
     */
    public abstract void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model);

    @Nullable
    public com.obrinex.iconchanger.theme.widget.data.model.theme.Theme getModel() {
        return mModel;
    }

    @NonNull
    public static ThemePreviewG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params, if it is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThemePreviewG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding, and the type argument fixes
        // the returned binding type.
        return ViewDataBinding.<ThemePreviewG7Binding>inflateInternal(inflater, R.layout.theme_preview_g7, root, attachToRoot, component);
    }

    @NonNull
    public static ThemePreviewG7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThemePreviewG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root is not attached and gets no
        // parent layout params.
        return ViewDataBinding.<ThemePreviewG7Binding>inflateInternal(inflater, R.layout.theme_preview_g7, null, false, component);
    }

    /**
     * For a view already inflated from theme_preview_g7, such as a layout set directly as content.
     */
    public static ThemePreviewG7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ThemePreviewG7Binding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by this layout id, and the cast assumes the view came from
        // theme_preview_g7.
        return (ThemePreviewG7Binding)bind(component, view, R.layout.theme_preview_g7);
    }
}
