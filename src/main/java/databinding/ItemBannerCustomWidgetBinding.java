/*
 * Base binding for the item_banner_custom_widget layout. It holds an icon, a badge, three labels
 * and a container, plus a WidgetAdapter.WidgetClickListener slot. The inflate overloads take a
 * parent and an attach flag and forward them unchanged to ViewDataBinding.inflateInternal,
 * together with the default component. The concrete subclass that inflateInternal returns
 * implements setItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import widget.list.WidgetAdapter;

public abstract class ItemBannerCustomWidgetBinding extends ViewDataBinding {

    /**
     * Starts as null and is kept by the subclass when setItem is called. It is public and
     * non-final for that reason.
     */
    public WidgetAdapter.WidgetClickListener mItem;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textAction;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final AppCompatImageView imageBadge;

    public ItemBannerCustomWidgetBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageIcon,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textSubtitle,
            @NonNull AppCompatTextView textAction, @NonNull ConstraintLayout layoutContainer,
            @NonNull AppCompatImageView imageBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        this.layoutContainer = layoutContainer;
        this.imageBadge = imageBadge;
    }

    public abstract void setItem(@Nullable WidgetAdapter.WidgetClickListener item);

    @NonNull
    public static ItemBannerCustomWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerCustomWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_banner_custom_widget, parent, attachToParent, bindingComponent);
    }
}
