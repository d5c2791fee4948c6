/*
 * Binds an item layout of one rounded image and a label, inflated from
 * LayoutRes.item_icon_suggest_success. Inflating passes the caller's parent and attach flag on to
 * ViewDataBinding.inflateInternal and casts the binding it returns.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class ItemIconSuggestSuccessBinding extends ViewDataBinding {
    public final RoundedImageView ivIcon;
    public final AppCompatTextView tvLabel;
    /**
     * Stores the icon and label views after the base constructor records the component, root and
     * observed-field count, without null checks.
     */
    public ItemIconSuggestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivIcon, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
    /**
     * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ItemIconSuggestSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIconSuggestSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and when attachToRoot is true the new view is
        // also added to it; a binding of another type makes the cast throw.
        return (ItemIconSuggestSuccessBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_icon_suggest_success, root, attachToRoot, component);
    }
}
