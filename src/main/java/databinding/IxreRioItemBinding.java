/*
 * Holds seven views of one list item and two bindable models, giftModel and giftDayModel, each
 * with its own abstract setter. A concrete subclass provides the views and implements the setters.
 * The inflate methods build it from the item_daily_gift_normal_day layout, using the default
 * component unless one is given.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.RotateImageView;

import app.coins.IxreRioView2;
import app.dao.IxreRio;
import app.resources.LayoutRes;

/**
 * Binding class for the daily gift normal day item layout.
 */
public abstract class IxreRioItemBinding extends ViewDataBinding {

    @Bindable
    public IxreRio giftModel;

    /**
     * A second model that is set independently through setGiftDayModel. Either model may be null.
     */
    @Bindable
    public IxreRioView2 giftDayModel;

    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvDay;
    public final ConstraintLayout rootLayout;
    /**
     * A RotateImageView, a separate view from ivIcon.
     */
    public final RotateImageView ivGiftRotate;
    public final AppCompatTextView tvStatus;
    /**
     * viewTop and viewBottom are plain views with no type beyond View.
     */
    public final View viewTop;
    public final View viewBottom;

    /**
     * The list has two AppCompatTextView parameters (tvDay, tvStatus) and two View parameters
     * (viewTop, viewBottom). Swapping either pair still compiles, so the subclass call must keep
     * this order.
     */
    public IxreRioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView ivIcon, AppCompatTextView tvDay,
                                   ConstraintLayout rootLayout, RotateImageView ivGiftRotate,
                                   AppCompatTextView tvStatus, View viewTop, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDay = tvDay;
        this.rootLayout = rootLayout;
        this.ivGiftRotate = ivGiftRotate;
        this.tvStatus = tvStatus;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
    }

    public static IxreRioItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IxreRioItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Calls ViewDataBinding directly. The generic inflateInternal infers the return type, so
        // no cast is needed. With attachToRoot true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_daily_gift_normal_day, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass. Null is allowed for both models.
     */
    public abstract void setGiftModel(@Nullable IxreRio giftModel);

    public abstract void setGiftDayModel(@Nullable IxreRioView2 giftDayModel);

}
