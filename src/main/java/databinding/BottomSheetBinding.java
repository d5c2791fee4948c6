/*
 * Holds the views of a bottom sheet (title, subtitle, icon, action text, two dividers and their
 * container) plus a ClickListener view model. The constructor passes the binding component, root
 * and field count up, then stores each supplied view in a final field. A concrete subclass
 * implements setViewModel().
 */
package databinding;

import android.view.View;

public abstract class BottomSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field is not final and is written through setViewModel(), unlike the view fields, which
     * are fixed at construction.
     */
    public app.theme.dialog.ClickListener mViewModel;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    public final android.view.View divider1;
    public final android.view.View divider2;

    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.view.View divider1
        , android.view.View divider2
    ) {
        // This must come first; each final view field is then assigned once and stays fixed for
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
    public abstract void setViewModel(app.theme.dialog.ClickListener ViewModel);

}
