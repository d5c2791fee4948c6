/*
 * Abstract binding holding six views of a tabbed screen: a container, a content frame, a tab
 * layout, and a loading layout with its animation and progress bar. A concrete subclass supplies
 * these views. The class has no variables or inflate helpers.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.CustomTabLayout;

public abstract class TabScreenBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FrameLayout contentFrame;
    public final CustomLottieAnimation lottieAnimation;
    public final ConstraintLayout loadingLayout;
    public final ProgressBar progressBar;
    public final CustomTabLayout tabLayout;

    public TabScreenBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               ConstraintLayout container,
                               FrameLayout contentFrame,
                               CustomLottieAnimation lottieAnimation,
                               ConstraintLayout loadingLayout,
                               ProgressBar progressBar,
                               CustomTabLayout tabLayout) {
        // Each parameter goes to the field of the same name, once; subclasses must pass the views
        // in this order.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentFrame = contentFrame;
        this.lottieAnimation = lottieAnimation;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
    }
}
