/*
 * Holds four views of the LayoutRes.dialog_choose_icon layout (two images, a MaxRecyclerview and a
 * text view) as final fields that the constructor sets once. Callers get an instance through
 * inflate. The one-argument inflate supplies DataBindingUtil's default component and hands off to
 * the two-argument form.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;

import com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview;

public abstract class ChooseIconDialogBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView ivLeft;

    public final AppCompatImageView ivRight;

    public final MaxRecyclerview iconList;

    public final AppCompatTextView tvHeader;

    public ChooseIconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivRight, MaxRecyclerview iconList, AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.iconList = iconList;
        this.tvHeader = tvHeader;
    }

    public static ChooseIconDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseIconDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // attach the returned binding's root view itself. The cast succeeds only if the layout
        // maps to this binding type.
        return (ChooseIconDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_choose_icon, null, false, component);
    }
}
