/*
 * An abstract data-binding class for the item_ad layout. It holds a CustomBannersView and the
 * FrameLayout that surrounds it, and exposes inflate methods that take a parent, which suits
 * inflation inside a list or container.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

import app.resources.LayoutRes;

public abstract class ItemAdBinding extends ViewDataBinding {

    public final CustomBannersView bannersView;
    public final FrameLayout frameContainer;

    public ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomBannersView bannersView, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersView = bannersView;
        this.frameContainer = frameContainer;
    }

    public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards parent and attachToParent unchanged and uses the library's default binding
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false, the parent only supplies layout params and the caller adds
        // the root later. With true, the root is added to the parent immediately.
        return (ItemAdBinding) inflateInternal(inflater, LayoutRes.item_ad, parent, attachToParent, component);
    }
}
