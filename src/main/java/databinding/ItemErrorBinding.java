/*
 * An abstract data-binding class for the item_error layout. Instead of plain views it holds two
 * nested bindings for included layouts, one for a no-internet section and one for a retry section.
 * It also declares a ButtonRetryListener variable set through setItem. Its inflate methods take a
 * parent and an attach flag like other list item bindings.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener;
import app.resources.LayoutRes;

public abstract class ItemErrorBinding extends ViewDataBinding {

    /**
     * Starts null and is assigned only through the subclass's setItem.
     */
    public ButtonRetryListener item;
    /**
     * A binding object for an included layout rather than a view, so its own fields reach the
     * views inside that section.
     */
    public final com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding itemHeader;
    public final com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding itemFooter;

    public ItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding itemHeader, com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding itemFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeader = itemHeader;
        this.itemFooter = itemFooter;
    }

    /**
     * Subclasses store the listener and schedule a rebind so the retry section can use it.
     */
    public abstract void setItem(ButtonRetryListener item);

    public static ItemErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The parent and attach flag follow LayoutInflater rules: when attachToParent is false the
        // root is returned unattached.
        return (ItemErrorBinding) inflateInternal(inflater, LayoutRes.item_error, parent, attachToParent, component);
    }
}
