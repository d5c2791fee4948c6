/*
 * Holds a theme list's views: a progress bar, a RecyclerView and two text views. The class is
 * abstract and has no inflate factory, so instances come only from a subclass constructor, which
 * passes the views in this order.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeListContentBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  public final AppCompatTextView textView2;

  /**
   * Stores the four views. The local field count goes to ViewDataBinding unchanged.
   */
  public ThemeListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView textView,
      AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
  }
}
