/*
 * Binds a widget item made of one rounded image, inflated from LayoutRes.item_widget_rectangle,
 * and declares a WidgetInfo variable that subclasses set through setWidgetInfo. Inflating forwards
 * the parent and attach flag to ViewDataBinding.inflateInternal and casts the binding it returns.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemWidgetRectangleBinding extends ViewDataBinding {
    /**
     * Not final and never written in this class, so it stays null unless subclass code assigns it.
     */
    public WidgetInfo widgetInfo;
    public final RoundedImageView ivWidget;
    public ItemWidgetRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWidget = ivWidget;
    }
    /**
     * Only the signature is declared here, so how the value reaches widgetInfo or ivWidget depends
     * on the subclass.
     */
    public abstract void setWidgetInfo(WidgetInfo item);
    @NonNull
    public static ItemWidgetRectangleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWidgetRectangleBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if inflateInternal returns a binding of another type, and with
        // attachToRoot true the view is also added to root.
        return (ItemWidgetRectangleBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_widget_rectangle, root, attachToRoot, component);
    }
}
