/*
 * Holds typed references to nine views of a progress card: a card and its container, three image
 * views, a linear progress indicator and three text views. The constructor passes the component,
 * root and field count to ViewDataBinding and then stores each view in its final field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class CardProgressBinding extends androidx.databinding.ViewDataBinding {
  public final CardView card;

  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final AppCompatImageView badge;

  public final AppCompatImageView check;

  public final LinearProgressIndicator progress;

  public final AppCompatTextView title;

  public final AppCompatTextView percent;

  public final AppCompatTextView text;

  /**
   * Arguments come in a different order from the fields, with title first. icon, badge and check
   * share one type, as do title, percent and text, so swapping two of them still compiles.
   */
  public CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, CardView card, AppCompatImageView icon, AppCompatImageView badge,
      AppCompatImageView check, ConstraintLayout container, LinearProgressIndicator progress,
      AppCompatTextView percent, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.check = check;
    this.progress = progress;
    this.title = title;
    this.percent = percent;
    this.text = text;
  }
}
