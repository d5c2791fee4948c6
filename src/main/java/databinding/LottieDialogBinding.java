/*
 * Exposes the views of a dialog built around a Lottie animation: close and image views, plus
 * title, content and action text. It also holds a view model slot. The constructor stores the
 * views after the data binding base class is set up. The view model is not a constructor argument
 * and stays null until it is set.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import evvivia.EvviViaListener;

public abstract class LottieDialogBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSadCoin;
    public final LottieAnimationView animView;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvAction;
    /**
     * Not final and not set in the constructor, so code reading it before setViewModel runs sees
     * null.
     */
    public EvviViaListener mViewModel;

    public LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose,
                                  AppCompatImageView ivSadCoin, LottieAnimationView animView, AppCompatTextView tvContent,
                                  AppCompatTextView tvTitle, AppCompatTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSadCoin = ivSadCoin;
        this.animView = animView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
    }

    /**
     * Left abstract so the concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(EvviViaListener viewModel);

}
