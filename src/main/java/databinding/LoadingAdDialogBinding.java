/*
 * Binding base for a full-screen loading dialog layout that exposes a single text view. inflate
 * creates it from the dialog_loading_ad_full_screen layout without a parent, using the default
 * binding component when none is given.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

public abstract class LoadingAdDialogBinding extends ViewDataBinding {

    public final AppCompatTextView loadingText;

    public LoadingAdDialogBinding(Object bindingComponent, View root,
                                     int localFieldCount,
                                     AppCompatTextView loadingText) {
        super(bindingComponent, root, localFieldCount);
        // This is the only view kept; the class has no variables or setters.
        this.loadingText = loadingText;
    }

    public static LoadingAdDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingAdDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a detached root that the caller must
        // place itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_loading_ad_full_screen, null, false, component);
    }
}
