package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields; the constructor only passes its arguments to ViewDataBinding.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
