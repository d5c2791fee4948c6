/*
 * Holds six view references of one item layout plus a Widget field, and inflates
 * item_theme_widget_square through the data-binding inflater. Subclasses implement setWidget; the
 * short inflate adds the default binding component and the deprecated long form inflates and
 * casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeWidgetSquareBinding extends ViewDataBinding {

    /**
     * Three same-typed image views and two same-typed layouts: the constructor matches them to
     * fields only by position, so a swapped argument compiles.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final RoundedImageView roundedImage;
    public final LinearLayoutCompat layoutOne;
    public final LinearLayoutCompat layoutTwo;
    public final AppCompatImageView imageThree;

    /**
     * Nothing in this class assigns mWidget; it stays null until something outside the constructor
     * sets it.
     */
    public Widget mWidget;

    public ThemeWidgetSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView imageOne, AppCompatImageView imageTwo,
                                    RoundedImageView roundedImage, LinearLayoutCompat layoutOne,
                                    LinearLayoutCompat layoutTwo, AppCompatImageView imageThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.roundedImage = roundedImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.imageThree = imageThree;
    }

    public static ThemeWidgetSquareBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeWidgetSquareBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        // attachToRoot false leaves adding the view to the caller, with root only supplying layout
        // parameters; true adds it to root at once.
        return (ThemeWidgetSquareBinding) inflateInternal(inflater, LayoutRes.item_theme_widget_square, root, attachToRoot,
                component);
    }

    /**
     * Abstract, so each subclass decides how a new Widget reaches the views.
     */
    public abstract void setWidget(Widget widget);
}
