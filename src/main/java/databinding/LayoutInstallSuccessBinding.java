/*
 * Holds the install success layout: sixteen rounded images, three frame layouts, two constraint
 * layouts and three plain views, all received in order from a subclass constructor. One
 * InstallResult variable is set through the abstract setInstallResult. The one-argument inflate
 * supplies the default component to the two-argument form, which inflates
 * LayoutRes.layout_success_3 with no parent. The caller must attach the result.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.LayoutRes;

public abstract class LayoutInstallSuccessBinding extends ViewDataBinding {
  public final RoundedImageView imageView1;

  public final RoundedImageView imageView2;

  public final RoundedImageView imageView3;

  public final RoundedImageView imageView4;

  public final RoundedImageView imageView5;

  public final RoundedImageView imageView6;

  public final RoundedImageView imageView7;

  public final RoundedImageView imageView8;

  public final RoundedImageView imageView9;

  public final RoundedImageView imageView10;

  public final RoundedImageView imageView11;

  public final RoundedImageView imageView12;

  public final RoundedImageView imageView13;

  public final RoundedImageView imageView14;

  public final RoundedImageView imageView15;

  public final RoundedImageView imageView16;

  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  public final FrameLayout frameLayout3;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final View view1;

  public final View view2;

  public final View view3;

  /**
   * Null until a subclass runs setInstallResult.
   */
  public InstallResult installResult;

  /**
   * Parameter order must match the subclass's super call. The views are stored in the order
   * received, and swapping two image arguments of the same type would still compile but bind the
   * wrong views.
   */
  public LayoutInstallSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView1, RoundedImageView imageView2, RoundedImageView imageView3,
      RoundedImageView imageView4, RoundedImageView imageView5, RoundedImageView imageView6,
      RoundedImageView imageView7, RoundedImageView imageView8, RoundedImageView imageView9,
      RoundedImageView imageView10, RoundedImageView imageView11, RoundedImageView imageView12,
      RoundedImageView imageView13, RoundedImageView imageView14, RoundedImageView imageView15,
      RoundedImageView imageView16, FrameLayout frameLayout1, FrameLayout frameLayout2,
      FrameLayout frameLayout3, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implementations are expected to store the result and request a rebind, as the other setters
   * here do.
   */
  public abstract void setInstallResult(InstallResult installResult);

  public static LayoutInstallSuccessBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstallSuccessBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated detached, because parent is null and attachToParent is false.
    return inflateInternal(inflater, LayoutRes.layout_success_3, null, false, bindingComponent);
  }
}
