/*
 * Holds typed references to the views of the add-widget dialog layout and creates instances by
 * inflating that layout through the data binding library. The constructor only stores the views it
 * is handed. The static inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass and supplies those views, so
 * callers get an instance from inflate and then read the public fields.
 */
package databinding;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

/**
 * Abstract, so every instance is a subclass that feeds the eight views to the constructor below.
 */
public abstract class AddWidgetDialogBinding extends ViewDataBinding {
    public final CustomBannersView bannersView;
    public final LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final DotsIndicator indicator;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    
    public AddWidgetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomBannersView bannersView
        , LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , DotsIndicator indicator
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
            // The superclass call must come first; it records the binding component, the root view
            // and how many observable fields are tracked.
            super(_bindingComponent, _root, _localFieldCount);
        this.bannersView = bannersView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.indicator = indicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }
    public static AddWidgetDialogBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component, so binding adapters registered on it apply without
        // the caller naming one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddWidgetDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag return a detached root, which the caller must
        // place in a window or parent itself; the cast holds only if the inflated layout maps to a
        // subclass of this type.
        return (AddWidgetDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_add_widget_v2, null, false, component);
    }

}
