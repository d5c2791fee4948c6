/*
 * Holds five image views and a divider view. There is no inflate method, so a concrete subclass
 * locates the views and passes them to the constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemGridBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View viewDivider;

    public ItemGridBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
            @NonNull View viewDivider) {
        // _localFieldCount goes unchanged to ViewDataBinding. The six final fields are then set
        // once each, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.viewDivider = viewDivider;
    }
}
