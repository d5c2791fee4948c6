/*
 * Abstract holder for a root constraint layout, a rounded image and a progress bar, all filled in
 * by a concrete subclass. It declares no variables and no inflate method.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageLoadingBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RoundedImageView ivImage;
    public final ProgressBar progressBar;

    /**
     * Each view goes into a final field, so it stays fixed for the life of the binding.
     */
    public ImageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  RoundedImageView ivImage,
                                  ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
    }
}
