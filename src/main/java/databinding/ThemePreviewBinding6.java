/*
 * Abstract holder for a theme preview layout: twenty-five views set once by the constructor, a
 * public theme variable, and an abstract setTheme for subclasses. The one-argument inflate
 * supplies f_2.d() and defers to the two-argument form. That form calls g_2.s with the
 * theme_preview_g2 layout, no parent and attach false, then casts the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;
import g1.f_2;
import g1.g_2;
import app.resources.LayoutRes;

public abstract class ThemePreviewBinding6 extends g_2 {

    // Views
    public final AppCompatImageView ivPreview1;
    public final AppCompatImageView ivPreview2;
    public final AppCompatImageView ivPreview3;
    public final AppCompatImageView ivPreview4;
    public final AppCompatImageView ivPreview5;
    public final AppCompatImageView ivPreview6;
    public final AppCompatImageView ivPreview7;
    public final AppCompatImageView ivPreview8;
    public final AppCompatImageView ivPreview9;
    public final AppCompatImageView ivPreview10;
    public final AppCompatImageView ivPreview11;
    public final AppCompatImageView ivPreview12;
    public final AppCompatImageView ivPreview13;
    public final AppCompatImageView ivPreview14;
    public final AppCompatImageView ivPreview15;
    public final AppCompatImageView ivPreview16;
    /**
     * ivPreview17 to ivPreview19 are RoundedImageViews, unlike the sixteen AppCompatImageViews
     * above, so code that needs rounded-image features must use these three.
     */
    public final RoundedImageView ivPreview17;
    public final RoundedImageView ivPreview18;
    public final RoundedImageView ivPreview19;
    public final ConstraintLayout layoutItem1;
    public final ConstraintLayout layoutItem2;
    public final ConstraintLayout layoutItem3;
    public final View viewDot1;
    public final View viewDot2;
    public final View viewDot3;

    // Variables
    public Theme theme;

    /**
     * Parameters follow the field declaration order. Shifting one of the sixteen same-typed image
     * arguments still compiles but puts every later preview in the wrong field.
     */
    public ThemePreviewBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView ivPreview1,
            AppCompatImageView ivPreview2,
            AppCompatImageView ivPreview3,
            AppCompatImageView ivPreview4,
            AppCompatImageView ivPreview5,
            AppCompatImageView ivPreview6,
            AppCompatImageView ivPreview7,
            AppCompatImageView ivPreview8,
            AppCompatImageView ivPreview9,
            AppCompatImageView ivPreview10,
            AppCompatImageView ivPreview11,
            AppCompatImageView ivPreview12,
            AppCompatImageView ivPreview13,
            AppCompatImageView ivPreview14,
            AppCompatImageView ivPreview15,
            AppCompatImageView ivPreview16,
            RoundedImageView ivPreview17,
            RoundedImageView ivPreview18,
            RoundedImageView ivPreview19,
            ConstraintLayout layoutItem1,
            ConstraintLayout layoutItem2,
            ConstraintLayout layoutItem3,
            View viewDot1,
            View viewDot2,
            View viewDot3
    ) {
        // Fields are assigned after super returns, so they are still null while the superclass
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.ivPreview3 = ivPreview3;
        this.ivPreview4 = ivPreview4;
        this.ivPreview5 = ivPreview5;
        this.ivPreview6 = ivPreview6;
        this.ivPreview7 = ivPreview7;
        this.ivPreview8 = ivPreview8;
        this.ivPreview9 = ivPreview9;
        this.ivPreview10 = ivPreview10;
        this.ivPreview11 = ivPreview11;
        this.ivPreview12 = ivPreview12;
        this.ivPreview13 = ivPreview13;
        this.ivPreview14 = ivPreview14;
        this.ivPreview15 = ivPreview15;
        this.ivPreview16 = ivPreview16;
        this.ivPreview17 = ivPreview17;
        this.ivPreview18 = ivPreview18;
        this.ivPreview19 = ivPreview19;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
        this.viewDot3 = viewDot3;
    }

    /**
     * Declared here so callers holding the base type can pass a Theme. This class never writes the
     * theme field itself.
     */
    public abstract void setTheme(Theme theme);

    public static ThemePreviewBinding6 inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, f_2.d());
    }

    /**
     * The one-argument overload depends on this deprecated form for all of its inflation.
     */
    @Deprecated
    public static ThemePreviewBinding6 inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // The root comes back detached, so the caller must add it to a container. The cast throws
        // ClassCastException if the produced binding is not a ThemePreviewBinding6.
        return (ThemePreviewBinding6) g_2.s(
                inflater,
                LayoutRes.theme_preview_g2,
                null,
                false,
                bindingComponent
        );
    }
}
