/*
 * Abstract binding that holds thirty-six views of a multi-step screen. They are a back image,
 * title, subtitle, next and skip texts, nine step layouts, two step images, four step titles,
 * eight step descriptions, a frame container, a Lottie animation, a scroll view, two status bar
 * views, a guideline, the root and a divider. It has no variables, setters or inflate methods. A
 * concrete subclass passes every view into the single constructor, which only stores them in final
 * fields.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class OnboardingBinding extends ViewDataBinding {
    /**
     * ivBack is the only image view outside the step images.
     */
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvSkip;
    /**
     * rootLayout is a ConstraintLayout and is passed sixth, after the four header text views.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A Guideline is a ConstraintLayout positioning helper that draws nothing. Keeping a reference
     * lets code read or move it at run time.
     */
    public final Guideline guideline;
    public final LinearLayoutCompat layoutStep1;
    /**
     * ivStep1 and ivStep2 are declared between layoutStep1 and layoutStep2, and the constructor
     * keeps the same order.
     */
    public final AppCompatImageView ivStep1;
    public final AppCompatImageView ivStep2;
    public final LinearLayoutCompat layoutStep2;
    public final LinearLayoutCompat layoutStep3;
    public final LinearLayoutCompat layoutStep4;
    public final LinearLayoutCompat layoutStep5;
    /**
     * flContainer sits between layoutStep5 and layoutStep6, both here and in the parameter list.
     */
    public final FrameLayout flContainer;
    public final LinearLayoutCompat layoutStep6;
    public final LinearLayoutCompat layoutStep7;
    public final LinearLayoutCompat layoutStep8;
    public final LinearLayoutCompat layoutStep9;
    /**
     * An animation view from the Lottie library.
     */
    public final LottieAnimationView lottieAnimation;
    /**
     * The NestedScrollView comes just before the two status bar views in both orders.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * statusBarView and statusBarBottom are two separate fields of the same type.
     */
    public final StatusBarView statusBarView;
    public final StatusBarView statusBarBottom;
    /**
     * There are four step titles against nine step layouts and eight descriptions. Nothing in this
     * class ties a title or a description to a particular layout.
     */
    public final AppCompatTextView tvStepTitle1;
    public final AppCompatTextView tvStepTitle2;
    public final AppCompatTextView tvStepTitle3;
    public final AppCompatTextView tvStepTitle4;
    /**
     * Eight descriptions, numbered 1 to 8, passed right after the four titles.
     */
    public final AppCompatTextView tvStepDesc1;
    public final AppCompatTextView tvStepDesc2;
    public final AppCompatTextView tvStepDesc3;
    public final AppCompatTextView tvStepDesc4;
    public final AppCompatTextView tvStepDesc5;
    public final AppCompatTextView tvStepDesc6;
    public final AppCompatTextView tvStepDesc7;
    public final AppCompatTextView tvStepDesc8;
    /**
     * viewDivider is a plain View and the last parameter.
     */
    public final View viewDivider;

    /**
     * Parameter order matches field order. Same-typed runs would still compile if swapped at the
     * call site, so a subclass must pass views in exactly this sequence. These include the four
     * header text views after ivBack, the twelve consecutive step title and description text
     * views, and the split groups of LinearLayoutCompat step layouts.
     */
    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView ivBack,
                                AppCompatTextView tvTitle,
                                AppCompatTextView tvSubtitle,
                                AppCompatTextView tvNext,
                                AppCompatTextView tvSkip,
                                ConstraintLayout rootLayout,
                                Guideline guideline,
                                LinearLayoutCompat layoutStep1,
                                AppCompatImageView ivStep1,
                                AppCompatImageView ivStep2,
                                LinearLayoutCompat layoutStep2,
                                LinearLayoutCompat layoutStep3,
                                LinearLayoutCompat layoutStep4,
                                LinearLayoutCompat layoutStep5,
                                FrameLayout flContainer,
                                LinearLayoutCompat layoutStep6,
                                LinearLayoutCompat layoutStep7,
                                LinearLayoutCompat layoutStep8,
                                LinearLayoutCompat layoutStep9,
                                LottieAnimationView lottieAnimation,
                                NestedScrollView nestedScrollView,
                                StatusBarView statusBarView,
                                StatusBarView statusBarBottom,
                                AppCompatTextView tvStepTitle1,
                                AppCompatTextView tvStepTitle2,
                                AppCompatTextView tvStepTitle3,
                                AppCompatTextView tvStepTitle4,
                                AppCompatTextView tvStepDesc1,
                                AppCompatTextView tvStepDesc2,
                                AppCompatTextView tvStepDesc3,
                                AppCompatTextView tvStepDesc4,
                                AppCompatTextView tvStepDesc5,
                                AppCompatTextView tvStepDesc6,
                                AppCompatTextView tvStepDesc7,
                                AppCompatTextView tvStepDesc8,
                                View viewDivider) {
        // The base class keeps the component, root and local field count. The assignments below
        // only copy each argument into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.layoutStep1 = layoutStep1;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.layoutStep4 = layoutStep4;
        this.layoutStep5 = layoutStep5;
        this.flContainer = flContainer;
        this.layoutStep6 = layoutStep6;
        this.layoutStep7 = layoutStep7;
        this.layoutStep8 = layoutStep8;
        this.layoutStep9 = layoutStep9;
        this.lottieAnimation = lottieAnimation;
        this.nestedScrollView = nestedScrollView;
        this.statusBarView = statusBarView;
        this.statusBarBottom = statusBarBottom;
        this.tvStepTitle1 = tvStepTitle1;
        this.tvStepTitle2 = tvStepTitle2;
        this.tvStepTitle3 = tvStepTitle3;
        this.tvStepTitle4 = tvStepTitle4;
        this.tvStepDesc1 = tvStepDesc1;
        this.tvStepDesc2 = tvStepDesc2;
        this.tvStepDesc3 = tvStepDesc3;
        this.tvStepDesc4 = tvStepDesc4;
        this.tvStepDesc5 = tvStepDesc5;
        this.tvStepDesc6 = tvStepDesc6;
        this.tvStepDesc7 = tvStepDesc7;
        this.tvStepDesc8 = tvStepDesc8;
        this.viewDivider = viewDivider;
    }
}
