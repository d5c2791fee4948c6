/*
 * Holds seventeen views of LayoutRes.theme_preview_g5 as final fields assigned by the constructor:
 * twelve plain images, three rounded images and two ConstraintLayouts. A mutable Theme field sits
 * alongside them. The static inflate methods create an instance: the one-argument form forwards to
 * the deprecated two-argument form, which passes the inflater and layout resource to a static call
 * on the superclass and casts the result. Subclasses must implement setTheme.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemePreviewBinding9 extends g1.g_2 {

    public final AppCompatImageView ivBackground;

    public final AppCompatImageView ivFrame;

    public final AppCompatImageView ivCorner;

    public final AppCompatImageView ivThumb1;

    public final AppCompatImageView ivThumb2;

    public final AppCompatImageView ivThumb3;

    public final AppCompatImageView ivThumb4;

    public final AppCompatImageView ivThumb5;

    public final AppCompatImageView ivThumb6;

    public final AppCompatImageView ivThumb7;

    public final AppCompatImageView ivThumb8;

    public final AppCompatImageView ivThumb9;

    public final RoundedImageView ivPreview1;

    public final RoundedImageView ivPreview2;

    public final RoundedImageView ivPreview3;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout previewLayout;

    /**
     * Not set by the constructor, so it holds null until assigned.
     */
    public Theme theme;

    /**
     * The arguments run in this order: background, frame and corner images, then the nine
     * thumbnails and three previews in numeric order, then the two layouts. Each is stored as
     * given, with no checks.
     */
    public ThemePreviewBinding9(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBackground, AppCompatImageView ivFrame, AppCompatImageView ivCorner, AppCompatImageView ivThumb1, AppCompatImageView ivThumb2, AppCompatImageView ivThumb3, AppCompatImageView ivThumb4, AppCompatImageView ivThumb5, AppCompatImageView ivThumb6, AppCompatImageView ivThumb7, AppCompatImageView ivThumb8, AppCompatImageView ivThumb9, RoundedImageView ivPreview1, RoundedImageView ivPreview2, RoundedImageView ivPreview3, ConstraintLayout contentLayout, ConstraintLayout previewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivFrame = ivFrame;
        this.ivCorner = ivCorner;
        this.ivThumb1 = ivThumb1;
        this.ivThumb2 = ivThumb2;
        this.ivThumb3 = ivThumb3;
        this.ivThumb4 = ivThumb4;
        this.ivThumb5 = ivThumb5;
        this.ivThumb6 = ivThumb6;
        this.ivThumb7 = ivThumb7;
        this.ivThumb8 = ivThumb8;
        this.ivThumb9 = ivThumb9;
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.ivPreview3 = ivPreview3;
        this.contentLayout = contentLayout;
        this.previewLayout = previewLayout;
    }

    public abstract void setTheme(Theme theme);

    public static ThemePreviewBinding9 inflate(LayoutInflater inflater) {
        // Supplies the value of g1.f_2.d() as the component, so both overloads share one call and
        // one cast.
        return inflate(inflater, g1.f_2.d());
    }

    @Deprecated
    public static ThemePreviewBinding9 inflate(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the returned object is of another type. A null
        // result passes the cast.
        return (ThemePreviewBinding9) g1.g_2.s(inflater, LayoutRes.theme_preview_g5, null, false, component);
    }
}
