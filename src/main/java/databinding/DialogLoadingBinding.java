/*
 * Abstract binding for a layout with one image view and one message text view. Its inflate
 * overloads inflate LayoutRes.dialog_loading detached, with no parent, and cast the result to this
 * type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class DialogLoadingBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvMessage;

	public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivImage
		, androidx.appcompat.widget.AppCompatTextView tvMessage
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage = ivImage;
		this.tvMessage = tvMessage;
	}
	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The cast succeeds only if the layout's binding class is this type or extends it.
		return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_loading, null, false, component);
	}
}
