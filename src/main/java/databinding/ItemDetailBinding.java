package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Abstract holder for a detail row: icon, title, container, arrow and three texts. It declares no
 * bound variables.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView icon;

    public final FrameLayout container;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView titleText;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon, AppCompatTextView titleText,
                                FrameLayout container, AppCompatImageView arrowIcon,
                                AppCompatTextView textOne, AppCompatTextView textTwo,
                                AppCompatTextView textThree) {
        // The parameter order (icon, title, container, arrow, texts one to three) differs from the
        // field order, so callers must follow the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
