/*
 * Abstract base binding for a fragment screen with banners, a premium area, tabs and a pager. It
 * exposes nineteen view references and a viewModel variable of type IconPageCallbacks. The
 * constructor only stores the views it is given. setViewModel is abstract, so a concrete subclass
 * decides how assigning the view model marks bindings dirty and schedules a rebind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseFragmentBinding extends androidx.databinding.ViewDataBinding
{

	// views
	public final AppCompatImageView ivIcon;
	public final androidx.appcompat.widget.AppCompatTextView tvTitle;
	public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView;
	public final android.widget.FrameLayout flStub;
	public final com.obrinex.iconchanger.theme.widget.views.ProView proView;
	public final com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView chooseAppView;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
	public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
	/**
	 * A ConstraintLayout Group applies visibility to every view it references, so changing it
	 * shows or hides that set of premium views together.
	 */
	public final androidx.constraintlayout.widget.Group groupPremium;
	public final android.view.View viewDivider;
	public final AppCompatImageView ivPreview;
	public final AppCompatImageView ivClose;
	public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
	public final com.google.android.material.tabs.TabLayout tabLayout;
	public final androidx.appcompat.widget.AppCompatTextView tvBadge;
	public final android.view.View viewOverlay;
	public final android.view.View viewShadow;
	public final android.widget.RelativeLayout layoutRelative;
	/**
	 * This class only holds the ViewPager2 and the TabLayout; it sets no adapter and does not
	 * connect the two.
	 */
	public final androidx.viewpager2.widget.ViewPager2 pager;
	// variables
	public app.customicon.IconPageCallbacks viewModel;

	// methods
	public abstract void setViewModel(app.customicon.IconPageCallbacks ViewModel);

	/**
	 * The arguments follow the field declaration order, after the three ViewDataBinding values. A
	 * subclass must keep that order exactly, because several neighbours share a type: three
	 * AppCompatImageViews, two ConstraintLayouts, two AppCompatTextViews and three plain Views.
	 * Swapping two of them would still compile but would put the wrong view in a field.
	 */
	public BaseFragmentBinding(Object bindingComponent, View root,
	                              int localFieldCount,
	                              AppCompatImageView ivIcon,
	                              AppCompatTextView tvTitle, CustomBannersView bannersView, FrameLayout flStub, ProView proView,
	                              ChooseAppView chooseAppView,
	                              ConstraintLayout layoutTop,
	                              ConstraintLayout layoutBottom,
	                              Group groupPremium,
	                              View viewDivider,
	                              AppCompatImageView ivPreview, AppCompatImageView ivClose,
	                              StatusBarView statusBar,
	                              TabLayout tabLayout,
	                              AppCompatTextView tvBadge,
	                              View viewOverlay, View viewShadow,
	                              RelativeLayout layoutRelative, ViewPager2 pager)
	{
		// The superclass is initialised first, so the view fields are assigned only after
		// ViewDataBinding has set up its state for this root.
		super(bindingComponent, root, localFieldCount);
		this.ivIcon = ivIcon;
		this.tvTitle = tvTitle;
		this.bannersView = bannersView;
		this.flStub = flStub;
		this.proView = proView;
		this.chooseAppView = chooseAppView;
		this.layoutTop = layoutTop;
		this.layoutBottom = layoutBottom;
		this.groupPremium = groupPremium;
		this.viewDivider = viewDivider;
		this.ivPreview = ivPreview;
		this.ivClose = ivClose;
		this.statusBar = statusBar;
		this.tabLayout = tabLayout;
		this.tvBadge = tvBadge;
		this.viewOverlay = viewOverlay;
		this.viewShadow = viewShadow;
		this.layoutRelative = layoutRelative;
		this.pager = pager;
	}


}
