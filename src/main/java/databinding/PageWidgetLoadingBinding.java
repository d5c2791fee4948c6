/*
 * Holds a rounded image and a plain image view of one item layout and inflates
 * item_page_widget_loading through the data-binding inflater. The short inflate adds the default
 * binding component; the deprecated long form does the inflation and the cast.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class PageWidgetLoadingBinding extends ViewDataBinding {

    public final RoundedImageView roundedImage;
    public final AppCompatImageView imageView;

    public PageWidgetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RoundedImageView roundedImage, AppCompatImageView imageView) {
        // Both fields are final and stored as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
        this.imageView = imageView;
    }

    public static PageWidgetLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageWidgetLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        // attachToRoot true adds the new view to root at once; false uses root only for layout
        // parameters and leaves adding the view to the caller.
        return (PageWidgetLoadingBinding) inflateInternal(inflater, LayoutRes.item_page_widget_loading, root, attachToRoot,
                component);
    }
}
