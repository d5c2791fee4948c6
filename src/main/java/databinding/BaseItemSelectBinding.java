package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selection.SelectItem;

/**
 * The item field stays null until a subclass implementation of setItem is called.
 */
public abstract class BaseItemSelectBinding extends ViewDataBinding {

    public SelectItem item;


    public abstract void setItem(SelectItem item);

    public BaseItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
