/*
 * Abstract binding that keeps six image views and one divider view as final fields. A concrete
 * subclass passes them to the constructor, which stores each one unchanged after the base
 * constructor receives the root and the local field count.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


public abstract class IconGridBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final View dividerView;

    /**
     * Views are stored without checks, so a null argument leaves a null field.
     */
    public IconGridBinding2(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
            AppCompatImageView iconFive, AppCompatImageView iconSix, View dividerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.dividerView = dividerView;
    }
}
