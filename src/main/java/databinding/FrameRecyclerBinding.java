/*
 * Abstract base that keeps final references to a frame, a list, a title text and a plain view. A
 * subclass passes these in constructor order, and the binding component, root and local field
 * count go to ViewDataBinding unchanged.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends androidx.databinding.ViewDataBinding {
  
  public final FrameLayout frameLayout;
  
  public final RecyclerView recyclerView;
  
  public final AppCompatTextView titleText;

  public final View emptyView;

  /**
   * The parameter order matches the field order, so a subclass must pass frameLayout,
   * recyclerView, titleText, then emptyView.
   */
  public FrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView,
      AppCompatTextView titleText, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyView = emptyView;
  }
}
