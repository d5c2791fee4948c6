/*
 * Holds the views of the set-wallpaper dialog, an image and two texts, together with a listener
 * and a Wallpaper as bindable variables, and inflates the dialog layout. The constructor stores
 * only the views; the two variables are written through abstract setters implemented by a
 * subclass. inflate passes the dialog_set_wallpaper resource and a component to inflateInternal to
 * build that subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper;
import databinding.ComponentProvider;
import databinding.ViewDataBinding;
import app.resources.LayoutRes;
import ui.wallpaper.WallpaperDialogListener;

/**
 * Extends the ViewDataBinding imported from this project's own databinding package rather than the
 * androidx one.
 */
public abstract class SetWallpaperDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView wallpaperImage;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    /**
     * Not assigned here; it holds whatever listener the subclass setThemeEntry stores and is null
     * before that.
     */
    public WallpaperDialogListener themeEntry;
    /**
     * Not assigned here; null until the subclass setWallpaper stores a value.
     */
    public Wallpaper wallpaper;
    
    public SetWallpaperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView wallpaperImage
        , androidx.appcompat.widget.AppCompatTextView textOne
        , androidx.appcompat.widget.AppCompatTextView textTwo
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperImage = wallpaperImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
    /**
     * Both setters are abstract, so which views react to the listener or wallpaper is decided in
     * the subclass.
     */
    public abstract void setThemeEntry(WallpaperDialogListener ThemeEntry);
    public abstract void setWallpaper(Wallpaper Wallpaper);
    public static SetWallpaperDialogBinding inflate(LayoutInflater inflater) {
        // Gets the default component from ComponentProvider and delegates to the two-argument
        // overload.
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }
    @Deprecated
    public static SetWallpaperDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The root is inflated without a parent and not attached, leaving placement to the caller.
        return (SetWallpaperDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_set_wallpaper, null, false, component);
    }

}
