/*
 * Declares an abstract binding base for a layout of 26 views plus a model variable. The views are
 * of mixed types: image and text views, banner and pro views, a card, constraint layouts and
 * groups, Lottie animations, a status bar view, and frame, linear and relative layouts. Subclasses
 * locate the views and pass them through the constructor, which hands the component, root and
 * local field count to ViewDataBinding and then stores each view in a public final field. setModel
 * is left to subclasses, so this class alone never writes model.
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

import lorsavel.LorsaVelView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so each concrete subclass supplies setModel along with the ViewDataBinding hooks such
 * as executeBindings.
 */
public abstract class ThemeBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final CustomBannersView bannersView;
    public final AppCompatTextView subtitleView;
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat actionsLayout;
    public final ProView proView;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * ConstraintLayout Group helpers, which control the visibility of the views they reference
     * rather than holding children.
     */
    public final Group groupFirst;
    public final Group groupSecond;
    public final AppCompatImageView iconView1;
    public final AppCompatImageView iconView2;
    public final LottieAnimationView lottieView;
    public final AppCompatImageView iconView3;
    public final AppCompatImageView iconView4;
    public final AppCompatImageView iconView5;
    public final LinearLayoutCompat buttonsLayout;
    public final LottieAnimationView confettiView;
    public final StatusBarView statusBarView;
    public final AppCompatTextView labelView1;
    public final AppCompatTextView labelView2;
    public final AppCompatTextView labelView3;
    public final AppCompatImageView iconView6;
    public final RelativeLayout relativeLayout;
    /**
     * Not final and not set by the constructor, so it stays null unless subclass code assigns it.
     */
    public LorsaVelView model;

    /**
     * bindingComponent is typed Object and forwarded unchanged. localFieldCount tells
     * ViewDataBinding how many observable local fields to track.
     */
    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , AppCompatTextView titleView
            , CustomBannersView bannersView
            , AppCompatTextView subtitleView
            , FrameLayout frameLayout
            , LinearLayoutCompat actionsLayout
            , ProView proView
            , CardView cardView
            , ConstraintLayout contentLayout
            , ConstraintLayout footerLayout
            , Group groupFirst
            , Group groupSecond
            , AppCompatImageView iconView1
            , AppCompatImageView iconView2
            , LottieAnimationView lottieView
            , AppCompatImageView iconView3
            , AppCompatImageView iconView4
            , AppCompatImageView iconView5
            , LinearLayoutCompat buttonsLayout
            , LottieAnimationView confettiView
            , StatusBarView statusBarView
            , AppCompatTextView labelView1
            , AppCompatTextView labelView2
            , AppCompatTextView labelView3
            , AppCompatImageView iconView6
            , RelativeLayout relativeLayout) {
        // Java requires this call first; the views are stored after it, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.bannersView = bannersView;
        this.subtitleView = subtitleView;
        this.frameLayout = frameLayout;
        this.actionsLayout = actionsLayout;
        this.proView = proView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.lottieView = lottieView;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.iconView5 = iconView5;
        this.buttonsLayout = buttonsLayout;
        this.confettiView = confettiView;
        this.statusBarView = statusBarView;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.iconView6 = iconView6;
        this.relativeLayout = relativeLayout;
    }
    /**
     * The base class neither stores the value nor requests a rebind; both are up to the
     * implementation.
     */
    public abstract void setModel(LorsaVelView model);

}
