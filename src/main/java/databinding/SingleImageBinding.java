package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single final reference to the photo view.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
  public final AppCompatImageView imagePhoto;
  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
  }
}
