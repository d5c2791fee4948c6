/*
 * Holds the views of a theme preview layout plus a Theme variable that concrete subclasses bind
 * through the abstract setTheme. The views are sixteen image views, three rounded images, three
 * constraint layouts and three background views. inflate builds an instance from the
 * theme_preview_g6 layout without attaching it to a parent. The one-argument form uses the default
 * binding component. The constructor assigns every view field exactly once, so the view references
 * stay fixed after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemePreviewBinding11 extends ViewDataBinding {

    /**
     * The numbers 1 to 16 follow the constructor's parameter list. Nothing in this class ties a
     * number to a position on screen, so check the layout before relying on one.
     */
    public final AppCompatImageView previewImage1;
    public final AppCompatImageView previewImage2;
    public final AppCompatImageView previewImage3;
    public final AppCompatImageView previewImage4;
    public final AppCompatImageView previewImage5;
    public final AppCompatImageView previewImage6;
    public final AppCompatImageView previewImage7;
    public final AppCompatImageView previewImage8;
    public final AppCompatImageView previewImage9;
    public final AppCompatImageView previewImage10;
    public final AppCompatImageView previewImage11;
    public final AppCompatImageView previewImage12;
    public final AppCompatImageView previewImage13;
    public final AppCompatImageView previewImage14;
    public final AppCompatImageView previewImage15;
    public final AppCompatImageView previewImage16;
    /**
     * These come after the sixteen images in the constructor, in three groups of three: rounded
     * previews, then layouts, then backgrounds.
     */
    public final RoundedImageView roundedPreview1;
    public final RoundedImageView roundedPreview2;
    public final RoundedImageView roundedPreview3;
    public final ConstraintLayout previewLayout1;
    public final ConstraintLayout previewLayout2;
    public final ConstraintLayout previewLayout3;
    public final View background1;
    public final View background2;
    public final View background3;

    /**
     * This field is public, not final and unset here, so it is null until assigned. Assigning it
     * directly skips whatever rebinding the subclass's setTheme performs.
     */
    public Theme theme;

    public ThemePreviewBinding11(Object component,
                                    View root,
                                    int localFieldCount,
                                    AppCompatImageView previewImage1,
                                    AppCompatImageView previewImage2,
                                    AppCompatImageView previewImage3,
                                    AppCompatImageView previewImage4,
                                    AppCompatImageView previewImage5,
                                    AppCompatImageView previewImage6,
                                    AppCompatImageView previewImage7,
                                    AppCompatImageView previewImage8,
                                    AppCompatImageView previewImage9,
                                    AppCompatImageView previewImage10,
                                    AppCompatImageView previewImage11,
                                    AppCompatImageView previewImage12,
                                    AppCompatImageView previewImage13,
                                    AppCompatImageView previewImage14,
                                    AppCompatImageView previewImage15,
                                    AppCompatImageView previewImage16,
                                    RoundedImageView roundedPreview1,
                                    RoundedImageView roundedPreview2,
                                    RoundedImageView roundedPreview3,
                                    ConstraintLayout previewLayout1,
                                    ConstraintLayout previewLayout2,
                                    ConstraintLayout previewLayout3,
                                    View background1,
                                    View background2,
                                    View background3) {
        // ViewDataBinding keeps the component and root; localFieldCount sizes its table of
        // observed fields.
        super(component, root, localFieldCount);
        // Each argument goes to the field of the same name; swapping two arguments of the same
        // type compiles but exchanges the views.
        this.previewImage1 = previewImage1;
        this.previewImage2 = previewImage2;
        this.previewImage3 = previewImage3;
        this.previewImage4 = previewImage4;
        this.previewImage5 = previewImage5;
        this.previewImage6 = previewImage6;
        this.previewImage7 = previewImage7;
        this.previewImage8 = previewImage8;
        this.previewImage9 = previewImage9;
        this.previewImage10 = previewImage10;
        this.previewImage11 = previewImage11;
        this.previewImage12 = previewImage12;
        this.previewImage13 = previewImage13;
        this.previewImage14 = previewImage14;
        this.previewImage15 = previewImage15;
        this.previewImage16 = previewImage16;
        this.roundedPreview1 = roundedPreview1;
        this.roundedPreview2 = roundedPreview2;
        this.roundedPreview3 = roundedPreview3;
        this.previewLayout1 = previewLayout1;
        this.previewLayout2 = previewLayout2;
        this.previewLayout3 = previewLayout3;
        this.background1 = background1;
        this.background2 = background2;
        this.background3 = background3;
    }

    public static ThemePreviewBinding11 inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless one has been set
        // app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemePreviewBinding11 inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a root that the caller must place itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.theme_preview_g6, null, false, component);
    }

    /**
     * Implemented by the subclass; this class only declares it.
     */
    public abstract void setTheme(Theme theme);
}
