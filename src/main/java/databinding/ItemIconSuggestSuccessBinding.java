package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;
import g1.f_2;
import g1.g_2;

/**
 * Holds a rounded icon image and its label for one suggested icon item.
 */
public abstract class ItemIconSuggestSuccessBinding extends g_2 {
    public final RoundedImageView ivIcon;
    public final AppCompatTextView tvLabel;
    public ItemIconSuggestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivIcon, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
    /**
     * Delegates to the four-argument form with f_2.d() as the component.
     */
    @NonNull
    public static ItemIconSuggestSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f_2.d());
    }
    /**
     * Deprecated in favour of the three-argument form.
     */
    @Deprecated
    @NonNull
    public static ItemIconSuggestSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_icon_suggest_success yields another binding
        // type.
        return (ItemIconSuggestSuccessBinding) g_2.s(inflater, LayoutRes.item_icon_suggest_success, root, attachToRoot, component);
    }
}
