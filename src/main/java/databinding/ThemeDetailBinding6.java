/*
 * Holds the views of a theme detail layout as final fields set once in the constructor: a header
 * image, six rounded preview images, a scroll view, a status bar and a separator. It has no bound
 * variables or rebind logic of its own.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeDetailBinding6 extends ViewDataBinding {

     public final AppCompatImageView headerImage;

     public final RoundedImageView previewImage1;

     public final RoundedImageView previewImage2;

     public final RoundedImageView previewImage3;

     public final RoundedImageView previewImage4;

     public final RoundedImageView previewImage5;

     public final RoundedImageView previewImage6;

     public final View separator;
     public final NestedScrollView scrollView;

     public final StatusBarView statusBar;


    /**
     * The parameter order differs from the field order: the separator view comes last, after the
     * scroll view and status bar, so callers pass it as the final argument. The six preview images
     * are assigned in argument order to previewImage1 through previewImage6.
     */
    public ThemeDetailBinding6(Object obj, View view, int i10, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RoundedImageView roundedImageView3, RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, RoundedImageView roundedImageView6, NestedScrollView nestedScrollView, StatusBarView statusBarView, View view2) {
        // The int argument is the parent's count of observable local fields.
        super(obj, view, i10);
        this.headerImage = appCompatImageView;
        this.previewImage1 = roundedImageView;
        this.previewImage2 = roundedImageView2;
        this.previewImage3 = roundedImageView3;
        this.previewImage4 = roundedImageView4;
        this.previewImage5 = roundedImageView5;
        this.previewImage6 = roundedImageView6;
        this.scrollView = nestedScrollView;
        this.statusBar = statusBarView;
        this.separator = view2;

    }
}
