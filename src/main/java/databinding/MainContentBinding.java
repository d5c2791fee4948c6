/*
 * Abstract binding for the main content screen. It holds sixteen final view references, among them
 * a tab layout, a ViewPager2, a banner view, a pro view and an app chooser view, plus one mutable
 * view model of type InstallActionListener. The constructor only stores the views. setViewModel is
 * abstract, so a concrete subclass decides how the listener reaches the layout.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.android.material.tabs.TabLayout;

import screens.install.InstallActionListener;

public abstract class MainContentBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final CustomBannersView bannersView;
    public final ProView proView;
    public final ChooseAppView chooseAppView;
    public final ConstraintLayout constraintRoot;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutSecond;
    public final AppCompatImageView imageViewLeft;
    public final AppCompatImageView imageViewRight;
    public final View dividerView;
    public final StatusBarView statusBarView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleView;
    public final View bottomDividerView;
    public final ViewPager2 viewPager;
    /**
     * Not final and null until set; it is the only field here that can change after construction.
     */
    public InstallActionListener viewModel;

    /**
     * The views must arrive in this exact order. Several share a type (three image views, two text
     * views, two frame layouts and two plain views), so a swap would still compile.
     */
    public MainContentBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView imageView, AppCompatTextView textView, CustomBannersView bannersView,
            ProView proView, ChooseAppView chooseAppView, ConstraintLayout constraintRoot,
            FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond, AppCompatImageView imageViewLeft,
            AppCompatImageView imageViewRight, View dividerView, StatusBarView statusBarView,
            TabLayout tabLayout, AppCompatTextView titleView, View bottomDividerView, ViewPager2 viewPager) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.bannersView = bannersView;
        this.proView = proView;
        this.chooseAppView = chooseAppView;
        this.constraintRoot = constraintRoot;
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.dividerView = dividerView;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.bottomDividerView = bottomDividerView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so this class sets no rule on null values or on whether a rebind follows.
     */
    public abstract void setViewModel(InstallActionListener viewModel);
}
