package databinding;

import android.view.View;

import g1.g_2;

/**
 * Has no view fields; the constructor only passes its arguments to g_2.
 */
public abstract class EmptyLayoutBinding extends g_2 {
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
