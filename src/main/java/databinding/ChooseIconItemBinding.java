/*
 * Binds an icon-choice row of a frame layout, a rounded image view and a plain view, inflated from
 * item_choose_icon. Callers use the three-argument inflate, which fills in the default binding
 * component and forwards to the four-argument form.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChooseIconItemBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout content;

  public final RoundedImageView ivAppIcon;

  public final View line;

  /**
   * Parameters arrive as ivAppIcon, content, line, which is not the field order.
   */
  public ChooseIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAppIcon, FrameLayout content, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAppIcon = ivAppIcon;
    this.line = line;
  }

  @Deprecated
  public static ChooseIconItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_choose_icon under root and attaches it only when attachToRoot is true, passing
    // component through unchanged.
    return (ChooseIconItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.item_choose_icon, root, attachToRoot, component);
  }

  /**
   * Preferred form. It forwards with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ChooseIconItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
