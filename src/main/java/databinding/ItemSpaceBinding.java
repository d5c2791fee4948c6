package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutRes;
import g1.f_2;
import g1.g_2;

/**
 * Has no view fields of its own; it only gives the item_space layout a binding type.
 */
public abstract class ItemSpaceBinding extends g_2 {
    public ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f_2.d());
    }
    @Deprecated
    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
                                    @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_space does not yield this type.
        return (ItemSpaceBinding) g_2.s(inflater, LayoutRes.item_space, root, attachToRoot, component);
    }
}
