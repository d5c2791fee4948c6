/*
 * Holds typed references to the views of a banner layout: a lead icon, a banners view, left and
 * right containers, a title, and a content area with five more icons, two Lottie animations, four
 * labels and a divider. Subclasses pass every view into the constructor, which stores each one in
 * a final field, and they supply setItem to receive an IconPageCallbacks value.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

import app.customicon.IconPageCallbacks;
import androidx.databinding.ViewDataBinding;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    /**
     * Unlike the view fields it is not final and is never assigned in this class, so any value it
     * holds comes from subclass code.
     */
    public IconPageCallbacks pageCallbacks;
    public final AppCompatImageView icon;
    public final CustomBannersView banners;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat leftLayout;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat rightLayout;
    public final ConstraintLayout contentLayout;
    public final Group groupView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final LottieAnimationView animationOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final LottieAnimationView animationTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final View divider;
    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding first,
     * then stores each view exactly as given; nothing is null-checked, so a null argument stays
     * null in its field.
     */
    public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, CustomBannersView banners, LinearLayoutCompat container, LinearLayoutCompat leftLayout, AppCompatTextView titleText, LinearLayoutCompat rightLayout, ConstraintLayout contentLayout, Group groupView, AppCompatImageView iconOne, AppCompatImageView iconTwo, LottieAnimationView animationOne, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, LottieAnimationView animationTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.banners = banners;
        this.container = container;
        this.leftLayout = leftLayout;
        this.titleText = titleText;
        this.rightLayout = rightLayout;
        this.contentLayout = contentLayout;
        this.groupView = groupView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.animationOne = animationOne;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.animationTwo = animationTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }
    /**
     * Declares only the signature, so each subclass decides what receiving the callbacks object
     * does.
     */
    public abstract void setItem(IconPageCallbacks item);
}
