/*
 * Abstract binding that holds a RecyclerView and a text view as final fields. The constructor sets
 * both once, after the base class receives the root view and local field count, and a subclass
 * supplies the views.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
