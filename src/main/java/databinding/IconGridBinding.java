/*
 * Holds typed references to eighteen views of an icon grid layout: eight image views, five
 * animation containers and five text views. The constructor passes the component, root and field
 * count to ViewDataBinding and then assigns each view argument to a final field.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.views.ConstraintLayoutAnimation;
import com.obrinex.iconchanger.theme.widget.views.LayoutClickAnimation;

public abstract class IconGridBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  public final AppCompatImageView ivIcon4;

  public final AppCompatImageView ivIcon5;

  public final AppCompatImageView ivIcon6;

  public final AppCompatImageView ivIcon7;

  public final AppCompatImageView ivIcon8;

  public final ConstraintLayoutAnimation maskGoOut;

  public final ConstraintLayoutAnimation maskPlay;

  public final LayoutClickAnimation maskPlayCircle;

  public final LayoutClickAnimation maskRecord;

  public final ConstraintLayoutAnimation maskRecordBg;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvPlanName;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvTitle;

  /**
   * Parameters ivIcon9 to ivIcon13 do not land in ivIcon fields. 9 goes to maskGoOut, 10 to
   * maskPlay, 11 to maskPlayCircle, 12 to maskRecord and 13 to maskRecordBg. The eight ivIcon
   * arguments share one type, as do 9, 10 and 13, and also 11 and 12, so a swapped argument still
   * compiles.
   */
  public IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatImageView ivIcon3,
      AppCompatImageView ivIcon4, AppCompatImageView ivIcon5, AppCompatImageView ivIcon6,
      AppCompatImageView ivIcon7, AppCompatImageView ivIcon8, ConstraintLayoutAnimation ivIcon9,
      ConstraintLayoutAnimation ivIcon10, LayoutClickAnimation ivIcon11,
      LayoutClickAnimation ivIcon12, ConstraintLayoutAnimation ivIcon13,
      AppCompatTextView tvAction, AppCompatTextView tvDesc, AppCompatTextView tvPlanName,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.maskGoOut = ivIcon9;
    this.maskPlay = ivIcon10;
    this.maskPlayCircle = ivIcon11;
    this.maskRecord = ivIcon12;
    this.maskRecordBg = ivIcon13;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
