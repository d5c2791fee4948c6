/*
 * Abstract binding for a full-screen dialog layout. It holds nine view references and three
 * variable slots: a WidgetChooseListener, a Widget and a name string, each with an abstract setter
 * that subclasses implement. The static inflate overloads inflate
 * LayoutRes.dialog_choose_widget_fullscreen through ViewDataBinding.inflateInternal and cast the
 * result. That layout's binding must therefore be this type or extend it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;
import app.ui.widgetdialog.ChooseWidgetDialog;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

public abstract class DialogChooseWidgetFullscreenBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
	@NonNull
	public final com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView;
	@NonNull
	public final com.obrinex.iconchanger.theme.widget.views.ProView proView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivImage2;
	@NonNull
	public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle3;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 viewPager;
	/**
	 * These hold the last values passed to the concrete setters. Whether a set also schedules a
	 * rebind is up to the subclass.
	 */
	public ChooseWidgetDialog.WidgetChooseListener mViewModel;
	public Widget mWidget;
	public String mWidgetName;

	public DialogChooseWidgetFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView ivImage1
		, androidx.appcompat.widget.AppCompatTextView tvTitle1
		, androidx.appcompat.widget.AppCompatTextView tvTitle2
		, com.obrinex.iconchanger.theme.widget.views.CustomBannersView bannersView
		, com.obrinex.iconchanger.theme.widget.views.ProView proView
		, androidx.appcompat.widget.AppCompatImageView ivImage2
		, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator
		, androidx.appcompat.widget.AppCompatTextView tvTitle3
		, androidx.viewpager2.widget.ViewPager2 viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage1 = ivImage1;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
		this.bannersView = bannersView;
		this.proView = proView;
		this.ivImage2 = ivImage2;
		this.dotsIndicator = dotsIndicator;
		this.tvTitle3 = tvTitle3;
		this.viewPager = viewPager;
	}
	public abstract void setViewModel(@Nullable ChooseWidgetDialog.WidgetChooseListener ViewModel);
	public abstract void setWidget(@Nullable Widget Widget);
	/**
	 * Returns the last stored widget, or null before any set. Only this variable has a getter.
	 */
	@Nullable
	public Widget getWidget() {
		return mWidget;
	}
	public abstract void setWidgetName(@Nullable String WidgetName);
	@NonNull
	public static DialogChooseWidgetFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component, so both overloads end in the same inflateInternal call.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogChooseWidgetFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent with attach set to false. The root comes back detached, and the
		// caller must add it to a window or container itself.
		return (DialogChooseWidgetFullscreenBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_choose_widget_fullscreen, null, false, component);
	}
}
