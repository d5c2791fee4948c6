/*
 * Declares the fifteen views of an icon pack list item and two bound values, an IconPack and an
 * IconPackAdapter.OnIconPackActionListener. Their setters are left abstract for a subclass. The
 * static inflate methods build the item from LayoutRes.item_icon_pack and return the binding
 * created for that layout.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.iconlist.IconPackAdapter;
import app.resources.LayoutRes;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;

public abstract class IconPackItemBinding2 extends ViewDataBinding {

    /**
     * Public and read or written by subclasses. Nothing in this class uses it beyond the
     * declaration.
     */
    public IconPackAdapter.OnIconPackActionListener mViewModel;

    public abstract void setViewModel(IconPackAdapter.OnIconPackActionListener viewModel);

    /**
     * May be null, and setIconPack accepts null as well, so the binding code must handle an item
     * with no pack.
     */
    @Nullable
    public IconPack mIconPack;

    public abstract void setIconPack(@Nullable IconPack iconPack);

    /**
     * tvCount comes before tvName in the parameters, while the body assigns tvName first. Callers
     * pass arguments by position, and both views are AppCompatTextView, so swapping them
     * type-checks but puts the count text into tvName.
     */
    public IconPackItemBinding2(Object dataBindingComponent, View root, int localFieldCount
            , AppCompatImageView ivPreview1
            , AppCompatImageView ivPreview2
            , AppCompatImageView ivPreview3
            , AppCompatImageView ivPreview4
            , AppCompatImageView ivPreview5
            , AppCompatImageView ivPreview6
            , AppCompatImageView ivPreview7
            , AppCompatImageView ivPreview8
            , AppCompatImageView ivPreview9
            , AppCompatImageView ivPreview10
            , LinearLayoutCompat layoutLeft
            , LinearLayoutCompat layoutRight
            , ConstraintLayout layoutRoot
            , AppCompatTextView tvCount
            , AppCompatTextView tvName
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(dataBindingComponent, root, localFieldCount);
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.ivPreview3 = ivPreview3;
        this.ivPreview4 = ivPreview4;
        this.ivPreview5 = ivPreview5;
        this.ivPreview6 = ivPreview6;
        this.ivPreview7 = ivPreview7;
        this.ivPreview8 = ivPreview8;
        this.ivPreview9 = ivPreview9;
        this.ivPreview10 = ivPreview10;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }

    public final AppCompatImageView ivPreview1;
    public final AppCompatImageView ivPreview2;
    public final AppCompatImageView ivPreview3;
    public final AppCompatImageView ivPreview4;
    public final AppCompatImageView ivPreview5;
    public final AppCompatImageView ivPreview6;
    public final AppCompatImageView ivPreview7;
    public final AppCompatImageView ivPreview8;
    public final AppCompatImageView ivPreview9;
    public final AppCompatImageView ivPreview10;
    public final LinearLayoutCompat layoutLeft;
    public final LinearLayoutCompat layoutRight;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvCount;

    @NonNull
    public static IconPackItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses DataBindingUtil's default component. With attachToParent false, the container only
        // supplies layout parameters, and the caller must add the root view itself.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static IconPackItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_icon_pack and returns the binding made for it. The generic
        // return type is cast at the call site, so a layout bound to another class throws
        // ClassCastException there.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_icon_pack, container, attachToParent, component);
    }
}
