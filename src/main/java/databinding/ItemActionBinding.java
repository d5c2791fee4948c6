/*
 * Holds an icon and two labels together with a DialogNoInternetListener slot. The concrete
 * subclass passes the views to the constructor and implements setItem.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.nointernet.DialogNoInternetListener;

public abstract class ItemActionBinding extends ViewDataBinding {

    /**
     * Starts as null. It is public and non-final so the subclass can keep the value passed to
     * setItem.
     */
    public DialogNoInternetListener mItem;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView textName;

    @NonNull
    public final AppCompatTextView textDescription;

    public ItemActionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageIcon,
            @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textDescription = textDescription;
    }

    public abstract void setItem(@Nullable DialogNoInternetListener item);
}
