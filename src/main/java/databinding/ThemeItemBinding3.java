/*
 * Abstract binding for the item_theme layout. It has four views and two bindable values, a Theme
 * and a WidgetSelectionListener, and each value has its own abstract setter for a concrete
 * subclass to implement. The inflate methods build it through the default component unless one is
 * given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.callback.WidgetSelectionListener;
import app.resources.LayoutRes;

public abstract class ThemeItemBinding3 extends ViewDataBinding {

    /**
     * ivThumb is a plain AppCompatImageView, while ivThumbnail is a RoundedImageView.
     */
    public final AppCompatImageView ivThumb;
    public final RoundedImageView ivThumbnail;
    /**
     * layoutThumb is a RelativeLayout and tvName is the only text view.
     */
    public final RelativeLayout layoutThumb;
    public final AppCompatTextView tvName;

    @Bindable
    public Theme theme;

    /**
     * Typed as WidgetSelectionListener and set through setThemeModel, separately from theme.
     */
    @Bindable
    public WidgetSelectionListener themeModel;

    /**
     * The four view parameters have different types, so a misordered call fails to compile.
     */
    public ThemeItemBinding3(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivThumb,
            RoundedImageView ivThumbnail,
            RelativeLayout layoutThumb,
            AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
        this.ivThumbnail = ivThumbnail;
        this.layoutThumb = layoutThumb;
        this.tvName = tvName;
    }


    public static ThemeItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. A null root attaches
        // nothing.
        return inflateInternal(inflater, LayoutRes.item_theme, root, attachToRoot, component);
    }

    /**
     * Both setters accept null and are implemented by the concrete subclass.
     */
    public abstract void setThemeModel(@Nullable WidgetSelectionListener themeModel);

    public abstract void setTheme(@Nullable Theme theme);

}
