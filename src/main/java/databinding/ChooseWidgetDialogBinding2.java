/*
 * Holds the views of a widget-choosing dialog layout and three bindable values: a Widget, a label
 * string and a WidgetChooseListener. A concrete subclass implements the setters for these values.
 * The static inflate methods build an instance from the dialog_choose_widget layout through the
 * data binding library's inflateInternal, without attaching it to a parent. The one-argument form
 * supplies the default binding component. The constructor stores each view reference once, so the
 * view fields never change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.ui.widgetdialog.ChooseWidgetDialog;

public abstract class ChooseWidgetDialogBinding2 extends ViewDataBinding {

    public final AppCompatImageView ivClose;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CustomBannersView bannerView;
    public final AppCompatImageView btReport;
    public final WormDotsIndicator dotsIndicator;
    public final AppCompatTextView countText;
    public final ViewPager2 viewPager;

    /**
     * getWidget returns this field as it stands, so it is null until something assigns it.
     * setWidget is abstract, so whether the field is stored and rebound depends on the subclass.
     */
    public Widget widget;

    public String label;

    public ChooseWidgetDialog.WidgetChooseListener handler;

    public ChooseWidgetDialogBinding2(Object bindingComponent, View root,
                                        int localFieldCount,
                                        AppCompatImageView ivClose,
                                        AppCompatTextView titleText,
                                        AppCompatTextView subtitleText,
                                        CustomBannersView bannersView,
                                        AppCompatImageView ivPreview,
                                        WormDotsIndicator dotsIndicator,
                                        AppCompatTextView countText,
                                        ViewPager2 previewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bannerView = bannersView;
        // The view passed in as ivPreview is the one exposed as btReport. Callers must pass views
        // in this parameter order, because each argument lands in the field at the same position.
        this.btReport = ivPreview;
        this.dotsIndicator = dotsIndicator;
        this.countText = countText;
        this.viewPager = previewPager;
    }

    public static ChooseWidgetDialogBinding2 inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with DataBindingUtil's default component, which is
        // null unless one has been set app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseWidgetDialogBinding2 inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a binding whose root view has no parent,
        // so the caller must add the root somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_choose_widget, null, false, component);
    }

    public Widget getWidget() {
        return widget;
    }

    public abstract void setWidget(Widget widget);

    public abstract void setHandler(ChooseWidgetDialog.WidgetChooseListener handler);

    public abstract void setLabel(String label);
}
