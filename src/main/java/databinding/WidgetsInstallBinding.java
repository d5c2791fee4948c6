/*
 * Wraps one WidgetViewInstall from an inflated item layout and builds instances through the
 * data-binding inflater; the short inflate supplies the default binding component and delegates to
 * the deprecated long form.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.iconchanger.theme.widget.views.widgetInstall.WidgetViewInstall;

import app.resources.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetsInstallBinding extends ViewDataBinding {

    public final WidgetViewInstall widgetView;

    public WidgetsInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 WidgetViewInstall widgetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetView = widgetView;
    }

    public static WidgetsInstallBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetsInstallBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // The result is cast to this type, so inflating item_widgets_install must yield this
        // binding or the cast throws; attachToRoot true adds the view to root immediately.
        return (WidgetsInstallBinding) inflateInternal(inflater, LayoutRes.item_widgets_install, root, attachToRoot,
                component);
    }
}
