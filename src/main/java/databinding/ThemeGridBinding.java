/*
 * Holds the views of a theme grid screen: a title, a badge, ten rounded item images, a scroll
 * container, a status bar and a divider. It has no variables or binding logic. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding, then stores each
 * supplied view in a final field by argument position. A subclass must therefore pass the ten
 * images in order; for example, the tenth image argument becomes ivItem10. Loading images into the
 * items is left to code that holds this binding.
 */
package databinding;

import android.view.View;

public abstract class ThemeGridBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatImageView ivBadge;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem1;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem2;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem3;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem4;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem5;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem6;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem7;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem8;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem9;
    public final com.makeramen.roundedimageview.RoundedImageView ivItem10;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
    public final android.view.View divider;

    public ThemeGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatImageView ivBadge
        , com.makeramen.roundedimageview.RoundedImageView ivItem1
        , com.makeramen.roundedimageview.RoundedImageView ivItem2
        , com.makeramen.roundedimageview.RoundedImageView ivItem3
        , com.makeramen.roundedimageview.RoundedImageView ivItem4
        , com.makeramen.roundedimageview.RoundedImageView ivItem5
        , com.makeramen.roundedimageview.RoundedImageView ivItem6
        , com.makeramen.roundedimageview.RoundedImageView ivItem7
        , com.makeramen.roundedimageview.RoundedImageView ivItem8
        , com.makeramen.roundedimageview.RoundedImageView ivItem9
        , com.makeramen.roundedimageview.RoundedImageView ivItem10
        , androidx.core.widget.NestedScrollView scrollView
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
        , android.view.View divider
    ) {
        // Java requires this to run before any field is set; afterwards the final fields cannot be
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivBadge = ivBadge;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.ivItem6 = ivItem6;
        this.ivItem7 = ivItem7;
        this.ivItem8 = ivItem8;
        this.ivItem9 = ivItem9;
        this.ivItem10 = ivItem10;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.divider = divider;
    }


}
