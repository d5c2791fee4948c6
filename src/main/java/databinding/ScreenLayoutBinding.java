package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coins.IxreRioView2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the screen's views plus an optional IxreRioView2 model. A subclass
 * supplies every view through the constructor and implements setViewModel.
 */
public abstract class ScreenLayoutBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon10;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon9;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat actionRow;
  @NonNull
  public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView;
  @NonNull
  public final RelativeLayout bannerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.view.View divider3;
  @NonNull
  public final android.view.View divider4;
  @NonNull
  public final android.view.View divider5;
  @NonNull
  public final android.widget.FrameLayout footerFrame;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat footerLayout1;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat footerLayout2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBottom;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTop;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label10;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label11;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label12;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label13;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label14;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label15;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label16;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label17;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label9;
  @NonNull
  public final FrameLayout loadingFrame;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mainGroup1;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mainGroup2;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mainGroup5;
  @NonNull
  public final android.widget.ProgressBar progressBar1;
  @NonNull
  public final android.widget.ProgressBar progressBar2;
  @NonNull
  public final android.widget.ProgressBar progressBar3;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightPanel;
  @NonNull
  public final RelativeLayout rl1;
  @NonNull
  public final RelativeLayout rl2;
  @NonNull
  public final RelativeLayout rl3;
  @NonNull
  public final RelativeLayout rl4;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final android.view.View viewLine3;
  @NonNull
  public final android.view.View viewLine4;
  /**
   * Unlike the view fields, which are final and fixed at construction, the model is mutable and
   * may be null.
   */
  @Nullable
  public IxreRioView2 viewModel;

  public ScreenLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final androidx.appcompat.widget.AppCompatImageView imageBottom,
      final androidx.appcompat.widget.AppCompatImageView imageTop,
      final androidx.appcompat.widget.AppCompatTextView titleText,
      final androidx.appcompat.widget.AppCompatTextView subtitleText,
      final androidx.appcompat.widget.AppCompatTextView captionText,
      final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView,
      final androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      final android.widget.FrameLayout footerFrame,
      final FrameLayout loadingFrame,
      final androidx.appcompat.widget.AppCompatImageView actionIcon1,
      final androidx.appcompat.widget.AppCompatImageView actionIcon2,
      final androidx.appcompat.widget.AppCompatImageView actionIcon3,
      final androidx.appcompat.widget.AppCompatImageView actionIcon4,
      final androidx.appcompat.widget.AppCompatImageView actionIcon5,
      final androidx.appcompat.widget.AppCompatImageView actionIcon6,
      final androidx.appcompat.widget.AppCompatImageView actionIcon7,
      final androidx.appcompat.widget.AppCompatImageView actionIcon8,
      final androidx.appcompat.widget.AppCompatImageView actionIcon9,
      final androidx.appcompat.widget.AppCompatImageView actionIcon10,
      final androidx.appcompat.widget.LinearLayoutCompat actionRow,
      final androidx.appcompat.widget.LinearLayoutCompat footerLayout1,
      final androidx.appcompat.widget.LinearLayoutCompat footerLayout2,
      final RelativeLayout bannerLayout,
      final androidx.appcompat.widget.LinearLayoutCompat mainGroup1,
      final androidx.appcompat.widget.LinearLayoutCompat mainGroup2,
      final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      final RelativeLayout rl1, final RelativeLayout rl2, final RelativeLayout rl3,
      final RelativeLayout rl4,
      final androidx.constraintlayout.widget.ConstraintLayout rightPanel,
      final androidx.appcompat.widget.LinearLayoutCompat mainGroup5,
      final androidx.core.widget.NestedScrollView scrollView,
      final android.widget.ProgressBar progressBar1,
      final android.widget.ProgressBar progressBar2, final android.widget.ProgressBar progressBar3,
      final androidx.recyclerview.widget.RecyclerView itemList,
      final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarView,
      final androidx.appcompat.widget.AppCompatTextView label1,
      final androidx.appcompat.widget.AppCompatTextView label2,
      final androidx.appcompat.widget.AppCompatTextView label3,
      final androidx.appcompat.widget.AppCompatTextView label4,
      final androidx.appcompat.widget.AppCompatTextView label5,
      final androidx.appcompat.widget.AppCompatTextView label6,
      final androidx.appcompat.widget.AppCompatTextView label7,
      final androidx.appcompat.widget.AppCompatTextView label8,
      final androidx.appcompat.widget.AppCompatTextView label9,
      final androidx.appcompat.widget.AppCompatTextView label10,
      final androidx.appcompat.widget.AppCompatTextView label11,
      final androidx.appcompat.widget.AppCompatTextView label12,
      final androidx.appcompat.widget.AppCompatTextView label13,
      final androidx.appcompat.widget.AppCompatTextView label14,
      final androidx.appcompat.widget.AppCompatTextView label15,
      final androidx.appcompat.widget.AppCompatTextView label16,
      final androidx.appcompat.widget.AppCompatTextView label17,
      final android.view.View divider3, final android.view.View divider4,
      final android.view.View divider5, final android.view.View viewLine3,
      final android.view.View viewLine4) {
    // The local field count passes straight through to ViewDataBinding. The constructor does
    // nothing else before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon1 = actionIcon1;
    this.actionIcon10 = actionIcon10;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.actionIcon4 = actionIcon4;
    this.actionIcon5 = actionIcon5;
    this.actionIcon6 = actionIcon6;
    this.actionIcon7 = actionIcon7;
    this.actionIcon8 = actionIcon8;
    this.actionIcon9 = actionIcon9;
    this.actionRow = actionRow;
    this.bannersView = bannersView;
    this.bannerLayout = bannerLayout;
    this.captionText = captionText;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.footerFrame = footerFrame;
    this.footerLayout1 = footerLayout1;
    this.footerLayout2 = footerLayout2;
    this.headerLayout = headerLayout;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.itemList = itemList;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.loadingFrame = loadingFrame;
    this.mainGroup1 = mainGroup1;
    this.mainGroup2 = mainGroup2;
    this.mainGroup5 = mainGroup5;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.rightPanel = rightPanel;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * The model type and nullability must match the viewModel field. Implementations are expected to
   * store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable final IxreRioView2 viewModel);
}
