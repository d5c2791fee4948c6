/*
 * Binds a list screen around a RecyclerView, with a header and footer that are themselves bindings
 * of nested layouts and an install action listener variable set through the abstract setItem.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.callback.InstallActionListener;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  public final ViewModelBinding headerLayout;
  public final BaseItemSelectBinding footerLayout;
  public final RecyclerView recyclerList;
  /**
   * Never assigned here; only a subclass or caller can write it.
   */
  public InstallActionListener mItem;
  public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewModelBinding headerLayout, BaseItemSelectBinding footerLayout, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
  }

  public abstract void setItem(InstallActionListener item);
}
