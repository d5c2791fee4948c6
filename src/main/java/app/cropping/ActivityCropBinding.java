/*
 * Wraps a crop layout whose root view is itself a CropImageView, so the same view is exposed as
 * both the root and the crop view. The inflate overloads inflate the layout and then call bind,
 * which can also wrap a view inflated elsewhere.
 */
package app.cropping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageView;

import cropper.CropLayoutRes;

public final class ActivityCropBinding {

  public final CropImageView rootView;

  public final CropImageView cropImageView;

  public ActivityCropBinding(CropImageView rootView,
      CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  public CropImageView getRoot() {
    return rootView;
  }

  public static ActivityCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(CropLayoutRes.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCropBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CropImageView cropImageView = ((CropImageView) rootView);

    return new ActivityCropBinding((CropImageView) rootView, cropImageView);
  }
}
