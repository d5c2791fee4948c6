/*
 * Binding for an item inflated from LayoutRes.item_shortcut_pack_success that shows one icon in
 * ivIcon. It carries three values for the subclass: an IconImage with an abstract setter, and an
 * AppSelectListener and an InstalledAppInfo held as plain public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.installedlist.AppSelectListener;
import app.resources.LayoutRes;
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;

public abstract class ShortcutPackItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;

    public ShortcutPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    @Nullable
    public IconImage mIconImage;

    public abstract void setIconImage(@Nullable IconImage iconImage);

    /**
     * No setter is declared for this field or for mAppInfo, so writing them directly does not run
     * any binding code.
     */
    public AppSelectListener mViewModel;

    @Nullable
    public InstalledAppInfo mAppInfo;

    @NonNull
    public static ShortcutPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static ShortcutPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // Returns the binding made for this layout. If that layout is bound to a different class,
        // the implicit cast throws ClassCastException at the caller.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_shortcut_pack_success, container, attachToParent, component);
    }
}
