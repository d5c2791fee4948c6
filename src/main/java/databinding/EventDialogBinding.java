package databinding;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

/**
 * Views of the dialog_event layout. It has no variables, so nothing here ever marks a rebind.
 */
public abstract class EventDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatImageView eventImage;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final android.view.View backgroundView;
    public final android.view.View overlayView;
    
    /**
     * Argument order is positional. eventImage and closeImage, the three text views, and
     * backgroundView and overlayView each share a type, so a swap still compiles.
     */
    public EventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatImageView eventImage
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , android.view.View backgroundView
        , android.view.View overlayView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.eventImage = eventImage;
        this.cardView = cardView;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
    }
    public static EventDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and not attached: the caller adds the root itself. The cast assumes this
        // layout resource maps to this binding type.
        return (EventDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_event, null, false, component);
    }

}
