/*
 * Binds an item layout of four image views and a label, inflated from
 * LayoutRes.item_custom_icon_install. The four-argument inflate calls
 * ViewDataBinding.inflateInternal with the caller's parent and attachToRoot flag and casts the
 * result to this type.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

public abstract class ItemCustomRalvaLiaBinding extends ViewDataBinding {
    public final AppCompatImageView ivOne;
    public final AppCompatImageView ivTwo;
    public final AppCompatImageView ivThree;
    public final AppCompatImageView ivFour;
    public final AppCompatTextView tvLabel;
    /**
     * The base constructor runs first, then the views are stored in parameter order, ivOne to
     * ivFour and then the label, with no null checks.
     */
    public ItemCustomRalvaLiaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivOne, AppCompatImageView ivTwo, AppCompatImageView ivThree, AppCompatImageView ivFour, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.tvLabel = tvLabel;
    }
    /**
     * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component, so callers do not have to
     * supply one.
     */
    @NonNull
    public static ItemCustomRalvaLiaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomRalvaLiaBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the view later; with true the inflated view is added to root during the call, and the
        // cast throws if a binding of another type comes back.
        return (ItemCustomRalvaLiaBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_custom_icon_install, root, attachToRoot, component);
    }
}
