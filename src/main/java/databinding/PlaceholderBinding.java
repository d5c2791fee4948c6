package databinding;

import android.view.View;

import g1.g_2;

/**
 * Holds no view fields; only the root and component reach the base.
 */
public abstract class PlaceholderBinding extends g_2 {

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
