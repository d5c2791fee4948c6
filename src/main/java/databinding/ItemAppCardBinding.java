/*
 * Abstract binding base for a card layout that stores six views: a title, a subtitle, a rounded
 * image, a constraint Group, and left and right containers.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAppCardBinding extends ViewDataBinding {

  public final Group group;

  public final RoundedImageView image;

  public final LinearLayoutCompat leftContainer;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  public final LinearLayoutCompat rightContainer;

  /**
   * The parameter order (title, subtitle, image, group, left, right) differs from the field order,
   * so subclasses must pass the views in this order.
   */
  public ItemAppCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView subtitle, RoundedImageView image, Group group,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
    this.group = group;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }
}
