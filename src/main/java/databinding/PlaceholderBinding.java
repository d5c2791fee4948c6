/*
 * Binding with no views or variables of its own; its constructor only forwards to ViewDataBinding.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;


public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
