/*
 * Abstract binding for a list-style layout with a progress bar, holding thirteen final view
 * references. These are three image views, four text views, three row layouts, a frame layout, a
 * constraint layout and the progress bar. The constructor passes the root and local field count to
 * the base class, then stores each view. It declares no variables and no inflate helpers, so a
 * subclass supplies the views.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class ProgressListBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final ConstraintLayout containerLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView badgeView;
    public final AppCompatImageView arrowView;
    /**
     * The three row layouts share a type and are told apart only by their position in the
     * constructor.
     */
    public final LinearLayoutCompat rowLayoutFirst;
    public final LinearLayoutCompat rowLayoutSecond;
    public final LinearLayoutCompat rowLayoutThird;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;

    /**
     * The root view is passed separately from containerLayout, so the two need not be the same
     * view.
     */
    public ProgressListBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconView, ConstraintLayout containerLayout, FrameLayout frameLayout,
            AppCompatImageView badgeView, AppCompatImageView arrowView, LinearLayoutCompat rowLayoutFirst,
            LinearLayoutCompat rowLayoutSecond, LinearLayoutCompat rowLayoutThird, ProgressBar progressBar,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
            AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.badgeView = badgeView;
        this.arrowView = arrowView;
        this.rowLayoutFirst = rowLayoutFirst;
        this.rowLayoutSecond = rowLayoutSecond;
        this.rowLayoutThird = rowLayoutThird;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
