/*
 * Abstract binding that keeps a single image view, ivImage; with no inflate helper here, it is
 * built only through a subclass constructor that passes the view in.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


public abstract class ItemImageBinding extends ViewDataBinding {

  public final AppCompatImageView ivImage;

  public ItemImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
