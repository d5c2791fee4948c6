/*
 * Ties a screen's root ConstraintLayout and RecyclerView to two nested bindings, ViewModelBinding
 * for the header and BaseItemSelectBinding for the footer. It also carries an
 * InstallActionListener named presenter. bindViewModel is abstract, so handing the presenter over
 * is left to a subclass, and there is no inflate method here.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.callback.InstallActionListener;

public abstract class PreviewPagerBinding extends ViewDataBinding {
  public InstallActionListener presenter;

  public final ConstraintLayout rootLayout;

  public final ViewModelBinding headerLayout;

  public final BaseItemSelectBinding footerLayout;

  public final RecyclerView pagerList;

  public PreviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewModelBinding headerLayout, BaseItemSelectBinding footerLayout,
      RecyclerView pagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.pagerList = pagerList;
  }

  public abstract void bindViewModel(InstallActionListener presenter);
}
