/*
 * Abstract binding that stores six image views and two text views for the
 * LayoutRes.dialog_success_install layout. It has no bound variables. The inflate overloads pass
 * through inflateInternal with a null parent, so the returned root is not attached to anything
 * yet.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class DialogSuccessInstallBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage4;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage5;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage6;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle2;

	/**
	 * Six parameters share the AppCompatImageView type, so swapping two of them compiles but
	 * assigns the wrong view. A subclass must keep this exact order.
	 */
	public DialogSuccessInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivImage1
		, androidx.appcompat.widget.AppCompatImageView ivImage2
		, androidx.appcompat.widget.AppCompatImageView ivImage3
		, androidx.appcompat.widget.AppCompatImageView ivImage4
		, androidx.appcompat.widget.AppCompatImageView ivImage5
		, androidx.appcompat.widget.AppCompatImageView ivImage6
		, androidx.appcompat.widget.AppCompatTextView tvTitle1
		, androidx.appcompat.widget.AppCompatTextView tvTitle2
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage1 = ivImage1;
		this.ivImage2 = ivImage2;
		this.ivImage3 = ivImage3;
		this.ivImage4 = ivImage4;
		this.ivImage5 = ivImage5;
		this.ivImage6 = ivImage6;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
	}
	@NonNull
	public static DialogSuccessInstallBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogSuccessInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The cast requires the inflated layout's binding to be this type or a subclass of it,
		// otherwise a ClassCastException is thrown.
		return (DialogSuccessInstallBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_success_install, null, false, component);
	}
}
