/*
 * Typed binding for the layout at LayoutRes.layout_add_photo; it holds no views, and the
 * one-argument inflate forwards to the two-argument one with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class AddPhotoBinding extends ViewDataBinding {
  public AddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return (AddPhotoBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_add_photo, null, false, component);
  }
}
