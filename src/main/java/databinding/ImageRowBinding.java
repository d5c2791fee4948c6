/*
 * Holds five image views and a divider view from a row layout as typed fields, set once in the
 * constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageRowBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView img1;

  public final AppCompatImageView img2;

  public final AppCompatImageView img3;

  public final AppCompatImageView img4;

  public final AppCompatImageView img5;

  /**
   * divider is the last argument but the first field. img1 to img5 share a type, so swapping any
   * two still compiles.
   */
  public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
      AppCompatImageView img4, AppCompatImageView img5, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
  }
}
