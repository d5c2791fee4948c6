package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import databinding.ViewDataBinding;

/**
 * Holds the preview root and its rounded image, both final and set only here.
 */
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
