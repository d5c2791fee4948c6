/*
 * Binds a preview image view from item_widget and carries two pairs of data and listener: a
 * WidgetInfo with a list click listener, and a FileLocal with a local-item listener. All four
 * setters are abstract. getModel and getListener return mModel and mLocalListener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo;

public abstract class WidgetItemBinding3 extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView ivPreview;

  public WidgetInfo mWidgetInfo;

  /**
   * Separate from mLocalListener; getListener never returns this one.
   */
  public widgetlist.adapter.WidgetListAdapter.OnItemClickListener mListener;

  public WidgetItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public abstract void setWidgetInfo(WidgetInfo widgetInfo);

  public abstract void setListener(widgetlist.adapter.WidgetListAdapter.OnItemClickListener listener);

  /** The photo-for-a-widget screen's row (CW screens/widget/adapter/WidgetLocalAdapter): a local file and its click listener. */
  public com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal mModel;

  public com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener mLocalListener;

  public abstract void setModel(com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal model);

  /**
   * Returns null until setModel in a subclass, or any other writer of this public field, assigns
   * mModel.
   */
  public com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal getModel() {
    return mModel;
  }

  /**
   * setListener is overloaded by parameter type, so a bare null argument is ambiguous and will not
   * compile without a cast.
   */
  public abstract void setListener(com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener listener);

  public com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener getListener() {
    return mLocalListener;
  }

  @Deprecated
  public static WidgetItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_widget under root and attaches it only when attachToRoot is true, passing
    // component through unchanged.
    return (WidgetItemBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.item_widget, root, attachToRoot, component);
  }

  /**
   * Preferred form. It forwards with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static WidgetItemBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
