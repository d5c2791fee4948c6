/*
 * Abstract binding for the paywall dialog with twenty-four final view references. These are six
 * image views, thirteen text views (title, subtitle, price, button, eight feature lines and a
 * footer), three divider views and two guidelines. The static inflate builds it from the paywall
 * dialog layout with no parent. The constructor only stores the views a subclass passes in.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import app.resources.LayoutRes;

/**
 * DataBinding for the paywall dialog.
 */
public abstract class PaywallDialogBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatImageView closeView;
    public final AppCompatImageView starIconView;
    public final AppCompatImageView bannerImageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView buttonText;
    public final View dividerViewFirst;
    public final View dividerViewSecond;
    public final View dividerViewThird;
    /**
     * Guideline views only position other views inside a ConstraintLayout and draw nothing.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final AppCompatImageView checkIconView;
    public final AppCompatImageView badgeIconView;
    /**
     * The eight feature lines are separate fields rather than a list, so code that fills them must
     * address each one by name.
     */
    public final AppCompatTextView featureTextOne;
    public final AppCompatTextView featureTextTwo;
    public final AppCompatTextView featureTextThree;
    public final AppCompatTextView featureTextFour;
    public final AppCompatTextView featureTextFive;
    public final AppCompatTextView featureTextSix;
    public final AppCompatTextView featureTextSeven;
    public final AppCompatTextView featureTextEight;
    public final AppCompatTextView footerText;

    /**
     * Twenty-seven parameters in a fixed order. Many share a type, so the compiler cannot catch
     * two text views passed in swapped places.
     */
    public PaywallDialogBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView iconView, AppCompatImageView closeView, AppCompatImageView starIconView,
            AppCompatImageView bannerImageView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView priceText, AppCompatTextView buttonText, View dividerViewFirst, View dividerViewSecond,
            View dividerViewThird, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView checkIconView,
            AppCompatImageView badgeIconView, AppCompatTextView featureTextOne, AppCompatTextView featureTextTwo,
            AppCompatTextView featureTextThree, AppCompatTextView featureTextFour, AppCompatTextView featureTextFive,
            AppCompatTextView featureTextSix, AppCompatTextView featureTextSeven, AppCompatTextView featureTextEight,
            AppCompatTextView footerText) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.closeView = closeView;
        this.starIconView = starIconView;
        this.bannerImageView = bannerImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.buttonText = buttonText;
        this.dividerViewFirst = dividerViewFirst;
        this.dividerViewSecond = dividerViewSecond;
        this.dividerViewThird = dividerViewThird;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.checkIconView = checkIconView;
        this.badgeIconView = badgeIconView;
        this.featureTextOne = featureTextOne;
        this.featureTextTwo = featureTextTwo;
        this.featureTextThree = featureTextThree;
        this.featureTextFour = featureTextFour;
        this.featureTextFive = featureTextFive;
        this.featureTextSix = featureTextSix;
        this.featureTextSeven = featureTextSeven;
        this.featureTextEight = featureTextEight;
        this.footerText = footerText;
    }

    /**
     * Takes no parent, unlike the list item bindings, so the caller always gets a root that is not
     * attached to any view group.
     */
    public static PaywallDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallDialogBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root element's layout parameters are
        // not resolved against a container. The caller must add the root to a window or view
        // itself.
        return (PaywallDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_paywall_02, null, false, bindingComponent);
    }
}
