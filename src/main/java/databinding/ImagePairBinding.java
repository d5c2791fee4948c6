/*
 * Holds final references to a pair of rounded images and a progress bar for a data-bound layout; a
 * concrete subclass supplies the views through the constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;


import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final RoundedImageView imageFirst;

  public final RoundedImageView imageSecond;

  public final ProgressBar progressBar;

  /**
   * Stores each of the three views under the field of the same name, in argument order.
   */
  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageFirst, RoundedImageView imageSecond, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.progressBar = progressBar;
  }
}
