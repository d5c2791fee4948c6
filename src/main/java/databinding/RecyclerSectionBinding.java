/*
 * Holds a section's header layout, title text, arrow icon and item RecyclerView for a binding
 * subclass. No bound variables are declared here.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    //region Layouts
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final LinearLayoutCompat layoutHeader;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final AppCompatTextView tvTitle;
    //endregion of layout

    public RecyclerSectionBinding(Object dataBindingComponent , View root , int localFieldCount,
                                     AppCompatImageView ivArrow ,
                                     LinearLayoutCompat layoutHeader ,
                                     RecyclerView rvItems ,
                                     AppCompatTextView tvTitle)
    {

        // The base constructor runs first with localFieldCount for the subclass's observed fields.
        // Each view is then stored exactly as passed.
        super(dataBindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutHeader = layoutHeader;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
    }
}
