/*
 * Holds the banner view and the loading frame of one item layout, and builds instances through the
 * data-binding inflater. The three-argument inflate fills in the default binding component and
 * delegates to the deprecated four-argument form, which inflates item_ad_widget and casts the
 * result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

import app.resources.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdWidgetBinding extends ViewDataBinding {

    public final CustomBannersView bannerView;
    public final FrameLayout loadingView;

    public AdWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CustomBannersView bannersView, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannersView;
        this.loadingView = frameContainer;
    }

    public static AdWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        // The cast holds only if the layout yields a binding of this type; with attachToRoot true
        // the inflated view is added to root at once, with false root only supplies layout
        // parameters.
        return (AdWidgetBinding) inflateInternal(inflater, LayoutRes.item_ad_widget, root, attachToRoot, component);
    }
}
