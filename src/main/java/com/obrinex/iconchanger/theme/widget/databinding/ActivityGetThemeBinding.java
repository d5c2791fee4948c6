/*
 * Declares typed view fields and two bindable variables, a ThemePreviewActivityListener and a
 * Theme, for the activity_get_theme layout. It also provides static factories that inflate that
 * layout or bind an existing view to it. Callers get the binding back as this abstract type.
 * setListener and setTheme are left to the subclass, which marks them dirty and schedules a
 * rebind, while the getters just return the stored fields.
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

public abstract class ActivityGetThemeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView17;
    @NonNull
    public final android.widget.FrameLayout frPreviewTheme;
    /**
     * groupViewDownload is a ConstraintLayout Group, so one visibility change applies to every
     * view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupViewDownload;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGetTheme;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View viewLock;
    // variables
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener mListener;
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.data.model.theme.Theme mTheme;

    protected ActivityGetThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView16
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView17
        , android.widget.FrameLayout frPreviewTheme
        , androidx.constraintlayout.widget.Group groupViewDownload
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView tvGetTheme
        , android.view.View view2
        , android.view.View viewLock
    ) {
        // _localFieldCount is the number of observable fields to track;
        // ActivityGetThemeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.frPreviewTheme = frPreviewTheme;
        this.groupViewDownload = groupViewDownload;
        this.progressBar = progressBar;
        this.tvGetTheme = tvGetTheme;
        this.view2 = view2;
        this.viewLock = viewLock;
    }
    /**
     * In ActivityGetThemeBindingImpl this stores the listener and only sets a dirty bit, because
     * clicks read the listener when they happen.
     */
    public abstract void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener Listener);
    @Nullable
    public com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener getListener() {
        return mListener;
    }
    public abstract void setTheme(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Theme);
    @Nullable
    public com.obrinex.iconchanger.theme.widget.data.model.theme.Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static ActivityGetThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityGetThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGetThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view is not attached and gets no layout
        // parameters from a container.
        return (ActivityGetThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_theme, null, false, component);
    }
    public static ActivityGetThemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_get_theme and casts the result to this type.
        return (ActivityGetThemeBinding)bind(component, view, R.layout.activity_get_theme);
    }
}
