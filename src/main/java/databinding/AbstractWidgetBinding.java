/*
 * Declares the shared view slots of a widget layout binding: each subclass constructor looks up
 * its views and hands them up in one fixed order, and this class keeps them in final fields that
 * callers read directly. The Android data binding base class receives the binding component, the
 * root view and the observed field count. The one bindable value is a ThemeListener, and how it is
 * stored and when views refresh is left to the abstract setThemeItem.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.widgetTemplate.background.WidgetTemplateBackgroundView;

import app.callbacks.ThemeListener;
import androidx.databinding.ViewDataBinding;

/**
 * Each view field is final and assigned once in the constructor, so adding or removing a view
 * means changing the constructor signature and every subclass call that passes views to it.
 */
public abstract class AbstractWidgetBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final WidgetTemplateBackgroundView backgroundView;
    public final CustomBannersView bannersView;
    public final AppCompatTextView titleView;
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat linearLayoutStart;
    public final ProView proView;
    public final LinearLayoutCompat linearLayoutEnd;
    public final CardView cardView;
    public final ConstraintLayout constraintLayoutTop;
    public final ConstraintLayout constraintLayoutBottom;
    public final FrameLayout frameLayoutBottom;
    public final Group group;
    public final AppCompatImageView imageViewStart;
    public final AppCompatImageView imageViewEnd;
    public final AppCompatImageView imageViewExtra;
    public final LinearLayoutCompat linearLayoutLeft;
    public final LinearLayoutCompat linearLayoutRight;
    public final View dividerView;
    public final LottieAnimationView lottieView;
    public final StatusBarView statusBarView;
    public final LinearLayoutCompat linearLayoutFooter;
    public final AppCompatTextView textViewPrimary;
    public final AppCompatTextView textViewSecondary;
    public final AppCompatImageView imageViewBadge;
    public final RelativeLayout relativeLayout;
    /**
     * Unlike the view fields, themeItem is mutable and is not assigned anywhere in this class, so
     * it stays null until other code writes it.
     */
    public ThemeListener themeItem;

    /**
     * Arguments are stored by position, not by type: imageView, imageViewStart, imageViewEnd,
     * imageViewExtra and imageViewBadge share one type, as do the four text views and the five
     * LinearLayoutCompat slots, so swapping two of them in a subclass call compiles but wires the
     * wrong view.
     */
    public AbstractWidgetBinding(Object bindingComponent
            , View root, int localFieldCount
            , AppCompatImageView imageView
            , AppCompatTextView textView
            , WidgetTemplateBackgroundView backgroundView
            , CustomBannersView bannersView
            , AppCompatTextView titleView
            , FrameLayout frameLayout
            , LinearLayoutCompat linearLayoutStart
            , ProView proView
            , LinearLayoutCompat linearLayoutEnd
            , CardView cardView
            , ConstraintLayout constraintLayoutTop
            , ConstraintLayout constraintLayoutBottom
            , FrameLayout frameLayoutBottom
            , Group group
            , AppCompatImageView imageViewStart
            , AppCompatImageView imageViewEnd
            , AppCompatImageView imageViewExtra
            , LinearLayoutCompat linearLayoutLeft
            , LinearLayoutCompat linearLayoutRight
            , View dividerView
            , LottieAnimationView lottieView
            , StatusBarView statusBarView
            , LinearLayoutCompat linearLayoutFooter
            , AppCompatTextView textViewPrimary
            , AppCompatTextView textViewSecondary
            , AppCompatImageView imageViewBadge
            , RelativeLayout relativeLayout
    ) {
        // The base class is set up before any field is assigned, with the observed local field
        // count that the subclass passes through.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.backgroundView = backgroundView;
        this.bannersView = bannersView;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.linearLayoutStart = linearLayoutStart;
        this.proView = proView;
        this.linearLayoutEnd = linearLayoutEnd;
        this.cardView = cardView;
        this.constraintLayoutTop = constraintLayoutTop;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.frameLayoutBottom = frameLayoutBottom;
        this.group = group;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.imageViewExtra = imageViewExtra;
        this.linearLayoutLeft = linearLayoutLeft;
        this.linearLayoutRight = linearLayoutRight;
        this.dividerView = dividerView;
        this.lottieView = lottieView;
        this.statusBarView = statusBarView;
        this.linearLayoutFooter = linearLayoutFooter;
        this.textViewPrimary = textViewPrimary;
        this.textViewSecondary = textViewSecondary;
        this.imageViewBadge = imageViewBadge;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Subclasses decide how the model is kept and which flags they mark; there is no default
     * implementation here.
     */
    public abstract void setThemeItem(ThemeListener model);

}
