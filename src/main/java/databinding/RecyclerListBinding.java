/*
 * Binds a MaxRecyclerview list and the text view emptyText; the constructor takes the list first
 * and the text second.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final AppCompatTextView emptyText;

  public final MaxRecyclerview rvListDefault;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerview rvListDefault, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.rvListDefault = rvListDefault;
  }
}
