/*
 * Holds typed references to thirty-five views of one layout, with no inflate method, no variables
 * and no binding logic of its own. Being abstract, it is created only through a subclass
 * constructor, which must pass every view in the declared parameter order; the constructor calls
 * ViewDataBinding first and then copies each argument into the field of the same name.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding6 extends ViewDataBinding {

    /**
     * These three text views are stored apart from the sixteen numbered ones further down; all
     * nineteen share AppCompatTextView, so the compiler cannot catch two of them passed in swapped
     * positions.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final LinearLayoutCompat buttonsContainer;
    /**
     * Five image views in one run of same-typed parameters; a view passed one position off lands
     * in the neighbouring field without any error.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    /**
     * buttonsContainer, footerContainer and bottomContainer are three LinearLayoutCompat fields
     * that are not adjacent in the parameter list, so each is matched only by its position.
     */
    public final LinearLayoutCompat footerContainer;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final FrameLayout frameContainer;
    public final LinearLayoutCompat bottomContainer;
    public final LottieAnimationView animationView;
    public final NestedScrollView scrollView;
    /**
     * The two StatusBarView fields are separate instances; which is top and which is bottom is
     * fixed only by argument order.
     */
    public final StatusBarView statusBarTop;
    public final StatusBarView statusBarBottom;
    /**
     * Sixteen text views in one uninterrupted run of AppCompatTextView parameters, the longest
     * stretch in which a misplaced argument still compiles.
     */
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textTen;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textTwelve;
    public final AppCompatTextView textThirteen;
    public final AppCompatTextView textFourteen;
    public final AppCompatTextView textFifteen;
    public final AppCompatTextView textSixteen;

    /**
     * Every field is final and set once here; nothing in this class checks the arguments, so a
     * null argument stays null in its field.
     */
    public HomeScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView titleText, AppCompatTextView subtitleText,
                              AppCompatTextView descriptionText, LinearLayoutCompat buttonsContainer,
                              AppCompatImageView imageOne, AppCompatImageView imageTwo,
                              AppCompatImageView imageThree, AppCompatImageView imageFour,
                              AppCompatImageView imageFive, LinearLayoutCompat footerContainer,
                              ConstraintLayout cardOne, ConstraintLayout cardTwo,
                              ConstraintLayout cardThree, FrameLayout frameContainer,
                              LinearLayoutCompat bottomContainer, LottieAnimationView animationView,
                              NestedScrollView scrollView, StatusBarView statusBarTop,
                              StatusBarView statusBarBottom, AppCompatTextView textOne,
                              AppCompatTextView textTwo, AppCompatTextView textThree,
                              AppCompatTextView textFour, AppCompatTextView textFive,
                              AppCompatTextView textSix, AppCompatTextView textSeven,
                              AppCompatTextView textEight, AppCompatTextView textNine,
                              AppCompatTextView textTen, AppCompatTextView textEleven,
                              AppCompatTextView textTwelve, AppCompatTextView textThirteen,
                              AppCompatTextView textFourteen, AppCompatTextView textFifteen,
                              AppCompatTextView textSixteen) {
        // The parent constructor must run first, as Java requires; the count it receives sizes
        // ViewDataBinding's array of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.buttonsContainer = buttonsContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.footerContainer = footerContainer;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.frameContainer = frameContainer;
        this.bottomContainer = bottomContainer;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.statusBarTop = statusBarTop;
        this.statusBarBottom = statusBarBottom;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
    }
}
