/*
 * Holds one final image view reference and passes the three binding arguments to its superclass
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import g1.g_2;

public abstract class SingleImageBinding extends g_2 {
  public final AppCompatImageView imagePhoto;
  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
  }
}
