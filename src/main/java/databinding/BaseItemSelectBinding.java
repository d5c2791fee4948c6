/*
 * Abstract binding with a single variable, item, of type InstallActionListener. Concrete
 * subclasses assign it through setItem.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.widget.callback.InstallActionListener;

public abstract class BaseItemSelectBinding extends ViewDataBinding {

    public InstallActionListener item;


    /**
     * Callers set the variable through this method rather than the field, so the subclass can
     * react to the change.
     */
    public abstract void setItem(InstallActionListener item);

    public BaseItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
