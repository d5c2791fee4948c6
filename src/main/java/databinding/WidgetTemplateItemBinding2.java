/*
 * Abstract binding for the item_widget_template layout, holding a rounded widget image and a badge
 * image. The inflate methods create it through the default component or a given one.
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

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class WidgetTemplateItemBinding2 extends ViewDataBinding {

    /**
     * ivWidget is a RoundedImageView, while ivWidgetBadge is a plain AppCompatImageView.
     */
    public final RoundedImageView ivWidget;
    public final AppCompatImageView ivWidgetBadge;

    /**
     * The two views have different types, so a swapped call fails to compile.
     */
    public WidgetTemplateItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        RoundedImageView ivWidget,
                                        AppCompatImageView ivWidgetBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWidget = ivWidget;
        this.ivWidgetBadge = ivWidgetBadge;
    }

    public static WidgetTemplateItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetTemplateItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. With a null root, nothing
        // is attached and no parent layout parameters apply.
        return inflateInternal(inflater, LayoutRes.item_widget_template, root, attachToRoot, component);
    }
}
