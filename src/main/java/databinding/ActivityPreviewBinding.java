/*
 * Keeps typed references to a preview screen's views: one icon image, six rounded preview images,
 * a scrolling container, a status bar view and a divider. The constructor hands the binding
 * component, root and observed-field count to the data binding base class, then stores each view
 * once in a final field. No binding logic lives here.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    /**
     * Six RoundedImageView fields, four named by position and two extras, each assigned once from
     * the matching constructor argument.
     */
    public final RoundedImageView ivPreviewTop;
    public final RoundedImageView ivPreviewBottom;
    public final RoundedImageView ivPreviewLeft;
    public final RoundedImageView ivPreviewRight;
    public final RoundedImageView ivPreviewExtra1;
    public final RoundedImageView ivPreviewExtra2;
    public final NestedScrollView scrollContent;
    public final StatusBarView statusBar;
    public final View viewDivider;

    /**
     * Arguments must follow field order. Seven of them share the RoundedImageView type, so a
     * swapped pair would not be caught at compile time.
     */
    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView ivIcon, RoundedImageView ivPreviewTop, RoundedImageView ivPreviewBottom,
                                     RoundedImageView ivPreviewLeft, RoundedImageView ivPreviewRight, RoundedImageView ivPreviewExtra1,
                                     RoundedImageView ivPreviewExtra2, NestedScrollView scrollContent, StatusBarView statusBar,
                                     View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivPreviewTop = ivPreviewTop;
        this.ivPreviewBottom = ivPreviewBottom;
        this.ivPreviewLeft = ivPreviewLeft;
        this.ivPreviewRight = ivPreviewRight;
        this.ivPreviewExtra1 = ivPreviewExtra1;
        this.ivPreviewExtra2 = ivPreviewExtra2;
        this.scrollContent = scrollContent;
        this.statusBar = statusBar;
        this.viewDivider = viewDivider;
    }

}
