/*
 * Abstract binding that stores twenty view references and one Theme variable. There are twelve
 * icon image views, three rounded preview images, three ConstraintLayout widget sections and two
 * divider views. A subclass supplies the views through the constructor and implements setTheme.
 * The inflate overloads inflate LayoutRes.theme_preview_g7 with no parent and cast the result, so
 * that layout's binding must be this type or extend it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutRes;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

public abstract class ItemThemePreviewBinding2 extends ViewDataBinding {

	/**
	 * Fields and constructor parameters list ivIcon10 to ivIcon12 before ivIcon1 to ivIcon9. A
	 * subclass must follow this declared order, not the numeric one.
	 */
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon10;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon11;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon12;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon4;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon5;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon6;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon7;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon8;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivIcon9;
	@NonNull
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview1;
	@NonNull
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview2;
	@NonNull
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview3;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutWidget1;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutWidget2;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutWidget3;
	@NonNull
	public final android.view.View viewDivider1;
	@NonNull
	public final android.view.View viewDivider2;
	/**
	 * Holds the value last given to setTheme. Nothing in this class reads it.
	 */
	public Theme mTheme;

	/**
	 * All twelve icons share one type, as do the three previews and the three widget layouts. Any
	 * reordering inside a group still compiles, so a mismatch shows only as the wrong view on
	 * screen.
	 */
	public ItemThemePreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivIcon10
		, androidx.appcompat.widget.AppCompatImageView ivIcon11
		, androidx.appcompat.widget.AppCompatImageView ivIcon12
		, androidx.appcompat.widget.AppCompatImageView ivIcon1
		, androidx.appcompat.widget.AppCompatImageView ivIcon2
		, androidx.appcompat.widget.AppCompatImageView ivIcon3
		, androidx.appcompat.widget.AppCompatImageView ivIcon4
		, androidx.appcompat.widget.AppCompatImageView ivIcon5
		, androidx.appcompat.widget.AppCompatImageView ivIcon6
		, androidx.appcompat.widget.AppCompatImageView ivIcon7
		, androidx.appcompat.widget.AppCompatImageView ivIcon8
		, androidx.appcompat.widget.AppCompatImageView ivIcon9
		, com.makeramen.roundedimageview.RoundedImageView imgPreview1
		, com.makeramen.roundedimageview.RoundedImageView imgPreview2
		, com.makeramen.roundedimageview.RoundedImageView imgPreview3
		, androidx.constraintlayout.widget.ConstraintLayout layoutWidget1
		, androidx.constraintlayout.widget.ConstraintLayout layoutWidget2
		, androidx.constraintlayout.widget.ConstraintLayout layoutWidget3
		, android.view.View viewDivider1
		, android.view.View viewDivider2
	) {
		// The root and local field count go to ViewDataBinding before any field is set.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivIcon10 = ivIcon10;
		this.ivIcon11 = ivIcon11;
		this.ivIcon12 = ivIcon12;
		this.ivIcon1 = ivIcon1;
		this.ivIcon2 = ivIcon2;
		this.ivIcon3 = ivIcon3;
		this.ivIcon4 = ivIcon4;
		this.ivIcon5 = ivIcon5;
		this.ivIcon6 = ivIcon6;
		this.ivIcon7 = ivIcon7;
		this.ivIcon8 = ivIcon8;
		this.ivIcon9 = ivIcon9;
		this.imgPreview1 = imgPreview1;
		this.imgPreview2 = imgPreview2;
		this.imgPreview3 = imgPreview3;
		this.layoutWidget1 = layoutWidget1;
		this.layoutWidget2 = layoutWidget2;
		this.layoutWidget3 = layoutWidget3;
		this.viewDivider1 = viewDivider1;
		this.viewDivider2 = viewDivider2;
	}
	/**
	 * Null is accepted. How the theme reaches the views, and when, is decided by the subclass.
	 */
	public abstract void setTheme(@Nullable Theme Theme);
	@NonNull
	public static ItemThemePreviewBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemThemePreviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached, with a null parent and attach set to false. The caller must add the
		// returned root to a container.
		return (ItemThemePreviewBinding2)ViewDataBinding.inflateInternal(inflater, LayoutRes.theme_preview_g7, null, false, component);
	}
}
