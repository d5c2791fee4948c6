/*
 * Holds typed references to ten views of one layout: an app bar, a coordinator layout, two
 * constraint layouts, a frame, an image, an animation view, two progress bars and a tab layout.
 * Being abstract and having no inflate method, it is created only through a subclass constructor,
 * which just stores what it receives.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentContainer;
    public final FrameLayout frameContainer;
    public final AppCompatImageView imageView;
    public final CustomLottieAnimation lottieAnimation;
    public final ConstraintLayout innerContainer;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final CustomTabLayout tabLayout;

    public CoordinatorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
                                    ConstraintLayout contentContainer, FrameLayout frameContainer,
                                    AppCompatImageView imageView, CustomLottieAnimation lottieAnimation,
                                    ConstraintLayout innerContainer, ProgressBar progressOne,
                                    ProgressBar progressTwo, CustomTabLayout tabLayout) {
        // The count goes to ViewDataBinding, which sizes its array of observed-field listeners
        // from it; then each view is stored in the field of the same name. Both ProgressBar and
        // both ConstraintLayout parameters share a type, so swapping them compiles and only shows
        // at run time.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentContainer = contentContainer;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.lottieAnimation = lottieAnimation;
        this.innerContainer = innerContainer;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.tabLayout = tabLayout;
    }
}
