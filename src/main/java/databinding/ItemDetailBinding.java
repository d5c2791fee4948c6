/*
 * Declares an abstract binding that holds an item detail layout's views as final fields set once
 * by the constructor: a close icon, a main icon, a container, coin, title and description texts,
 * and an OK text. It has no variables and no binding logic.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final AppCompatImageView ivClose;

    public final AppCompatImageView icon;

    public final FrameLayout container;

    public final AppCompatTextView tvCoins;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvDes;

    public final AppCompatTextView btOk;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon, AppCompatTextView btOk,
                                FrameLayout container, AppCompatImageView ivClose,
                                AppCompatTextView tvCoins, AppCompatTextView tvDes,
                                AppCompatTextView tvTitle) {
        // The parameters come in a different order from the field declarations, so subclasses must
        // pass the views by parameter position.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.btOk = btOk;
        this.container = container;
        this.ivClose = ivClose;
        this.tvCoins = tvCoins;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }
}
