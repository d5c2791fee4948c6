/*
 * Holds the views of a settings layout, namely icons, text views, rows, rounded cards and a banner
 * view, and declares a SettingActions variable. Views come only through the constructor of a
 * concrete subclass, which must also implement setSettings. This class defines no inflate helpers.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.BannerProSettingView;
import com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout;

import androidx.databinding.ViewDataBinding;
import settings.ui.SettingActions;

public abstract class SettingsBinding extends ViewDataBinding {

  /**
   * Every view field is final and is assigned once, in the constructor.
   */
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final BannerProSettingView bannerSetting;

  /**
   * layoutRoot is a constructor argument separate from the _root given to the superclass.
   */
  public final ConstraintLayout layoutRoot;

  public final LinearLayoutCompat rowOne;

  public final RoundedConstrainLayout cardOne;

  public final RoundedConstrainLayout cardTwo;

  public final LinearLayoutCompat rowTwo;

  public final LinearLayoutCompat rowThree;

  public final LinearLayoutCompat rowFour;

  public final LinearLayoutCompat rowFive;

  public final LinearLayoutCompat rowSix;

  public final LinearLayoutCompat rowSeven;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat rowEight;

  public final RoundedConstrainLayout cardThree;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  public final AppCompatTextView textTen;

  public final View divider;

  /**
   * The constructor never assigns it, so it stays null until other code sets it. Nothing in this
   * class reads it.
   */
  public SettingActions mSettings;

  /**
   * The text views are split across the signature: textOne and textTwo follow the three icons,
   * while textThree through textTen come after cardThree, just before divider. rowEight comes
   * after contentLayout. Neighbours of the same type, such as rowTwo to rowSeven or cardOne and
   * cardTwo, can be swapped without a compile error.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatTextView textOne, AppCompatTextView textTwo,
      BannerProSettingView bannerSetting, ConstraintLayout layoutRoot, LinearLayoutCompat rowOne,
      RoundedConstrainLayout cardOne, RoundedConstrainLayout cardTwo, LinearLayoutCompat rowTwo,
      LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, LinearLayoutCompat rowFive,
      LinearLayoutCompat rowSix, LinearLayoutCompat rowSeven, ConstraintLayout contentLayout,
      LinearLayoutCompat rowEight, RoundedConstrainLayout cardThree, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
      AppCompatTextView textTen, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.bannerSetting = bannerSetting;
    this.layoutRoot = layoutRoot;
    this.rowOne = rowOne;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.contentLayout = contentLayout;
    this.rowEight = rowEight;
    this.cardThree = cardThree;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.divider = divider;
  }

  /**
   * This setter is abstract, so a concrete subclass supplies what happens to the SettingActions
   * value.
   */
  public abstract void setSettings(SettingActions settings);
}
