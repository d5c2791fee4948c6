/*
 * Holds the views of a theme preview, twelve plain images, three rounded images, two constraint
 * layouts and two dividers, plus a Theme variable. The constructor only stores the views; setTheme
 * is abstract, so a subclass decides how a Theme reaches them. inflate builds that subclass from
 * the theme_preview_g3 resource through inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import databinding.ComponentProvider;
import databinding.ViewDataBinding;
import app.resources.LayoutRes;

/**
 * Abstract: the binding of theme onto the views happens in the subclass that implements setTheme.
 */
public abstract class ThemePreviewBinding7 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    public final androidx.appcompat.widget.AppCompatImageView imageFour;
    public final androidx.appcompat.widget.AppCompatImageView imageFive;
    public final androidx.appcompat.widget.AppCompatImageView imageSix;
    public final androidx.appcompat.widget.AppCompatImageView imageSeven;
    public final androidx.appcompat.widget.AppCompatImageView imageEight;
    public final androidx.appcompat.widget.AppCompatImageView imageNine;
    public final androidx.appcompat.widget.AppCompatImageView imageTen;
    public final androidx.appcompat.widget.AppCompatImageView imageEleven;
    public final androidx.appcompat.widget.AppCompatImageView imageTwelve;
    /**
     * Only imageThirteen to imageFifteen are RoundedImageView; the first twelve images are plain
     * AppCompat images, so corner rounding applies only to the last three.
     */
    public final com.makeramen.roundedimageview.RoundedImageView imageThirteen;
    public final com.makeramen.roundedimageview.RoundedImageView imageFourteen;
    public final com.makeramen.roundedimageview.RoundedImageView imageFifteen;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    /**
     * dividerOne and dividerTwo are plain View objects used as lines, with only View methods
     * available.
     */
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    /**
     * Not final and not set here; it stays null until a subclass writes it, usually from setTheme.
     */
    public Theme theme;
    
    public ThemePreviewBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree
        , androidx.appcompat.widget.AppCompatImageView imageFour
        , androidx.appcompat.widget.AppCompatImageView imageFive
        , androidx.appcompat.widget.AppCompatImageView imageSix
        , androidx.appcompat.widget.AppCompatImageView imageSeven
        , androidx.appcompat.widget.AppCompatImageView imageEight
        , androidx.appcompat.widget.AppCompatImageView imageNine
        , androidx.appcompat.widget.AppCompatImageView imageTen
        , androidx.appcompat.widget.AppCompatImageView imageEleven
        , androidx.appcompat.widget.AppCompatImageView imageTwelve
        , com.makeramen.roundedimageview.RoundedImageView imageThirteen
        , com.makeramen.roundedimageview.RoundedImageView imageFourteen
        , com.makeramen.roundedimageview.RoundedImageView imageFifteen
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , android.view.View dividerOne
        , android.view.View dividerTwo
        ) {
            // The superclass call comes first; it records the component, root and observable field
            // count.
            super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }
    public abstract void setTheme(Theme Theme);
    public static ThemePreviewBinding7 inflate(LayoutInflater inflater) {
        // Uses the default component from ComponentProvider so callers need not pass one.
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }
    @Deprecated
    public static ThemePreviewBinding7 inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent; the caller adds the returned root where it is shown.
        return (ThemePreviewBinding7) ViewDataBinding.inflateInternal(inflater, LayoutRes.theme_preview_g3, null, false, component);
    }

}
