/*
 * Holds six image views and an overlay view of one layout as final fields, set by a constructor
 * that subclasses call. It has no variables, no inflate helpers and no binding logic of its own.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


public abstract class ImageSetBinding extends ViewDataBinding {
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView frontImage;
    public final AppCompatImageView topImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final View overlay;
    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view as given without null checks; a subclass must pass them in this parameter order.
     */
    public ImageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backgroundImage, AppCompatImageView frontImage, AppCompatImageView topImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.frontImage = frontImage;
        this.topImage = topImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.overlay = overlay;
    }
}
