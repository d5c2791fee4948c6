/*
 * Holds typed references to the views of a theme preview screen: a title, a badge, five rounded
 * preview images, a scroll container, a status bar and a divider. The class is abstract, so a
 * concrete subclass supplies each view to the constructor. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores every view in a public
 * final field, so callers read views directly instead of looking them up.
 */
package databinding;

import android.view.View;

public abstract class AbstractThemePreviewBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatImageView ivBadge;
    public final com.makeramen.roundedimageview.RoundedImageView ivPreview;
    public final com.makeramen.roundedimageview.RoundedImageView ivPreview2;
    public final com.makeramen.roundedimageview.RoundedImageView ivPreview3;
    public final com.makeramen.roundedimageview.RoundedImageView ivPreview4;
    public final com.makeramen.roundedimageview.RoundedImageView ivPreview5;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar;
    public final android.view.View divider;


    public AbstractThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatImageView ivBadge
        , com.makeramen.roundedimageview.RoundedImageView ivPreview
        , com.makeramen.roundedimageview.RoundedImageView ivPreview2
        , com.makeramen.roundedimageview.RoundedImageView ivPreview3
        , com.makeramen.roundedimageview.RoundedImageView ivPreview4
        , com.makeramen.roundedimageview.RoundedImageView ivPreview5
        , androidx.core.widget.NestedScrollView scrollView
        , com.obrinex.iconchanger.theme.widget.views.StatusBarView statusBar
        , android.view.View divider
    ) {
        // Java requires the super call to run first; after it, each final view field is assigned
        // exactly once here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivBadge = ivBadge;
        this.ivPreview = ivPreview;
        this.ivPreview2 = ivPreview2;
        this.ivPreview3 = ivPreview3;
        this.ivPreview4 = ivPreview4;
        this.ivPreview5 = ivPreview5;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.divider = divider;
    }


}
