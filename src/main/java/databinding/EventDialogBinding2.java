/*
 * Holds a dialog layout's three icons and two dividers as final fields, and inflates that layout
 * into a binding through the data-binding library. Both inflate methods end in
 * ViewDataBinding.inflateInternal with a null parent and attach set to false, so the caller must
 * add the returned root to a window or container itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutRes;

public abstract class EventDialogBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView dialogIcon1;

    public final AppCompatImageView dialogIcon2;

    public final AppCompatImageView dialogIcon3;

    public final View dialogDivider1;

    public final View dialogDivider2;

    public EventDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView dialogIcon1, AppCompatImageView dialogIcon2,
                                  AppCompatImageView dialogIcon3, View dialogDivider1,
                                  View dialogDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogIcon1 = dialogIcon1;
        this.dialogIcon2 = dialogIcon2;
        this.dialogIcon3 = dialogIcon3;
        this.dialogDivider1 = dialogDivider1;
        this.dialogDivider2 = dialogDivider2;
    }

    /**
     * Delegates entirely; it differs from inflateWithComponent only in which component is passed.
     */
    public static EventDialogBinding2 inflate(LayoutInflater inflater) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Call inflateWithComponent to pass a different one.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventDialogBinding2 inflateWithComponent(LayoutInflater inflater, Object bindingComponentProvider) {
        // The cast throws ClassCastException if the layout resource is bound to a binding that is
        // not an EventDialogBinding2.
        return (EventDialogBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_event_v2, null, false, bindingComponentProvider);
    }

}
