/*
 * Abstract holder for the thirty views of a theme detail layout, with no variables, binding logic
 * or inflate helpers. A subclass passes every view to the single constructor. The constructor
 * forwards the binding component, root and field count to ViewDataBinding, then stores each view
 * in a final field, so the references cannot change after construction.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeDetailBinding2 extends ViewDataBinding {

    // Views
    public final ProgressBar progressBar;
    /**
     * ivAction1 to ivAction7 share one type, so only their constructor positions decide which
     * layout view lands in which field.
     */
    public final AppCompatImageView ivAction1;
    public final AppCompatImageView ivAction2;
    public final AppCompatImageView ivAction3;
    public final AppCompatImageView ivAction4;
    public final AppCompatImageView ivAction5;
    public final AppCompatImageView ivAction6;
    /**
     * viewDivider1, viewDivider2 and divider are plain Views. divider comes first in the
     * constructor, while the other two come last.
     */
    public final View viewDivider1;
    public final AppCompatImageView ivAction7;
    public final LinearLayoutCompat layoutActions2;
    /**
     * tvLabel1 to tvLabel15 share one type and are filled from consecutive parameters. A subclass
     * that shifts one argument puts every later label in the wrong field with no compile error.
     */
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;
    public final AppCompatTextView tvLabel4;
    public final AppCompatTextView tvLabel5;
    public final AppCompatTextView tvLabel6;
    public final AppCompatTextView tvLabel7;
    public final AppCompatTextView tvLabel8;
    /**
     * layoutActions1 and layoutActions2 are declared apart but passed side by side, layoutActions1
     * first.
     */
    public final LinearLayoutCompat layoutActions1;
    public final AppCompatTextView tvLabel9;
    public final View viewDivider2;
    public final FrameLayout flContainer;
    public final AppCompatTextView tvLabel10;
    public final AppCompatTextView tvLabel11;
    public final AppCompatTextView tvLabel12;
    public final AppCompatTextView tvLabel13;
    public final AppCompatTextView tvLabel14;
    public final AppCompatTextView tvLabel15;
    public final ConstraintLayout layoutContent;
    public final View divider;

    /**
     * Parameter order (divider, layoutContent, flContainer, actions, action layouts, progressBar,
     * labels, then the two dividers) differs from field order. Subclasses must follow this list,
     * not the field list.
     */
    public ThemeDetailBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View divider,
            ConstraintLayout layoutContent,
            FrameLayout flContainer,
            AppCompatImageView ivAction1,
            AppCompatImageView ivAction2,
            AppCompatImageView ivAction3,
            AppCompatImageView ivAction4,
            AppCompatImageView ivAction5,
            AppCompatImageView ivAction6,
            AppCompatImageView ivAction7,
            LinearLayoutCompat layoutActions1,
            LinearLayoutCompat layoutActions2,
            ProgressBar progressBar,
            AppCompatTextView tvLabel1,
            AppCompatTextView tvLabel2,
            AppCompatTextView tvLabel3,
            AppCompatTextView tvLabel4,
            AppCompatTextView tvLabel5,
            AppCompatTextView tvLabel6,
            AppCompatTextView tvLabel7,
            AppCompatTextView tvLabel8,
            AppCompatTextView tvLabel9,
            AppCompatTextView tvLabel10,
            AppCompatTextView tvLabel11,
            AppCompatTextView tvLabel12,
            AppCompatTextView tvLabel13,
            AppCompatTextView tvLabel14,
            AppCompatTextView tvLabel15,
            View viewDivider1,
            View viewDivider2
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and each view is stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned only after super returns, so the superclass constructor would see
        // them all as null.
        this.divider = divider;
        this.layoutContent = layoutContent;
        this.flContainer = flContainer;
        this.ivAction1 = ivAction1;
        this.ivAction2 = ivAction2;
        this.ivAction3 = ivAction3;
        this.ivAction4 = ivAction4;
        this.ivAction5 = ivAction5;
        this.ivAction6 = ivAction6;
        this.ivAction7 = ivAction7;
        this.layoutActions1 = layoutActions1;
        this.layoutActions2 = layoutActions2;
        this.progressBar = progressBar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }
}
