/*
 * Holds the views of a screen with a main text, a constraint Group, thirteen images, a scroll
 * view, a root layout, a status bar and three more texts, plus a Callback variable named model.
 * The constructor only stores the views; setModel is left abstract, so a concrete subclass decides
 * how the Callback reaches the views. The class has no inflate method, so instances come from a
 * subclass built elsewhere.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.onboarding.Callback;

/**
 * Abstract: the binding logic for model lives in whatever subclass implements setModel.
 */
public abstract class MainScreenBinding3 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView mainText;
    /**
     * A constraint Group only controls the visibility and elevation of the views it references; it
     * is not a container and holds no children.
     */
    public final androidx.constraintlayout.widget.Group contentGroup;
    /**
     * The thirteen image fields run from imageThree to imageFifteen; there are no imageOne or
     * imageTwo fields in this class.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    public final androidx.appcompat.widget.AppCompatImageView imageFour;
    public final androidx.appcompat.widget.AppCompatImageView imageFive;
    public final androidx.appcompat.widget.AppCompatImageView imageSix;
    public final androidx.appcompat.widget.AppCompatImageView imageSeven;
    public final androidx.appcompat.widget.AppCompatImageView imageEight;
    public final androidx.appcompat.widget.AppCompatImageView imageNine;
    public final androidx.appcompat.widget.AppCompatImageView imageTen;
    public final androidx.appcompat.widget.AppCompatImageView imageEleven;
    public final androidx.appcompat.widget.AppCompatImageView imageTwelve;
    public final androidx.appcompat.widget.AppCompatImageView imageThirteen;
    public final androidx.appcompat.widget.AppCompatImageView imageFourteen;
    public final androidx.appcompat.widget.AppCompatImageView imageFifteen;
    /**
     * Scroll container for the screen content; rootLayout is a separate ConstraintLayout reference
     * passed in by the caller.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    /**
     * Not final and not assigned in this class, so it stays null until a subclass writes it,
     * typically from setModel.
     */
    public Callback model;
    
    public MainScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView mainText
        , androidx.constraintlayout.widget.Group contentGroup
        , androidx.appcompat.widget.AppCompatImageView imageThree
        , androidx.appcompat.widget.AppCompatImageView imageFour
        , androidx.appcompat.widget.AppCompatImageView imageFive
        , androidx.appcompat.widget.AppCompatImageView imageSix
        , androidx.appcompat.widget.AppCompatImageView imageSeven
        , androidx.appcompat.widget.AppCompatImageView imageEight
        , androidx.appcompat.widget.AppCompatImageView imageNine
        , androidx.appcompat.widget.AppCompatImageView imageTen
        , androidx.appcompat.widget.AppCompatImageView imageEleven
        , androidx.appcompat.widget.AppCompatImageView imageTwelve
        , androidx.appcompat.widget.AppCompatImageView imageThirteen
        , androidx.appcompat.widget.AppCompatImageView imageFourteen
        , androidx.appcompat.widget.AppCompatImageView imageFifteen
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
        , androidx.appcompat.widget.AppCompatTextView textOne
        , androidx.appcompat.widget.AppCompatTextView textTwo
        , androidx.appcompat.widget.AppCompatTextView textThree
        ) {
            // Must run before the field assignments; the base binding then knows its root and how
            // many observable fields to track.
            super(_bindingComponent, _root, _localFieldCount);
        this.mainText = mainText;
        this.contentGroup = contentGroup;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
    /**
     * The subclass implementation is expected to store the Callback and schedule a rebind so the
     * views reflect it.
     */
    public abstract void setModel(Callback Model);

}
