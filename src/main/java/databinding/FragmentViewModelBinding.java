/*
 * Abstract binding that stores eighteen final view references and one variable slot, an
 * IconActionListener. It covers several image and text views, four LinearLayoutCompat sections,
 * two ConstraintLayouts, a progress bar, a RecyclerView and a divider. A subclass passes the views
 * into the constructor and implements setViewModel. This class has no inflate helpers, so it is
 * always created through a subclass.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.IconActionListener;

public abstract class FragmentViewModelBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage2;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle4;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle5;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage3;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat layoutFirst;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat layoutSecond;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat layoutThird;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat layoutFourth;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle6;
	@NonNull
	public final android.view.View divider;
	/**
	 * Holds the listener last given to the concrete setter. Nothing in this class reads it.
	 */
	public IconActionListener mViewModel;

	/**
	 * Views are matched by position. layoutFirst, layoutSecond, layoutThird and layoutFourth share
	 * one type, as do layoutMain and layoutContent, so a reordered argument still compiles but
	 * lands in the wrong field.
	 */
	public FragmentViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivImage1
		, androidx.appcompat.widget.AppCompatTextView tvTitle1
		, androidx.appcompat.widget.AppCompatTextView tvTitle2
		, androidx.appcompat.widget.AppCompatTextView tvTitle3
		, androidx.appcompat.widget.AppCompatImageView ivImage2
		, androidx.appcompat.widget.AppCompatTextView tvTitle4
		, androidx.appcompat.widget.AppCompatTextView tvTitle5
		, androidx.appcompat.widget.AppCompatImageView ivImage3
		, androidx.appcompat.widget.LinearLayoutCompat layoutFirst
		, androidx.appcompat.widget.LinearLayoutCompat layoutSecond
		, androidx.constraintlayout.widget.ConstraintLayout layoutMain
		, androidx.appcompat.widget.LinearLayoutCompat layoutThird
		, androidx.appcompat.widget.LinearLayoutCompat layoutFourth
		, android.widget.ProgressBar progressBar
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, androidx.constraintlayout.widget.ConstraintLayout layoutContent
		, androidx.appcompat.widget.AppCompatTextView tvTitle6
		, android.view.View divider
	) {
		// The base class receives the root and the local field count before any view field is
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage1 = ivImage1;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
		this.tvTitle3 = tvTitle3;
		this.ivImage2 = ivImage2;
		this.tvTitle4 = tvTitle4;
		this.tvTitle5 = tvTitle5;
		this.ivImage3 = ivImage3;
		this.layoutFirst = layoutFirst;
		this.layoutSecond = layoutSecond;
		this.layoutMain = layoutMain;
		this.layoutThird = layoutThird;
		this.layoutFourth = layoutFourth;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.layoutContent = layoutContent;
		this.tvTitle6 = tvTitle6;
		this.divider = divider;
	}
	/**
	 * Null is allowed. Whether a new listener triggers a rebind is decided by the implementing
	 * subclass.
	 */
	public abstract void setViewModel(@Nullable IconActionListener ViewModel);
}
