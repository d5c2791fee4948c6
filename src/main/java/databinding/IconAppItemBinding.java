/*
 * Holds the ivEdit, ivIcon, ivSelect and labelText views of one item layout and inflates that
 * layout through the data-binding inflater. The short inflate supplies the default binding
 * component and delegates to the deprecated long form, which inflates item_icon_app and casts the
 * result.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class IconAppItemBinding extends ViewDataBinding {

    public final AppCompatImageView ivEdit;
    public final RoundedImageView ivIcon;
    public final AppCompatImageView ivSelect;
    public final AppCompatTextView labelText;

    public IconAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView ivEdit, RoundedImageView ivIcon,
                              AppCompatImageView ivSelect, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.labelText = labelText;
    }

    public static IconAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself; with true it is added to root at once.
        return (IconAppItemBinding) inflateInternal(inflater, LayoutRes.item_icon_app, root, attachToRoot, component);
    }
}
