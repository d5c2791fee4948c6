/*
 * Holds one RecyclerView reference, set once by the constructor. It has no variables and no
 * inflate helpers.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
