package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

/**
 * Binding for the item_icon_app layout: two plain images, one rounded image and a label.
 */
public abstract class IconAppItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageOne;
    public final RoundedImageView roundedImage;
    public final AppCompatImageView imageTwo;
    public final AppCompatTextView labelText;

    /**
     * imageOne and imageTwo share a type, so swapping them at the call site compiles but binds the
     * wrong views.
     */
    public IconAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView imageOne, RoundedImageView roundedImage,
                              AppCompatImageView imageTwo, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.roundedImage = roundedImage;
        this.imageTwo = imageTwo;
        this.labelText = labelText;
    }

    /**
     * Delegates to the four-argument overload with a default component.
     */
    public static IconAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only while item_icon_app yields this binding type.
     */
    @Deprecated
    public static IconAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             Object component) {
        return (IconAppItemBinding) inflateInternal(inflater, LayoutRes.item_icon_app, root, attachToRoot, component);
    }
}
