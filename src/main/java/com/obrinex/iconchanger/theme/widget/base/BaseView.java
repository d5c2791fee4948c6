/*
 * Base FrameLayout for custom views that inflate a data-binding layout into themselves. The
 * constructor inflates the layout from getLayoutId, adds its root as a child and then calls
 * initViews, so subclasses get a ready binding inside initViews.
 */
package com.obrinex.iconchanger.theme.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseView<T extends ViewDataBinding> extends FrameLayout {
    public T binding;

    public abstract int getLayoutId();

    public abstract void initViews();

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // This runs inside the superclass constructor, so a subclass's getLayoutId and initViews
        // run before that subclass's own field initializers.
        inflateBinding();
    }

    public final T getBinding() {
        T t = this.binding;
        // Throws if called before inflateBinding has assigned the binding.
        Intrinsics.checkNotNull(t);
        return t;
    }

    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToParent false, so the next line adds the root exactly once.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, false);
        addView(getBinding().getRoot());
        initViews();
    }

    public final boolean isBindingAttached() {
        // False both before inflation and while the view is not attached to a window.
        return this.binding != null && isAttachedToWindow();
    }
}
