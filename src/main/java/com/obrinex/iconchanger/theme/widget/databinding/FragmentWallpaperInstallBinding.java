/*
 * Declares the set-wallpaper button, the progress bar and the root ConstraintLayout of the
 * fragment_wallpaper_install layout, plus a Theme model and a WallpaperInstallFragmentListener
 * whose setters a subclass supplies. The inflate overloads all end in inflateInternal with that
 * layout, and bind casts what binding an existing view returns. The view fields are set once in
 * the constructor.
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

public abstract class FragmentWallpaperInstallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btSetWallpaper;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * rootView is the layout's root view, filled from slot 0 by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The model is read when the wallpaper image is loaded and passed to the listener when the
     * button is clicked.
     */
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.data.model.theme.Theme mModel;
    @Bindable
    protected com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener mListener;

    protected FragmentWallpaperInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btSetWallpaper, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSetWallpaper = btSetWallpaper;
        this.progressBar = progressBar;
        this.rootView = rootView;
    }
    /**
     * The subclass stores the model and marks it dirty so the wallpaper is reloaded on the next
     * pass.
     */
    public abstract void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model);
    @Nullable
    public com.obrinex.iconchanger.theme.widget.data.model.theme.Theme getModel() {
        return mModel;
    }
    public abstract void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener listener);
    @Nullable
    public com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWallpaperInstallBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_install, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no container layout parameters and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWallpaperInstallBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_install, null, false, component);
    }
    public static FragmentWallpaperInstallBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_wallpaper_install layout, since the
        // result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWallpaperInstallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWallpaperInstallBinding)bind(component, view, R.layout.fragment_wallpaper_install);
    }

}
