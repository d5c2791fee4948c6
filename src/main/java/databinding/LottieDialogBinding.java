package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import evvivia.EvviViaListener;

public abstract class LottieDialogBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivBack;
    public final LottieAnimationView animView;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvAction;
    /**
     * Non-final and null until set. setViewModel is the abstract setter a subclass implements.
     */
    public EvviViaListener mViewModel;

    /**
     * ivClose and ivBack share a type, as do the three text views, so swapped arguments compile
     * silently.
     */
    public LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose,
                                  AppCompatImageView ivBack, LottieAnimationView animView, AppCompatTextView tvTitle,
                                  AppCompatTextView tvMessage, AppCompatTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivBack = ivBack;
        this.animView = animView;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvAction = tvAction;
    }

    public abstract void setViewModel(EvviViaListener viewModel);

}
