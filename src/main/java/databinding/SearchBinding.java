/*
 * Holds the views of a search screen: the root, a search field, two constraint Groups for the
 * empty and content states, three icons, a loading spinner, the result RecyclerView, an
 * empty-state layout, four titles and a divider. It has no variables or binding logic. The
 * constructor only stores each supplied view in a final field. Showing results, the spinner or the
 * empty state is therefore done by code that works with these fields.
 */
package databinding;

import android.view.View;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Setting
     * groupEmpty or groupContent visibility therefore switches a whole state at once.
     */
    public final androidx.constraintlayout.widget.Group groupEmpty;
    public final androidx.constraintlayout.widget.Group groupContent;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon1;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon2;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon3;
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout layoutEmpty;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle3;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle4;
    public final android.view.View divider;

    /**
     * Views are assigned by argument position. For example, the fourth view argument becomes
     * groupContent, so a subclass must keep this order.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , androidx.constraintlayout.widget.Group groupEmpty
        , androidx.constraintlayout.widget.Group groupContent
        , androidx.appcompat.widget.AppCompatImageView ivIcon1
        , androidx.appcompat.widget.AppCompatImageView ivIcon2
        , androidx.appcompat.widget.AppCompatImageView ivIcon3
        , com.github.ybq.android.spinkit.SpinKitView loadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout layoutEmpty
        , androidx.appcompat.widget.AppCompatTextView tvTitle1
        , androidx.appcompat.widget.AppCompatTextView tvTitle2
        , androidx.appcompat.widget.AppCompatTextView tvTitle3
        , androidx.appcompat.widget.AppCompatTextView tvTitle4
        , android.view.View divider
    ) {
        // This must run first; the final fields are then each assigned once and stay fixed for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etSearch = etSearch;
        this.groupEmpty = groupEmpty;
        this.groupContent = groupContent;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.divider = divider;
    }


}
