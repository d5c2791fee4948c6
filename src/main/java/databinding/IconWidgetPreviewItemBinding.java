/*
 * Abstract binding for the item_icon_widget_preview layout: an apply text view and a rounded
 * preview image. A concrete subclass supplies both views, and the static inflate methods build it
 * from the layout resource.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class IconWidgetPreviewItemBinding extends ViewDataBinding {

    public final AppCompatTextView btApply;
    public final RoundedImageView ivPreview;

    /**
     * The base class receives the component, the root and the local field count. The two views are
     * kept in final fields exactly as they are passed.
     */
    public IconWidgetPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btApply, RoundedImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.ivPreview = ivPreview;
    }

    public static IconWidgetPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil for this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconWidgetPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When root is null,
        // nothing is attached and no parent layout parameters are applied.
        return inflateInternal(inflater, LayoutRes.item_icon_widget_preview, root, attachToRoot, bindingComponent);
    }
}
