/*
 * Keeps typed references to the views of a coin screen. These are eleven icons, header and section
 * layouts, five grouped rows, a scroll container, two status bar views, four short labels,
 * seventeen item labels and a view stub. The class only stores what its constructor receives and
 * has no inflate method, so instances come from a concrete subclass that locates the views and
 * passes them in. It binds no data itself; callers read the public fields to fill or change the
 * screen.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obrinex.iconchanger.theme.widget.views.LinearLayoutCompatMaxWidth;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

/**
 * Abstract because ViewDataBinding leaves executeBindings, hasPendingBindings, invalidateAll,
 * setVariable and onFieldChange to the concrete subclass. This layer adds only the view fields.
 */
public abstract class FragmentCoinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final FrameLayout layoutCoin;

    @NonNull
    public final LinearLayoutCompat layoutActions;

    @NonNull
    public final AppCompatImageView imageSix;

    @NonNull
    public final AppCompatImageView imageSeven;

    @NonNull
    public final AppCompatImageView imageEight;

    @NonNull
    public final AppCompatImageView imageNine;

    @NonNull
    public final AppCompatImageView imageTen;

    @NonNull
    public final AppCompatImageView imageEleven;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final FrameLayout layoutFourth;

    /**
     * Declared with its own widget type rather than LinearLayoutCompat, so callers can reach that
     * type's members without a cast.
     */
    @NonNull
    public final LinearLayoutCompatMaxWidth layoutMaxWidth;

    @NonNull
    public final LinearLayoutCompat layoutGroupOne;

    @NonNull
    public final LinearLayoutCompat layoutGroupTwo;

    @NonNull
    public final LinearLayoutCompat layoutGroupThree;

    @NonNull
    public final LinearLayoutCompat layoutGroupFour;

    @NonNull
    public final LinearLayoutCompat layoutGroupFive;

    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * statusBarTop and statusBarBottom have the same type and arrive as adjacent constructor
     * arguments. Passing them in the wrong order still compiles and silently swaps the two
     * references.
     */
    @NonNull
    public final StatusBarView statusBarTop;

    @NonNull
    public final StatusBarView statusBarBottom;

    /**
     * The seventeen item labels share one type, so the compiler cannot catch a misordered
     * argument. textItemN must be the Nth value in that run of parameters, e.g. the fifth label
     * after statusBarBottom becomes textItem5.
     */
    @NonNull
    public final AppCompatTextView textItem1;

    @NonNull
    public final AppCompatTextView textItem2;

    @NonNull
    public final AppCompatTextView textItem3;

    @NonNull
    public final AppCompatTextView textItem4;

    @NonNull
    public final AppCompatTextView textItem5;

    @NonNull
    public final AppCompatTextView textItem6;

    @NonNull
    public final AppCompatTextView textItem7;

    @NonNull
    public final AppCompatTextView textItem8;

    @NonNull
    public final AppCompatTextView textItem9;

    @NonNull
    public final AppCompatTextView textItem10;

    @NonNull
    public final AppCompatTextView textItem11;

    @NonNull
    public final AppCompatTextView textItem12;

    @NonNull
    public final AppCompatTextView textItem13;

    @NonNull
    public final AppCompatTextView textItem14;

    @NonNull
    public final AppCompatTextView textItem15;

    @NonNull
    public final AppCompatTextView textItem16;

    @NonNull
    public final AppCompatTextView textItem17;

    /**
     * A ViewStubProxy wraps a ViewStub whose content is inflated only on demand. isInflated stays
     * false until then. After inflation, getRoot and getBinding return the inflated view and its
     * binding, if it has one.
     */
    @NonNull
    public final ViewStubProxy viewModel;

    /**
     * The constructor takes 49 views after _localFieldCount, many of the same type: eleven
     * AppCompatImageView, twenty-one AppCompatTextView, six LinearLayoutCompat and four
     * ConstraintLayout. Only a type mismatch is a compile error; a swapped pair of same-typed
     * arguments is not.
     */
    public FragmentCoinBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
            @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout layoutCoin,
            @NonNull LinearLayoutCompat layoutActions, @NonNull AppCompatImageView imageSix,
            @NonNull AppCompatImageView imageSeven, @NonNull AppCompatImageView imageEight,
            @NonNull AppCompatImageView imageNine, @NonNull AppCompatImageView imageTen,
            @NonNull AppCompatImageView imageEleven, @NonNull ConstraintLayout layoutFirst,
            @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
            @NonNull FrameLayout layoutFourth, @NonNull LinearLayoutCompatMaxWidth layoutMaxWidth,
            @NonNull LinearLayoutCompat layoutGroupOne, @NonNull LinearLayoutCompat layoutGroupTwo,
            @NonNull LinearLayoutCompat layoutGroupThree, @NonNull LinearLayoutCompat layoutGroupFour,
            @NonNull LinearLayoutCompat layoutGroupFive, @NonNull NestedScrollView scrollContent,
            @NonNull StatusBarView statusBarTop, @NonNull StatusBarView statusBarBottom,
            @NonNull AppCompatTextView textItem1, @NonNull AppCompatTextView textItem2,
            @NonNull AppCompatTextView textItem3, @NonNull AppCompatTextView textItem4,
            @NonNull AppCompatTextView textItem5, @NonNull AppCompatTextView textItem6,
            @NonNull AppCompatTextView textItem7, @NonNull AppCompatTextView textItem8,
            @NonNull AppCompatTextView textItem9, @NonNull AppCompatTextView textItem10,
            @NonNull AppCompatTextView textItem11, @NonNull AppCompatTextView textItem12,
            @NonNull AppCompatTextView textItem13, @NonNull AppCompatTextView textItem14,
            @NonNull AppCompatTextView textItem15, @NonNull AppCompatTextView textItem16,
            @NonNull AppCompatTextView textItem17, @NonNull ViewStubProxy viewModel) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track, so it must match what that subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Every final field must be set exactly once in this
        // constructor, or the class will not compile.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.layoutHeader = layoutHeader;
        this.layoutCoin = layoutCoin;
        this.layoutActions = layoutActions;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutMaxWidth = layoutMaxWidth;
        this.layoutGroupOne = layoutGroupOne;
        this.layoutGroupTwo = layoutGroupTwo;
        this.layoutGroupThree = layoutGroupThree;
        this.layoutGroupFour = layoutGroupFour;
        this.layoutGroupFive = layoutGroupFive;
        this.scrollContent = scrollContent;
        this.statusBarTop = statusBarTop;
        this.statusBarBottom = statusBarBottom;
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textItem3 = textItem3;
        this.textItem4 = textItem4;
        this.textItem5 = textItem5;
        this.textItem6 = textItem6;
        this.textItem7 = textItem7;
        this.textItem8 = textItem8;
        this.textItem9 = textItem9;
        this.textItem10 = textItem10;
        this.textItem11 = textItem11;
        this.textItem12 = textItem12;
        this.textItem13 = textItem13;
        this.textItem14 = textItem14;
        this.textItem15 = textItem15;
        this.textItem16 = textItem16;
        this.textItem17 = textItem17;
        // Assigned last. Nothing in this class inflates the stub, so its content stays absent
        // until some caller triggers inflation.
        this.viewModel = viewModel;
    }
}
