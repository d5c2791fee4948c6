package databinding;

import android.view.LayoutInflater;
import android.view.View;

import g1.f_2;
import g1.g_2;
import app.resources.LayoutRes;

/**
 * Has no view fields; only inflation and the root pass-through.
 */
public abstract class AddPhotoBinding extends g_2 {
  public AddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, f_2.d());
  }

  @Deprecated
  public static AddPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false for attaching; the caller places the returned root.
    return (AddPhotoBinding) g_2.s(inflater, LayoutRes.layout_add_photo, null, false, component);
  }
}
