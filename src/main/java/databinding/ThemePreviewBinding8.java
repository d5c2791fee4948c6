/*
 * Declares an abstract binding for a theme preview layout, holding sixteen icons, two rounded
 * images, two containers and three dividers as final fields assigned once in the constructor. It
 * extends g1.g_2, and both inflate paths end in g1.g_2.s with the preview layout resource, a null
 * parent and attach set to false, so the caller must place the root itself. The Theme reaches the
 * binding through the abstract setTheme, which a subclass implements. mTheme is a public,
 * non-final field that no code here writes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemePreviewBinding8 extends g1.g_2 {

    public final AppCompatImageView previewIcon1;

    public final AppCompatImageView previewIcon2;

    public final AppCompatImageView previewIcon3;

    public final AppCompatImageView previewIcon4;

    public final AppCompatImageView previewIcon5;

    public final AppCompatImageView previewIcon6;

    public final AppCompatImageView previewIcon7;

    public final AppCompatImageView previewIcon8;

    public final AppCompatImageView previewIcon9;

    public final AppCompatImageView previewIcon10;

    public final AppCompatImageView previewIcon11;

    public final AppCompatImageView previewIcon12;

    public final AppCompatImageView previewIcon13;

    public final AppCompatImageView previewIcon14;

    public final AppCompatImageView previewIcon15;

    public final AppCompatImageView previewIcon16;

    public final RoundedImageView previewImage1;

    public final RoundedImageView previewImage2;

    public final ConstraintLayout previewContainer1;

    public final ConstraintLayout previewContainer2;

    public final View previewDivider1;

    public final View previewDivider2;

    public final View previewDivider3;

    /**
     * Public and not final. Nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public Theme mTheme;

    public ThemePreviewBinding8(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView previewIcon1, AppCompatImageView previewIcon2,
                                   AppCompatImageView previewIcon3, AppCompatImageView previewIcon4,
                                   AppCompatImageView previewIcon5, AppCompatImageView previewIcon6,
                                   AppCompatImageView previewIcon7, AppCompatImageView previewIcon8,
                                   AppCompatImageView previewIcon9, AppCompatImageView previewIcon10,
                                   AppCompatImageView previewIcon11, AppCompatImageView previewIcon12,
                                   AppCompatImageView previewIcon13, AppCompatImageView previewIcon14,
                                   AppCompatImageView previewIcon15, AppCompatImageView previewIcon16,
                                   RoundedImageView previewImage1, RoundedImageView previewImage2,
                                   ConstraintLayout previewContainer1, ConstraintLayout previewContainer2,
                                   View previewDivider1, View previewDivider2, View previewDivider3) {
        // All twenty-three view fields are assigned after this call returns, so they are unset
        // while the parent constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.previewIcon1 = previewIcon1;
        this.previewIcon2 = previewIcon2;
        this.previewIcon3 = previewIcon3;
        this.previewIcon4 = previewIcon4;
        this.previewIcon5 = previewIcon5;
        this.previewIcon6 = previewIcon6;
        this.previewIcon7 = previewIcon7;
        this.previewIcon8 = previewIcon8;
        this.previewIcon9 = previewIcon9;
        this.previewIcon10 = previewIcon10;
        this.previewIcon11 = previewIcon11;
        this.previewIcon12 = previewIcon12;
        this.previewIcon13 = previewIcon13;
        this.previewIcon14 = previewIcon14;
        this.previewIcon15 = previewIcon15;
        this.previewIcon16 = previewIcon16;
        this.previewImage1 = previewImage1;
        this.previewImage2 = previewImage2;
        this.previewContainer1 = previewContainer1;
        this.previewContainer2 = previewContainer2;
        this.previewDivider1 = previewDivider1;
        this.previewDivider2 = previewDivider2;
        this.previewDivider3 = previewDivider3;
    }

    public static ThemePreviewBinding8 inflate(LayoutInflater inflater) {
        // The component comes from g1.f_2.d(); call inflateWithComponent to pass a different one.
        return inflateWithComponent(inflater, g1.f_2.d());
    }

    @Deprecated
    public static ThemePreviewBinding8 inflateWithComponent(LayoutInflater inflater, Object bindingComponentProvider) {
        // The cast throws ClassCastException if the returned binding is not a
        // ThemePreviewBinding8.
        return (ThemePreviewBinding8) g1.g_2.s(inflater, LayoutRes.theme_preview_g4, null, false, bindingComponentProvider);
    }

    /**
     * Subclasses decide how the theme is stored and when views are rebound; this class only
     * declares the entry point.
     */
    public abstract void setTheme(Theme theme);
}
