/*
 * An abstract data-binding class that exposes a RecyclerView and a title text view. It has no
 * variables and no inflate helpers, so instances are produced by a subclass created elsewhere.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatTextView tvTitle;

    /**
     * Stores the two views after passing the common arguments to ViewDataBinding.
     */
    public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
