/*
 * Binds LayoutRes.item_space, a layout with no referenced views, and offers inflate helpers that
 * differ only in whether the caller supplies the binding component.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutRes;

public abstract class ItemSpaceBinding extends ViewDataBinding {
    /**
     * With no view fields, the constructor only forwards its arguments to ViewDataBinding.
     */
    public ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
                                    @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding exposes nothing but its root, whether or not attachToRoot adds that
        // root to the parent.
        return (ItemSpaceBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_space, root, attachToRoot, component);
    }
}
