/*
 * Binds the views of a color picker dialog: a close button, the picker view and two text views,
 * inflated from dialog_color_picker. The one-argument inflate forwards to the two-argument form
 * with the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.skydoves.colorpickerview.ColorPickerView;

public abstract class ColorPickerDialogBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final ColorPickerView colorPickerView;

  public final AppCompatTextView tvTitleDialog;

  public final AppCompatTextView valueDialog;

  /**
   * The two text views come first and btnClose comes last. tvTitleDialog and valueDialog share a
   * type, so swapping them still compiles.
   */
  public ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitleDialog, AppCompatTextView valueDialog,
      ColorPickerView colorPickerView, AppCompatImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.colorPickerView = colorPickerView;
    this.tvTitleDialog = tvTitleDialog;
    this.valueDialog = valueDialog;
  }

  @Deprecated
  public static ColorPickerDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must place it.
    return (ColorPickerDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.dialog_color_picker, null, false, component);
  }

  /**
   * Preferred form. It forwards with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ColorPickerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
