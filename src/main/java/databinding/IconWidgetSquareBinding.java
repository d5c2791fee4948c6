package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import g1.g_2;
import app.resources.LayoutRes;

public abstract class IconWidgetSquareBinding extends g_2 {

  public final RoundedImageView image;

  public final AppCompatTextView title;

  /**
   * Takes title before image, the reverse of the field order. The types differ, so a swap fails to
   * compile rather than binding wrongly.
   */
  public IconWidgetSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
  }

  /**
   * Supplies the component from g1.f_2.d() and passes the rest through unchanged.
   */
  public static IconWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, g1.f_2.d());
  }

  @Deprecated
  public static IconWidgetSquareBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return g_2.<IconWidgetSquareBinding>s(inflater, LayoutRes.item_icon_widget_square, viewGroup, attachToParent, component);
  }
}
