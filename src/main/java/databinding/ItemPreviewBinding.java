package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


/**
 * Abstract holder for a preview list item's views. No bound variables are declared here.
 */
public abstract class ItemPreviewBinding extends ViewDataBinding {
    public final AppCompatImageView ivPreview;
    public final AppCompatTextView tvName;
    public final View viewSelected;
    public final AppCompatImageView ivIcon1;
    public final AppCompatImageView ivIcon2;
    public final AppCompatImageView ivIcon3;
    public final AppCompatImageView ivIcon4;
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;
    public final AppCompatTextView tvLabel4;
    public final AppCompatTextView tvLabel5;

    /**
     * Views are stored in parameter order into final fields. Four AppCompatImageView and five
     * AppCompatTextView arguments run back to back, so a shifted argument compiles and binds the
     * wrong view.
     */
    public ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView ivPreview, AppCompatTextView tvName, View viewSelected,
                                 AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatImageView ivIcon3,
                                 AppCompatImageView ivIcon4, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2,
                                 AppCompatTextView tvLabel3, AppCompatTextView tvLabel4, AppCompatTextView tvLabel5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.tvName = tvName;
        this.viewSelected = viewSelected;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
    }

}
