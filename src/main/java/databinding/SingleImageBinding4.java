/*
 * Holds one image view for a layout and adds no variables, binding logic or inflate helpers.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding4 extends ViewDataBinding {
    public final AppCompatImageView ivImage;
    public SingleImageBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
