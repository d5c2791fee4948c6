/*
 * An abstract data-binding class that exposes a title, a subtitle, two image views inside top and
 * bottom linear layouts, and a RecyclerView. It declares a DiyClickListener variable that
 * subclasses apply through setViewModel. No inflate helpers are defined here.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.diy.DiyClickListener;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    /**
     * Starts null and is not final; it is assigned through setViewModel so the subclass can
     * schedule a rebind.
     */
    public DiyClickListener viewModel;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final LinearLayoutCompat layoutTop;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;
    public final LinearLayoutCompat layoutBottom;
    public final RecyclerView recyclerView;

    /**
     * The parameter order (title, subtitle, layoutTop, two images, layoutBottom, recyclerView)
     * matches the field order, and each view is stored under its own name.
     */
    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, LinearLayoutCompat layoutTop, AppCompatImageView ivImage1, AppCompatImageView ivImage2, LinearLayoutCompat layoutBottom, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutTop = layoutTop;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses store the listener and request a rebind so views bound to it pick up the new
     * value.
     */
    public abstract void setViewModel(DiyClickListener viewModel);
}
