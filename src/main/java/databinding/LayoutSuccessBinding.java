/*
 * Binds the layout_success_2 layout, exposing twenty rounded images, three FrameLayouts, three
 * ConstraintLayouts, four divider views and one InstallResult variable. The constructor sets each
 * view once, in a fixed positional order. The InstallResult goes in through the abstract
 * setInstallResult, which a concrete subclass implements. Both inflate overloads end in
 * inflateInternal with no parent.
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

public abstract class LayoutSuccessBinding extends ViewDataBinding {

  /**
   * imageOne through imageTwenty are final and filled only by the constructor. Their numbering
   * matches the order of the constructor's first twenty view parameters.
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

  public final RoundedImageView imageSeventeen;

  public final RoundedImageView imageEighteen;

  public final RoundedImageView imageNineteen;

  public final RoundedImageView imageTwenty;

  /**
   * Counting only view parameters, frameOne to frameThree come right after the twenty images, at
   * positions 21 to 23. layoutOne to layoutThree follow at 24 to 26.
   */
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  /**
   * It is declared among the view fields but is not a constructor parameter. It starts as null,
   * and nothing in this class assigns it.
   */
  public InstallResult mInstallResult;

  /**
   * The four dividers are the last constructor parameters, at view positions 27 to 30.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  /**
   * Swapping two arguments of the same type, for example imageOne and imageTwo, still compiles.
   * The argument order must therefore match the intended views by hand, because the types will not
   * catch a mistake.
   */
  public LayoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageOne, RoundedImageView imageTwo, RoundedImageView imageThree,
      RoundedImageView imageFour, RoundedImageView imageFive, RoundedImageView imageSix,
      RoundedImageView imageSeven, RoundedImageView imageEight, RoundedImageView imageNine,
      RoundedImageView imageTen, RoundedImageView imageEleven, RoundedImageView imageTwelve,
      RoundedImageView imageThirteen, RoundedImageView imageFourteen, RoundedImageView imageFifteen,
      RoundedImageView imageSixteen, RoundedImageView imageSeventeen, RoundedImageView imageEighteen,
      RoundedImageView imageNineteen, RoundedImageView imageTwenty, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, ConstraintLayout layoutThree, View dividerOne, View dividerTwo,
      View dividerThree, View dividerFour) {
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
    this.imageSeventeen = imageSeventeen;
    this.imageEighteen = imageEighteen;
    this.imageNineteen = imageNineteen;
    this.imageTwenty = imageTwenty;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  public abstract void setInstallResult(InstallResult installResult);

  /**
   * Supplies the component from DataBindingUtil.getDefaultComponent().
   */
  public static LayoutSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a view tree that is not attached, so the
    // caller must add the root to a container itself.
    return ViewDataBinding.<LayoutSuccessBinding>inflateInternal(inflater, LayoutRes.layout_success_2, null, false, component);
  }
}
