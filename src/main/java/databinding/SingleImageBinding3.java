/*
 * Holds one typed image view, imgTouch, stored by the constructor after the data binding base
 * class is set up.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class SingleImageBinding3 extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imgTouch;

  public SingleImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTouch = imgTouch;
  }
}
