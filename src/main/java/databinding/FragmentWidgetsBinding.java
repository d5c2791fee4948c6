/*
 * Holds the views of the widgets fragment: an apply-all button, a launcher-not-supported view, a
 * progress bar, a list and a constraint layout. The one-argument inflate uses the default
 * component and delegates to the two-argument form. That form inflates LayoutRes.fragment_widgets
 * with no parent, so the result is detached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.views.LauncherNotSupportedView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class FragmentWidgetsBinding extends ViewDataBinding {
  public final AppCompatTextView btApplyAllWidgets;

  public final LauncherNotSupportedView launcherNotSupportedView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ConstraintLayout constraintLayout;

  /**
   * Stores the five views passed by a subclass. The local field count goes to ViewDataBinding
   * unchanged.
   */
  public FragmentWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btApplyAllWidgets, LauncherNotSupportedView launcherNotSupportedView,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyAllWidgets = btApplyAllWidgets;
    this.launcherNotSupportedView = launcherNotSupportedView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
  }

  public static FragmentWidgetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root isn't attached, so the caller must add it to a view hierarchy.
    return inflateInternal(inflater, LayoutRes.fragment_widgets, null, false, bindingComponent);
  }
}
