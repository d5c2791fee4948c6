/*
 * Holds fixed references to the views of a detail screen: a title, a background image, four
 * rounded thumbnails, a scrolling container, a status bar view and an overlay. A subclass finds
 * these views and hands them to the constructor, which passes the binding component, root and
 * field count to ViewDataBinding and then stores each view in a final field.
 */
package databinding;

import android.view.View;

public abstract class BaseDetailBinding extends androidx.databinding.ViewDataBinding
{

	public final androidx.appcompat.widget.AppCompatTextView tvTitle;
	public final androidx.appcompat.widget.AppCompatImageView ivBackground;
	public final com.makeramen.roundedimageview.RoundedImageView ivThumb1;
	public final com.makeramen.roundedimageview.RoundedImageView ivThumb2;
	public final com.makeramen.roundedimageview.RoundedImageView ivThumb3;
	public final com.makeramen.roundedimageview.RoundedImageView ivThumb4;
	public final androidx.core.widget.NestedScrollView scrollContainer;
	public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
	public final android.view.View viewOverlay;

	public BaseDetailBinding(Object bindingComponent, View root,
	                            int localFieldCount,
	                            androidx.appcompat.widget.AppCompatTextView tvTitle,
	                            androidx.appcompat.widget.AppCompatImageView ivBackground,
	                            com.makeramen.roundedimageview.RoundedImageView ivThumb1,
	                            com.makeramen.roundedimageview.RoundedImageView ivThumb2,
	                            com.makeramen.roundedimageview.RoundedImageView ivThumb3,
	                            com.makeramen.roundedimageview.RoundedImageView ivThumb4,
	                            androidx.core.widget.NestedScrollView scrollContainer,
	                            com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar,
	                            android.view.View viewOverlay)
	{
		// ViewDataBinding has to be set up before any field is assigned; localFieldCount tells it
		// how many observable fields this binding may watch.
		super(bindingComponent, root, localFieldCount);
		// The fields are final, so each view is fixed once the constructor returns; a null
		// argument is stored as given, with no check.
		this.tvTitle = tvTitle;
		this.ivBackground = ivBackground;
		this.ivThumb1 = ivThumb1;
		this.ivThumb2 = ivThumb2;
		this.ivThumb3 = ivThumb3;
		this.ivThumb4 = ivThumb4;
		this.scrollContainer = scrollContainer;
		this.statusBar = statusBar;
		this.viewOverlay = viewOverlay;
	}
}
