package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g1.g_2;

public abstract class RecyclerBinding extends g_2 {

  public final RecyclerView recyclerView;

  /**
   * The list is the only bound view, passed after the three base arguments.
   */
  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
