/*
 * Exposes the cancel and quit-anyway buttons of a confirm dialog and inflates that dialog's
 * layout. The one-argument inflate fetches the default binding component and delegates to the
 * two-argument form. That form inflates LayoutRes.dialog_diy_confirm with a null parent and attach
 * set to false, returning the concrete binding the library creates.
 */
package databinding;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class DialogDiyConfirmBinding extends ViewDataBinding {
	// views
	public final androidx.appcompat.widget.AppCompatTextView btCancel;
	public final androidx.appcompat.widget.AppCompatTextView btQuitAnyWay;

	public DialogDiyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView btCancel, androidx.appcompat.widget.AppCompatTextView btQuitAnyWay
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btCancel = btCancel;
		this.btQuitAnyWay = btQuitAnyWay;
	}

    public static DialogDiyConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDiyConfirmBinding inflate(LayoutInflater inflater, Object component) {
        // Because attach is false, the caller must add the returned root to a window or parent
        // itself.
        return ViewDataBinding.<DialogDiyConfirmBinding>inflateInternal(inflater, LayoutRes.dialog_diy_confirm, null, false, component);
    }
}
