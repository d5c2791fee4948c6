package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import g1.g_2;

/**
 * Holds a single image view, set once in the constructor.
 */
public abstract class SingleImageBinding4 extends g_2 {
    public final AppCompatImageView ivImage;
    public SingleImageBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
