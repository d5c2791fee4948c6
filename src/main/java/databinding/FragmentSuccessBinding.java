/*
 * Holds the inflated success fragment layout. Its only view is a FrameLayout, and it binds no
 * variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Uses the default binding component. The two-argument overload does the inflation.
   */
  public static FragmentSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToParent false, the caller must add the returned root view to a
    // container.
    return inflateInternal(inflater, LayoutRes.fragment_success_1, null, false, bindingComponent);
  }
}
