/*
 * Holds thirteen typed view references for a progress layout: image views, layouts, a ProgressBar
 * and text views. The constructor passes the component, root and field count to ViewDataBinding
 * and then stores each argument in the field of the same name.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  /**
   * bottomLayout is an AppCompatImageView, not a layout.
   */
  public final AppCompatImageView bottomLayout;

  public final ConstraintLayout centerLayout;

  public final FrameLayout flIcon;

  public final AppCompatImageView imageView;

  public final AppCompatImageView ivPlay;

  public final LinearLayoutCompat layoutAction;

  public final LinearLayoutCompat layoutInfo;

  public final LinearLayoutCompat rowLayout;

  public final ProgressBar timeProgress;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvPlanName;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvTitle;

  /**
   * Arguments follow the field order exactly. imageView and ivPlay sit side by side, as do the
   * three LinearLayoutCompat arguments and the four text views, so swapping neighbours still
   * compiles.
   */
  public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomLayout, ConstraintLayout centerLayout, FrameLayout flIcon,
      AppCompatImageView imageView, AppCompatImageView ivPlay,
      LinearLayoutCompat layoutAction, LinearLayoutCompat layoutInfo,
      LinearLayoutCompat rowLayout, ProgressBar timeProgress,
      AppCompatTextView tvAction, AppCompatTextView tvPlanName, AppCompatTextView tvPrice,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.flIcon = flIcon;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.layoutAction = layoutAction;
    this.layoutInfo = layoutInfo;
    this.rowLayout = rowLayout;
    this.timeProgress = timeProgress;
    this.tvAction = tvAction;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
