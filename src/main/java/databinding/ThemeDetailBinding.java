/*
 * Holds typed references to the forty views of a theme detail screen: a guideline, layouts, a
 * scroll view, two status bar views, an animation view, image views and text views. The
 * constructor passes the component, root and field count to ViewDataBinding and assigns each of
 * its forty view arguments to a final field, so the set of views is fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class ThemeDetailBinding extends androidx.databinding.ViewDataBinding {
  public final Guideline beginGuideline;

  public final LinearLayoutCompat advs;

  public final LinearLayoutCompat apply;

  public final ConstraintLayout chatAndSource;

  public final FrameLayout flBanner;

  public final LinearLayoutCompat itemItem;

  public final LinearLayoutCompat itemItem10;

  public final LinearLayoutCompat itemItem11;

  public final LinearLayoutCompat itemItem12;

  public final LinearLayoutCompat itemItem9;

  public final LottieAnimationView lottieFall;

  public final NestedScrollView nsParent;

  public final ConstraintLayout picAndName;

  public final ConstraintLayout recommend;

  /**
   * statusBarBottom and statusBarTop share a type and sit next to each other in the constructor,
   * so passing them swapped still compiles.
   */
  public final StatusBarView statusBarBottom;

  public final StatusBarView statusBarTop;

  public final AppCompatTextView tag;

  public final ConstraintLayout text;

  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  /**
   * tvBigIcon and tvIcon hold image views, not text views.
   */
  public final AppCompatImageView tvBigIcon;

  public final AppCompatImageView tvIcon;

  public final AppCompatTextView view10;

  public final AppCompatTextView view11;

  public final AppCompatTextView view12;

  public final AppCompatTextView view13;

  public final AppCompatTextView view14;

  public final AppCompatTextView view2;

  public final AppCompatTextView view20;

  public final AppCompatTextView view21;

  public final AppCompatTextView view22;

  public final AppCompatTextView view23;

  public final AppCompatTextView view24;

  public final AppCompatTextView view25;

  public final AppCompatTextView view27;

  public final AppCompatTextView view5;

  public final AppCompatTextView view7;

  public final AppCompatTextView view8;

  public final AppCompatTextView view9;

  /**
   * The argument order is unrelated to the field order: view10 and view11 lead, tag comes last,
   * and the numbered text views follow string order, with view2 after view14 and view5 after
   * view27. Eighteen text-view arguments share one type, so any two swapped still compile.
   */
  public ThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView view10, AppCompatTextView view11, ConstraintLayout chatAndSource,
      Guideline beginGuideline, LinearLayoutCompat advs, AppCompatImageView tvBigIcon,
      AppCompatImageView tvIcon, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2,
      AppCompatImageView ivIcon3, LinearLayoutCompat apply, ConstraintLayout picAndName,
      ConstraintLayout recommend, ConstraintLayout text, FrameLayout flBanner,
      LinearLayoutCompat itemItem, LinearLayoutCompat itemItem10, LinearLayoutCompat itemItem11,
      LinearLayoutCompat itemItem12, LinearLayoutCompat itemItem9, LottieAnimationView lottieFall,
      NestedScrollView nsParent, StatusBarView statusBarBottom, StatusBarView statusBarTop,
      AppCompatTextView view12, AppCompatTextView view13, AppCompatTextView view14,
      AppCompatTextView view2, AppCompatTextView view20, AppCompatTextView view21,
      AppCompatTextView view22, AppCompatTextView view23, AppCompatTextView view24,
      AppCompatTextView view25, AppCompatTextView view27, AppCompatTextView view5,
      AppCompatTextView view7, AppCompatTextView view8, AppCompatTextView view9,
      AppCompatTextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the field order, not the argument order. Every field is final, so
    // dropping one of these lines leaves that field unassigned and the class fails to compile.
    this.beginGuideline = beginGuideline;
    this.advs = advs;
    this.apply = apply;
    this.chatAndSource = chatAndSource;
    this.flBanner = flBanner;
    this.itemItem = itemItem;
    this.itemItem10 = itemItem10;
    this.itemItem11 = itemItem11;
    this.itemItem12 = itemItem12;
    this.itemItem9 = itemItem9;
    this.lottieFall = lottieFall;
    this.nsParent = nsParent;
    this.picAndName = picAndName;
    this.recommend = recommend;
    this.statusBarBottom = statusBarBottom;
    this.statusBarTop = statusBarTop;
    // tag is a text view and text is a ConstraintLayout; both keep the names of their arguments.
    this.tag = tag;
    this.text = text;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvBigIcon = tvBigIcon;
    this.tvIcon = tvIcon;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view27 = view27;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }
}
