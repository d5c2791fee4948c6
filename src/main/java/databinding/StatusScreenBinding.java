/*
 * Holds seven view references for a screen layout: two frames, a logo image, a progress bar, a
 * status bar view, a title and a divider. The constructor passes the binding component, root and
 * field count to ViewDataBinding, then stores each view in its public final field. This class
 * binds no variables and adds no abstract methods, so any binding logic comes from subclasses.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusScreenBinding extends ViewDataBinding {

    public final FrameLayout flLeft;

    public final AppCompatImageView ivLogo;

    public final FrameLayout flRight;

    public final ProgressBar progressBar;

    public final StatusBarView statusBar;

    public final AppCompatTextView tvTitle;

    public final View divider;


    /**
     * The views are matched by position; flLeft and flRight share a type, so swapping them
     * compiles without error, and null arguments are stored unchanged.
     */
    public StatusScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout flLeft,
            AppCompatImageView ivLogo,
            FrameLayout flRight,
            ProgressBar progressBar,
            StatusBarView statusBar,
            AppCompatTextView tvTitle,
            View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flLeft = flLeft;
        this.ivLogo = ivLogo;
        this.flRight = flRight;
        this.progressBar = progressBar;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

}
