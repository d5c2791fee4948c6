/*
 * Holds the views of a theme detail screen: two texts, a content layout and frame, a guideline, a
 * top layout, three icons, ten rows, a bottom frame, a scroll view, two status bars, six titles,
 * seven labels and a ViewStubProxy, 37 fields in all. The constructor stores each argument in the
 * field of the same name and in the same order, and nothing else. There is no inflate method and
 * no bound variable, so a subclass created elsewhere supplies the views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the only way to fill these fields is through a subclass calling this constructor.
 */
public abstract class ThemeDetailBinding4 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.FrameLayout contentFrame;
    /**
     * A Guideline draws nothing; it exists only as a positioning anchor inside the
     * ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    /**
     * rowOne to rowFive come before bottomFrame in both the fields and the constructor, and rowSix
     * to rowTen after it, so passing arguments in field order keeps each row in its slot.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rowOne;
    public final androidx.appcompat.widget.LinearLayoutCompat rowTwo;
    public final androidx.appcompat.widget.LinearLayoutCompat rowThree;
    public final androidx.appcompat.widget.LinearLayoutCompat rowFour;
    public final androidx.appcompat.widget.LinearLayoutCompat rowFive;
    public final android.widget.FrameLayout bottomFrame;
    public final androidx.appcompat.widget.LinearLayoutCompat rowSix;
    public final androidx.appcompat.widget.LinearLayoutCompat rowSeven;
    public final androidx.appcompat.widget.LinearLayoutCompat rowEight;
    public final androidx.appcompat.widget.LinearLayoutCompat rowNine;
    public final androidx.appcompat.widget.LinearLayoutCompat rowTen;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Two separate status bar views are kept, one under each name, and they are not
     * interchangeable references.
     */
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarTop;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarBottom;
    public final androidx.appcompat.widget.AppCompatTextView titleOne;
    public final androidx.appcompat.widget.AppCompatTextView titleTwo;
    public final androidx.appcompat.widget.AppCompatTextView titleThree;
    public final androidx.appcompat.widget.AppCompatTextView titleFour;
    public final androidx.appcompat.widget.AppCompatTextView titleFive;
    public final androidx.appcompat.widget.AppCompatTextView titleSix;
    /**
     * Seven label fields against six title fields, so there is no titleSeven to pair with
     * labelSeven.
     */
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    public final androidx.appcompat.widget.AppCompatTextView labelSeven;
    /**
     * Wraps a ViewStub: the view it stands for exists only after the stub is inflated, so
     * isInflated should be checked before reading getRoot or getBinding.
     */
    public final ViewStubProxy presenterHolder;
    
    public ThemeDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView primaryText
        , androidx.appcompat.widget.AppCompatTextView secondaryText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.LinearLayoutCompat topLayout
        , androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView iconThree
        , androidx.appcompat.widget.LinearLayoutCompat rowOne
        , androidx.appcompat.widget.LinearLayoutCompat rowTwo
        , androidx.appcompat.widget.LinearLayoutCompat rowThree
        , androidx.appcompat.widget.LinearLayoutCompat rowFour
        , androidx.appcompat.widget.LinearLayoutCompat rowFive
        , android.widget.FrameLayout bottomFrame
        , androidx.appcompat.widget.LinearLayoutCompat rowSix
        , androidx.appcompat.widget.LinearLayoutCompat rowSeven
        , androidx.appcompat.widget.LinearLayoutCompat rowEight
        , androidx.appcompat.widget.LinearLayoutCompat rowNine
        , androidx.appcompat.widget.LinearLayoutCompat rowTen
        , androidx.core.widget.NestedScrollView scrollView
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarTop
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBarBottom
        , androidx.appcompat.widget.AppCompatTextView titleOne
        , androidx.appcompat.widget.AppCompatTextView titleTwo
        , androidx.appcompat.widget.AppCompatTextView titleThree
        , androidx.appcompat.widget.AppCompatTextView titleFour
        , androidx.appcompat.widget.AppCompatTextView titleFive
        , androidx.appcompat.widget.AppCompatTextView titleSix
        , androidx.appcompat.widget.AppCompatTextView labelOne
        , androidx.appcompat.widget.AppCompatTextView labelTwo
        , androidx.appcompat.widget.AppCompatTextView labelThree
        , androidx.appcompat.widget.AppCompatTextView labelFour
        , androidx.appcompat.widget.AppCompatTextView labelFive
        , androidx.appcompat.widget.AppCompatTextView labelSix
        , androidx.appcompat.widget.AppCompatTextView labelSeven
        , ViewStubProxy presenterHolder
        ) {
            // Runs before the assignments, as Java requires; the field count it receives decides
            // how many observable fields the base class tracks.
            super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.topLayout = topLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.bottomFrame = bottomFrame;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.scrollView = scrollView;
        this.statusBarTop = statusBarTop;
        this.statusBarBottom = statusBarBottom;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        // Stores the proxy itself, not an inflated view, so the stubbed layout can stay uninflated
        // until needed.
        this.presenterHolder = presenterHolder;
    }

}
