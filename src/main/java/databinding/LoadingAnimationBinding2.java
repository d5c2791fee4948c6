/*
 * Holds six views of a layout, five text views and one Lottie animation view, as final fields that
 * the constructor sets for a concrete subclass. It has no inflate helpers, variables or binding
 * steps of its own.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingAnimationBinding2 extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvDescription;

    public final LottieAnimationView animationView;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvFooter;

    public final AppCompatTextView tvStatus;

    /**
     * Fields are assigned in parameter order with no checks, so a null view passed here stays
     * null.
     */
    public LoadingAnimationBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvDescription, LottieAnimationView animationView, AppCompatTextView tvSubtitle, AppCompatTextView tvFooter, AppCompatTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.animationView = animationView;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
        this.tvStatus = tvStatus;
    }
}
