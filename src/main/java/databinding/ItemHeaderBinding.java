/*
 * Wraps the item_header layout and keeps its title and action text views as final fields. inflate
 * supplies the default binding component to inflateInternal, which hands the layout resource to
 * ViewDataBinding to inflate and bind. The new view is added to root only when attachToRoot is
 * true.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvAction;

  public ItemHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatTextView tvTitle, final AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }

  @Deprecated
  public static ItemHeaderBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, LayoutRes.item_header, root, attachToRoot,
        component);
  }

  public static ItemHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // The default component is whatever was last registered through DataBindingUtil, and null if
    // none was.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
