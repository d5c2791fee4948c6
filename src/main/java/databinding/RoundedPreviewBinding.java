/*
 * Abstract binding holding a ConstraintLayout and a RoundedImageView for a preview image. The
 * constructor forwards the root to the base class and stores both views, keeping rootLayout
 * separate from the root argument.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedPreviewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RoundedImageView previewImage;

    public RoundedPreviewBinding(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout rootLayout, RoundedImageView previewImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
    }
}
