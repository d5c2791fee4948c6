/*
 * Holds three RoundedImageView views and one text label, all marked non-null, with no bound
 * variables.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemeImagesBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivImage1;
    @NonNull
    public final RoundedImageView ivImage2;
    @NonNull
    public final RoundedImageView ivImage3;
    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * Arguments are positional. The three image views share one type, so passing them out of order
     * type-checks but shows images in the wrong places.
     */
    public ThemeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView ivImage1
            , RoundedImageView ivImage2
            , RoundedImageView ivImage3
            , AppCompatTextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.tvLabel = tvLabel;
    }

}
