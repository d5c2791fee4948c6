/*
 * Holds final references to the views of a settings screen layout for Android data binding. The
 * layout has a NestedScrollView, header and profile areas, a premium area, three rows, five
 * sections, an ads frame, two status bar views and sixteen numbered text items. It also has a
 * ViewStubProxy whose content exists only after the stub is inflated. The class is abstract with
 * no inflate method, so a concrete subclass passes all 41 references into the constructor, and
 * none can be reassigned afterwards.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obrinex.iconchanger.theme.widget.views.LinearLayoutCompatMaxWidth;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class SettingsScreenBinding extends ViewDataBinding {
  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  /**
   * Typed as the custom LinearLayoutCompatMaxWidth rather than LinearLayoutCompat, so its own
   * members are available here without a cast.
   */
  public final LinearLayoutCompatMaxWidth layoutContent;

  public final FrameLayout frameHeader;

  public final LinearLayoutCompat layoutProfile;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivPremium;

  public final AppCompatImageView ivNotify;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivHelp;

  public final LinearLayoutCompat layoutPremium;

  public final ConstraintLayout layoutRowOne;

  public final ConstraintLayout layoutRowTwo;

  public final ConstraintLayout layoutRowThree;

  /**
   * A FrameLayout container; views added to it at runtime stack on each other instead of being
   * laid out in a line.
   */
  public final FrameLayout frameAds;

  public final LinearLayoutCompat layoutSectionOne;

  public final LinearLayoutCompat layoutSectionTwo;

  public final LinearLayoutCompat layoutSectionThree;

  public final LinearLayoutCompat layoutSectionFour;

  public final LinearLayoutCompat layoutSectionFive;

  /**
   * The NestedScrollView can hold only one direct child, so the scrolling content sits inside a
   * single container within it.
   */
  public final NestedScrollView scrollView;

  public final StatusBarView statusBar;

  /**
   * A second StatusBarView, separate from statusBar, so each can be changed independently.
   */
  public final StatusBarView statusBarBottom;

  /**
   * The sixteen tvItem fields are numbered in the order the constructor receives them. The number
   * tells only the argument position, so tvItem3 is the third of these text views passed in.
   */
  public final AppCompatTextView tvItem1;

  public final AppCompatTextView tvItem2;

  public final AppCompatTextView tvItem3;

  public final AppCompatTextView tvItem4;

  public final AppCompatTextView tvItem5;

  public final AppCompatTextView tvItem6;

  public final AppCompatTextView tvItem7;

  public final AppCompatTextView tvItem8;

  public final AppCompatTextView tvItem9;

  public final AppCompatTextView tvItem10;

  public final AppCompatTextView tvItem11;

  public final AppCompatTextView tvItem12;

  public final AppCompatTextView tvItem13;

  public final AppCompatTextView tvItem14;

  public final AppCompatTextView tvItem15;

  public final AppCompatTextView tvItem16;

  /**
   * A ViewStubProxy, not a view. Its inflated root and binding exist only after the stub inflates,
   * so check isInflated before using them; before that, only the ViewStub itself is there.
   */
  public final ViewStubProxy holder;

  /**
   * Takes the three ViewDataBinding arguments, then 41 references in a fixed order, and stores
   * each in the field of the same name. Because many arguments share a type, such as the sixteen
   * AppCompatTextView items, a swapped position still compiles. It binds the wrong view, so keep
   * this list and the subclass call in the same order.
   */
  public SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      LinearLayoutCompatMaxWidth layoutContent, FrameLayout frameHeader,
      LinearLayoutCompat layoutProfile, AppCompatImageView ivAvatar, AppCompatImageView ivEdit,
      AppCompatImageView ivPremium, AppCompatImageView ivNotify, AppCompatImageView ivShare,
      AppCompatImageView ivHelp, LinearLayoutCompat layoutPremium, ConstraintLayout layoutRowOne,
      ConstraintLayout layoutRowTwo, ConstraintLayout layoutRowThree, FrameLayout frameAds,
      LinearLayoutCompat layoutSectionOne, LinearLayoutCompat layoutSectionTwo,
      LinearLayoutCompat layoutSectionThree, LinearLayoutCompat layoutSectionFour,
      LinearLayoutCompat layoutSectionFive, NestedScrollView scrollView, StatusBarView statusBar,
      StatusBarView statusBarBottom, AppCompatTextView tvItem1, AppCompatTextView tvItem2,
      AppCompatTextView tvItem3, AppCompatTextView tvItem4, AppCompatTextView tvItem5,
      AppCompatTextView tvItem6, AppCompatTextView tvItem7, AppCompatTextView tvItem8,
      AppCompatTextView tvItem9, AppCompatTextView tvItem10, AppCompatTextView tvItem11,
      AppCompatTextView tvItem12, AppCompatTextView tvItem13, AppCompatTextView tvItem14,
      AppCompatTextView tvItem15, AppCompatTextView tvItem16, ViewStubProxy holder) {
    // Passes the component, root and local field count unchanged to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.layoutContent = layoutContent;
    this.frameHeader = frameHeader;
    this.layoutProfile = layoutProfile;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivPremium = ivPremium;
    this.ivNotify = ivNotify;
    this.ivShare = ivShare;
    this.ivHelp = ivHelp;
    this.layoutPremium = layoutPremium;
    this.layoutRowOne = layoutRowOne;
    this.layoutRowTwo = layoutRowTwo;
    this.layoutRowThree = layoutRowThree;
    this.frameAds = frameAds;
    this.layoutSectionOne = layoutSectionOne;
    this.layoutSectionTwo = layoutSectionTwo;
    this.layoutSectionThree = layoutSectionThree;
    this.layoutSectionFour = layoutSectionFour;
    this.layoutSectionFive = layoutSectionFive;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.statusBarBottom = statusBarBottom;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem15 = tvItem15;
    this.tvItem16 = tvItem16;
    // holder is stored last, matching its final position in the parameter list.
    this.holder = holder;
  }
}
