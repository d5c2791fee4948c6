/*
 * Exposes the views of a theme preview layout, plus the Theme it displays. The views are twelve
 * preview images, three rounded images, three containers and two plain views. Construction passes
 * the binding component, root and observed-field count to the base class, then assigns each view
 * once. The static inflate methods build LayoutRes.theme_preview_g1; the short form supplies the
 * default component from ComponentProvider, and setTheme is left to the concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;

import databinding.ComponentProvider;
import databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class ThemePreviewBinding4 extends ViewDataBinding {
	// views
	public final androidx.appcompat.widget.AppCompatImageView ivPreview1;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview10;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview11;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview12;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview2;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview3;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview4;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview5;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview6;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview7;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview8;
	public final androidx.appcompat.widget.AppCompatImageView ivPreview9;
	/**
	 * These three are typed as RoundedImageView, unlike the twelve AppCompatImageView previews
	 * above.
	 */
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview1;
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview2;
	public final com.makeramen.roundedimageview.RoundedImageView imgPreview3;
	/**
	 * The third preview container is a RelativeLayout, not a ConstraintLayout like the first two.
	 * Code that casts these containers or builds layout params for them must treat it separately.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout layoutPreview1;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutPreview2;
	public final android.widget.RelativeLayout layoutPreview3;
	public final android.view.View viewPreview1;
	public final android.view.View viewPreview2;
	// variables
	public Theme mTheme;

	/**
	 * The parameter list mirrors the field order exactly, including ivPreview10 to ivPreview12
	 * coming right after ivPreview1. Twelve arguments share one type, so a misplaced one compiles
	 * and binds the wrong image.
	 */
	public ThemePreviewBinding4(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivPreview1, androidx.appcompat.widget.AppCompatImageView ivPreview10, androidx.appcompat.widget.AppCompatImageView ivPreview11, androidx.appcompat.widget.AppCompatImageView ivPreview12, androidx.appcompat.widget.AppCompatImageView ivPreview2, androidx.appcompat.widget.AppCompatImageView ivPreview3, androidx.appcompat.widget.AppCompatImageView ivPreview4, androidx.appcompat.widget.AppCompatImageView ivPreview5, androidx.appcompat.widget.AppCompatImageView ivPreview6, androidx.appcompat.widget.AppCompatImageView ivPreview7, androidx.appcompat.widget.AppCompatImageView ivPreview8, androidx.appcompat.widget.AppCompatImageView ivPreview9, com.makeramen.roundedimageview.RoundedImageView imgPreview1, com.makeramen.roundedimageview.RoundedImageView imgPreview2, com.makeramen.roundedimageview.RoundedImageView imgPreview3, androidx.constraintlayout.widget.ConstraintLayout layoutPreview1, androidx.constraintlayout.widget.ConstraintLayout layoutPreview2, android.widget.RelativeLayout layoutPreview3, android.view.View viewPreview1, android.view.View viewPreview2
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivPreview1 = ivPreview1;
		this.ivPreview10 = ivPreview10;
		this.ivPreview11 = ivPreview11;
		this.ivPreview12 = ivPreview12;
		this.ivPreview2 = ivPreview2;
		this.ivPreview3 = ivPreview3;
		this.ivPreview4 = ivPreview4;
		this.ivPreview5 = ivPreview5;
		this.ivPreview6 = ivPreview6;
		this.ivPreview7 = ivPreview7;
		this.ivPreview8 = ivPreview8;
		this.ivPreview9 = ivPreview9;
		this.imgPreview1 = imgPreview1;
		this.imgPreview2 = imgPreview2;
		this.imgPreview3 = imgPreview3;
		this.layoutPreview1 = layoutPreview1;
		this.layoutPreview2 = layoutPreview2;
		this.layoutPreview3 = layoutPreview3;
		this.viewPreview1 = viewPreview1;
		this.viewPreview2 = viewPreview2;
	}
	/**
	 * The concrete subclass decides how a Theme reaches the views. Until it is called, mTheme
	 * stays null.
	 */
	public abstract void setTheme(Theme theme);

    /**
     * Fetches the default component and delegates, so both inflate paths build the same layout.
     */
    public static ThemePreviewBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ThemePreviewBinding4 inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attach set to false, so the caller must add the returned
        // root to a hierarchy itself.
        return ViewDataBinding.<ThemePreviewBinding4>inflateInternal(inflater, LayoutRes.theme_preview_g1, null, false, component);
    }

}
