/*
 * An abstract data-binding class for the item_widget_v2_square layout. It exposes two plain image
 * views, a rounded preview image and an overlay view, and provides inflate methods that take a
 * parent. It declares no binding variables, so callers set content on the views directly.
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

public abstract class ItemWidgetV2SquareBinding extends ViewDataBinding {

    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final RoundedImageView ivPreview;
    public final View viewOverlay;

    /**
     * Parameters arrive in the order ivLeft, ivRight, ivPreview, viewOverlay, and each is stored
     * in the field of the same name.
     */
    public ItemWidgetV2SquareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivRight, RoundedImageView ivPreview, View viewOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivPreview = ivPreview;
        this.viewOverlay = viewOverlay;
    }

    public static ItemWidgetV2SquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplies the library's default binding component to the full overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWidgetV2SquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The caller controls attachment. With false, the parent only provides layout params and
        // the root is returned for the caller to add.
        return (ItemWidgetV2SquareBinding) inflateInternal(inflater, LayoutRes.item_widget_v2_square, parent, attachToParent, component);
    }
}
