/*
 * Binding for the LayoutRes.item_trending_themes item: a root LinearLayoutCompat with a
 * RoundedImageView thumbnail, bound to one nullable Theme through an abstract setter. The static
 * inflate methods build the item and return the binding created for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TrendingThemeItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutRoot;
    public final RoundedImageView ivThumbnail;

    public TrendingThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat layoutRoot
            , RoundedImageView ivThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivThumbnail = ivThumbnail;
    }

    /**
     * Null is allowed, so the subclass must handle an item with no theme.
     */
    @Nullable
    public Theme mTheme;

    public abstract void setTheme(@Nullable Theme theme);

    @NonNull
    public static TrendingThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component. With attachToParent false, the
        // caller adds the view.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static TrendingThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // A layout bound to another binding class makes the implicit cast throw ClassCastException
        // at the caller.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_trending_themes, container, attachToParent, component);
    }
}
