/*
 * Holds the photo button and rounded preview image of the layout_add_photo_and_preview layout.
 * Unlike the item bindings, inflate takes no parent: it passes a null root and false for
 * attaching, so the returned root view is detached and the caller must add it to a hierarchy
 * itself.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class LayoutAddPhotoBinding extends ViewDataBinding {
  public final AppCompatImageView photoButton;

  public final RoundedImageView previewImage;

  /**
   * Stores the button and preview as given after the superclass takes the component, root and
   * local field count.
   */
  public LayoutAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photoButton, RoundedImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoButton = photoButton;
    this.previewImage = previewImage;
  }

  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // The component comes from DataBindingUtil.getDefaultComponent() in the one-argument form.
    return ViewDataBinding.<LayoutAddPhotoBinding>inflateInternal(inflater, LayoutRes.layout_add_photo_and_preview, null, false, component);
  }
}
