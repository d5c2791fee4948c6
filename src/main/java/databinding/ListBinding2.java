/*
 * Holds a RecyclerView and a title text view, passed to the constructor in that order. It has no
 * inflate helpers and no variables.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ListBinding2 extends ViewDataBinding {

  public final RecyclerView list;

  public final AppCompatTextView title;

  public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }
}
