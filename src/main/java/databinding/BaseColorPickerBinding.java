/*
 * Abstract data binding base that holds an image view, a RecyclerView, a text view and a plain
 * view as final public fields.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseColorPickerBinding extends ViewDataBinding {

    public final AppCompatImageView icon;


    public final RecyclerView list;

    public final AppCompatTextView title;
    public final View divider;


    public BaseColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, RecyclerView list, AppCompatTextView title, View divider) {
        // The subclass finds the four views in the inflated root and passes them in here. Each
        // view is assigned once, so the fields never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.title = title;
        this.divider = divider;
    }
}
