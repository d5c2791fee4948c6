/*
 * Holds final references to a container, a rounded image and a progress bar for an image preview
 * layout; it has no inflate factory, so instances come only from a concrete subclass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.makeramen.roundedimageview.RoundedImageView;


public abstract class ImagePreviewBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final RoundedImageView imagePreview;
  public final ProgressBar progressBar;
  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RoundedImageView imagePreview, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imagePreview = imagePreview;
    this.progressBar = progressBar;
  }
}
