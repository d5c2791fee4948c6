/*
 * Abstract binding base for a layout with an icon, a container, a RecyclerView and a title. The
 * constructor stores each view after handing the component, root and local field count to
 * ViewDataBinding.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  public final LinearLayoutCompat container;

  public final AppCompatImageView icon;

  public final RecyclerView recyclerView;

  public final AppCompatTextView title;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayoutCompat container, RecyclerView recyclerView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
