/*
 * Exposes the views of the layout_success_7 layout: sixteen rounded images, three frames, three
 * constraint layouts and three dividers, plus an InstallResult variable. inflate builds it with no
 * parent, so the root comes back detached and the caller attaches it. The result is then supplied
 * through setInstallResult, whose concrete subclass decides how it reaches the views.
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

public abstract class LayoutSuccessBinding3 extends ViewDataBinding {
  /**
   * The sixteen images run imageOne to imageSixteen and are filled from constructor arguments in
   * that same order.
   */
  public final RoundedImageView imageOne;

  public final RoundedImageView imageTwo;

  public final RoundedImageView imageThree;

  public final RoundedImageView imageFour;

  public final RoundedImageView imageFive;

  public final RoundedImageView imageSix;

  public final RoundedImageView imageSeven;

  public final RoundedImageView imageEight;

  public final RoundedImageView imageNine;

  public final RoundedImageView imageTen;

  public final RoundedImageView imageEleven;

  public final RoundedImageView imageTwelve;

  public final RoundedImageView imageThirteen;

  public final RoundedImageView imageFourteen;

  public final RoundedImageView imageFifteen;

  public final RoundedImageView imageSixteen;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Public and non-final; assigning it directly does not call setInstallResult.
   */
  public InstallResult installResult;

  /**
   * Takes twenty-five views after the three superclass arguments; most share a type, so an
   * argument one slot out of place still compiles but leaves a field on the neighbouring view, for
   * example imageTwo holding the view meant for imageThree.
   */
  public LayoutSuccessBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageOne, RoundedImageView imageTwo, RoundedImageView imageThree,
      RoundedImageView imageFour, RoundedImageView imageFive, RoundedImageView imageSix,
      RoundedImageView imageSeven, RoundedImageView imageEight, RoundedImageView imageNine,
      RoundedImageView imageTen, RoundedImageView imageEleven, RoundedImageView imageTwelve,
      RoundedImageView imageThirteen, RoundedImageView imageFourteen,
      RoundedImageView imageFifteen, RoundedImageView imageSixteen, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, ConstraintLayout layoutThree, View dividerOne, View dividerTwo,
      View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.imageFifteen = imageFifteen;
    this.imageSixteen = imageSixteen;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on to the deprecated form.
   */
  public static LayoutSuccessBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessBinding3 inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent, so the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<LayoutSuccessBinding3>inflateInternal(inflater, LayoutRes.layout_success_7, null, false, component);
  }

  /**
   * Abstract, so the concrete subclass supplies how the result is stored and bound.
   */
  public abstract void setInstallResult(InstallResult installResult);
}
