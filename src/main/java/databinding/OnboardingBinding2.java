/*
 * Holds an onboarding screen's title, subtitle, dots indicator, status bar, next and skip buttons,
 * and view pager as final fields, and wires the two buttons to a listener. Nothing here links the
 * dots indicator to the pager; setListener is the only behavior beyond holding views.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    public final AppCompatTextView buttonNext;

    public final AppCompatTextView buttonSkip;

    public final StatusBarView statusBar;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final WormDotsIndicator dotsIndicator;

    public final ViewPager2 viewPager;

    public OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 WormDotsIndicator dotsIndicator, StatusBarView statusBar,
                                 AppCompatTextView buttonNext, AppCompatTextView buttonSkip,
                                 ViewPager2 viewPager) {
        // The seven view fields are assigned only after the parent constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dotsIndicator = dotsIndicator;
        this.statusBar = statusBar;
        this.buttonNext = buttonNext;
        this.buttonSkip = buttonSkip;
        this.viewPager = viewPager;
    }

    /** Skip and next call the given listener (OnboardingHahaActivity binds itself). */
    public void setListener(com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingListener listener) {
        // Each call replaces the buttons' earlier click listeners. The lambdas capture the
        // listener, so a null listener fails with NullPointerException only when a button is
        // clicked.
        buttonSkip.setOnClickListener(v -> listener.onBtnSkipClicked());
        buttonNext.setOnClickListener(v -> listener.onBtnContinueClicked());
    }
}
