/*
 * Holds the views of a screen that combines loading indicators with tabbed content: a root layout,
 * a frame container, a Lottie loading animation, a content layout, a progress bar and a tab
 * layout. It has no variables or binding logic, and subclasses set every field through the
 * constructor.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.CustomTabLayout;


public abstract class LoadingTabBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final CustomLottieAnimation lottieLoading;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final CustomTabLayout tabLayout;
    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * six views in parameter order without null checks.
     */
    public LoadingTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameContainer, CustomLottieAnimation lottieLoading, ConstraintLayout contentLayout, ProgressBar progressBar, CustomTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.lottieLoading = lottieLoading;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
    }
}
