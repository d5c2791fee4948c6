/*
 * Holds the views of the event dialog layout, including a banner image, title, description, action
 * text and close button, and inflates that layout through the data binding library. The
 * constructor stores the eight views it receives; the inflate overloads resolve a concrete
 * subclass from the dialog_event resource, so the class exposes views but binds no variables.
 */
package databinding;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

/**
 * Abstract; instances come only from inflate or from a subclass that supplies the views.
 */
public abstract class EventDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatImageView btClose;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView ivBanner;
    public final androidx.appcompat.widget.AppCompatTextView tvDes;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * backgroundView and viewLine are plain View objects, so only View methods are available on
     * them without a cast.
     */
    public final android.view.View backgroundView;
    public final android.view.View viewLine;
    
    public EventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatImageView btClose
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView ivBanner
        , androidx.appcompat.widget.AppCompatTextView tvDes
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View backgroundView
        , android.view.View viewLine
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.btClose = btClose;
        this.cardView = cardView;
        this.ivBanner = ivBanner;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.backgroundView = backgroundView;
        this.viewLine = viewLine;
    }
    public static EventDialogBinding inflate(LayoutInflater inflater) {
        // Falls back to the default binding component so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes; a layout that maps to another binding type makes the cast fail.
        return (EventDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_event, null, false, component);
    }

}
