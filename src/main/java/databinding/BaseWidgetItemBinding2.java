/*
 * Abstract binding for a widget item that exposes one rounded image and a WidgetInfo variable. Its
 * static inflate methods inflate the item_widget_square layout through the data binding library
 * and cast the generated binding to this type. The three-argument form delegates to the
 * four-argument form with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class BaseWidgetItemBinding2 extends ViewDataBinding {

    public WidgetInfo widgetInfo;

    @NonNull
    public final RoundedImageView image;


    /**
     * The concrete subclass implements this to store the info it displays.
     */
    public abstract void setWidgetInfo(WidgetInfo widgetInfo);

    public BaseWidgetItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static BaseWidgetItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil as the default, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseWidgetItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. The cast succeeds only when
        // that layout's generated binding is a subclass of this type.
        return ((BaseWidgetItemBinding2)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_widget_square, root, attachToRoot, component));
    }


}
