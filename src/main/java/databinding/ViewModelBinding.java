/*
 * Holds no views, only an InstallActionListener in mViewModel, with its setter left abstract for a
 * subclass.
 */
package databinding;

import android.view.View;

public abstract class ViewModelBinding extends g1.g_2 {
  public app.widget.callback.InstallActionListener mViewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(app.widget.callback.InstallActionListener viewModel);
}
