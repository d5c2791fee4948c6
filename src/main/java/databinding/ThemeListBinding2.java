/*
 * Abstract holder for a list screen's views: text views, a back image, three linear layouts, a
 * progress bar, a RecyclerView and a root ConstraintLayout. Each is set once by the constructor.
 * The IconActionListener in state is the only mutable field and is set through the abstract
 * setState. No inflate helper is declared, so a subclass constructor supplies every view.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.listener.IconActionListener;

public abstract class ThemeListBinding2 extends ViewDataBinding {

  public final AppCompatTextView tvTitle;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvSave;

  public final AppCompatTextView tvEmpty2;

  /**
   * Not final, unlike the view fields, and declared among them; its value comes from the
   * implementation of setState.
   */
  public IconActionListener state;

  public final LinearLayoutCompat ivClose;

  public final LinearLayoutCompat layoutAds;

  public final LinearLayoutCompat search;

  public final ProgressBar progressBar;

  /**
   * The RecyclerView needs an adapter and a layout manager from outside this binding before it
   * shows any items.
   */
  public final RecyclerView rvDiyIcons;

  public final ConstraintLayout rootContainer;

  public final AppCompatTextView tvSizeValue;

  /**
   * Parameter order must match the arguments passed by subclass constructors; views of the same
   * type swapped by mistake would still compile.
   */
  public ThemeListBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatTextView tvTitle, final AppCompatImageView ivBack, final AppCompatTextView tvSave,
      final AppCompatTextView tvEmpty2, final LinearLayoutCompat ivClose, final LinearLayoutCompat layoutAds,
      final LinearLayoutCompat search, final ProgressBar progressBar, final RecyclerView rvDiyIcons,
      final ConstraintLayout rootContainer, final AppCompatTextView tvSizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvEmpty2 = tvEmpty2;
    this.ivClose = ivClose;
    this.layoutAds = layoutAds;
    this.search = search;
    this.progressBar = progressBar;
    this.rvDiyIcons = rvDiyIcons;
    this.rootContainer = rootContainer;
    this.tvSizeValue = tvSizeValue;
  }

  /**
   * Abstract, leaving it to the implementation how to store the listener and whether to rebind.
   */
  public abstract void setState(IconActionListener state);
}
