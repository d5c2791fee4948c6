/*
 * Holds the views of a list screen with a banner image, a banner strip, a close image, a progress
 * bar, a list, a status bar, a title and a divider, plus a WidgetSelectionListener view model.
 * Subclasses supply the views mapped from their layouts and implement setViewModel().
 */
package databinding;

import android.view.View;

import app.widget.selection.WidgetSelectionListener;

public abstract class BannerListBindingBase extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;
  public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView;
  public final androidx.appcompat.widget.AppCompatImageView closeImage;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final android.view.View divider;
  /**
   * Not final: it is meant to be set through setViewModel() and stays null until then.
   */
  public WidgetSelectionListener viewModel;

  public BannerListBindingBase(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView bannerImage
    , com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView
    , androidx.appcompat.widget.AppCompatImageView closeImage
    , android.widget.ProgressBar progressBar
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
    , androidx.appcompat.widget.AppCompatTextView titleText
    , android.view.View divider
  ) {
    // Forwards localFieldCount to the base binding. Each view is then stored as given; the fields
    // are final, so no view can be swapped later.
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
    this.bannersView = bannersView;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel( WidgetSelectionListener viewModel);

}
