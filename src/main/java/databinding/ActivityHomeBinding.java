/*
 * Abstract binding that stores nineteen final view references for one layout and declares no
 * variables, setters or inflate helpers. Instances come only from a concrete subclass. That
 * subclass must locate each view and pass it to the constructor, which hands the root and local
 * field count to ViewDataBinding and then stores each view unchanged. The fields mix image views,
 * text views, custom views, a progress bar, a recycler and two plain separator views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle4;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle5;
	@NonNull
	public final com.obrinex.iconchanger.theme.widget.views.ProView proView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage4;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage5;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
	@NonNull
	public final com.airbnb.lottie.LottieAnimationView lottieView;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview recyclerView;
	@NonNull
	public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle6;
	@NonNull
	public final android.view.View separator1;
	@NonNull
	public final android.view.View separator2;

	/**
	 * Views arrive by position, so a subclass must pass them in exactly this order. Two arguments
	 * of the same type, such as tvTitle1 and tvTitle2 or separator1 and separator2, would swap
	 * without any type error if reordered.
	 */
	public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivImage1
		, androidx.appcompat.widget.AppCompatImageView ivImage2
		, androidx.appcompat.widget.AppCompatTextView tvTitle1
		, androidx.appcompat.widget.AppCompatTextView tvTitle2
		, androidx.appcompat.widget.AppCompatTextView tvTitle3
		, androidx.appcompat.widget.AppCompatTextView tvTitle4
		, androidx.appcompat.widget.AppCompatImageView ivImage3
		, androidx.appcompat.widget.AppCompatTextView tvTitle5
		, com.obrinex.iconchanger.theme.widget.views.ProView proView
		, androidx.appcompat.widget.AppCompatImageView ivImage4
		, androidx.appcompat.widget.AppCompatImageView ivImage5
		, androidx.constraintlayout.widget.ConstraintLayout layoutContent
		, com.airbnb.lottie.LottieAnimationView lottieView
		, android.widget.ProgressBar progressBar
		, com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview recyclerView
		, com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
		, androidx.appcompat.widget.AppCompatTextView tvTitle6
		, android.view.View separator1
		, android.view.View separator2
	) {
		// ViewDataBinding sizes its storage for observed local fields from _localFieldCount. It is
		// passed on before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		// Values are stored as given. Nothing here checks them for null despite the @NonNull
		// annotations, so the caller is responsible for supplying real views.
		this.ivImage1 = ivImage1;
		this.ivImage2 = ivImage2;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
		this.tvTitle3 = tvTitle3;
		this.tvTitle4 = tvTitle4;
		this.ivImage3 = ivImage3;
		this.tvTitle5 = tvTitle5;
		this.proView = proView;
		this.ivImage4 = ivImage4;
		this.ivImage5 = ivImage5;
		this.layoutContent = layoutContent;
		this.lottieView = lottieView;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.statusBar = statusBar;
		this.tvTitle6 = tvTitle6;
		this.separator1 = separator1;
		this.separator2 = separator2;
	}
}
