/*
 * Abstract binding for a section with a title, three linear list layouts, a progress bar, a
 * RecyclerView, a constraint layout and an action text, plus a click listener variable from the
 * widget adapter. The views are fixed at construction. The listener is the only mutable part and
 * is set through the abstract setItem.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import widget.list.WidgetAdapter;

public abstract class SectionListBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final LinearLayoutCompat listLayoutFirst;
    public final LinearLayoutCompat listLayoutSecond;
    public final LinearLayoutCompat listLayoutThird;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView actionText;
    /**
     * Starts null and, unlike the view fields, may change after construction.
     */
    public WidgetAdapter.WidgetClickListener item;

    /**
     * The three LinearLayoutCompat parameters share a type, so their order is the only thing that
     * tells them apart.
     */
    public SectionListBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView titleText, LinearLayoutCompat listLayoutFirst, LinearLayoutCompat listLayoutSecond,
            LinearLayoutCompat listLayoutThird, ProgressBar progressBar, RecyclerView recyclerView,
            ConstraintLayout rootLayout, AppCompatTextView actionText) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.listLayoutFirst = listLayoutFirst;
        this.listLayoutSecond = listLayoutSecond;
        this.listLayoutThird = listLayoutThird;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
    }

    public abstract void setItem(WidgetAdapter.WidgetClickListener item);
}
