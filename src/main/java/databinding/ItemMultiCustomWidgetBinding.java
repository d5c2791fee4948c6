/*
 * An abstract data-binding class for the item_multi_custom_widget layout, exposing a rounded
 * preview image and a name text view, with inflate methods that create the item under a given
 * parent.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemMultiCustomWidgetBinding extends ViewDataBinding {

    public final RoundedImageView ivPreview;
    public final AppCompatTextView tvName;

    /**
     * Stores the two views in the same order as the parameters. It declares no binding variables,
     * so all content is set directly through these fields.
     */
    public ItemMultiCustomWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivPreview, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.tvName = tvName;
    }

    public static ItemMultiCustomWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component and forwards the parent and attach flag as
        // given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiCustomWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is false the parent is used only to build layout params, so the
        // caller (for example a list adapter) attaches the root itself.
        return (ItemMultiCustomWidgetBinding) inflateInternal(inflater, LayoutRes.item_multi_custom_widget, parent, attachToParent, component);
    }
}
