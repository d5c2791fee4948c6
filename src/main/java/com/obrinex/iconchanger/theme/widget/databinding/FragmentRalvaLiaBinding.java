/*
 * Declares the typed binding for the fragment_icon_install layout. It exposes three text buttons,
 * a how-to-allow row and its text, a progress bar, a RecyclerView and a ConstraintLayout as final
 * fields, and holds two bindable variables: an IconImage and a RalvaLiaFragmentListener. Every
 * static inflate and bind factory resolves to fragment_icon_install; overloads without a component
 * use DataBindingUtil's default component. A concrete subclass implements both setters and does
 * the click wiring.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragmentListener;

public abstract class FragmentRalvaLiaBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setter. The getter returns it as stored, so it is null until
     * assigned.
     */
    @Bindable
    protected IconImage mIconImage;
    /**
     * Receives the button clicks that the subclass dispatches; it is read at the moment of each
     * click.
     */
    @Bindable
    protected RalvaLiaFragmentListener mListener;
    public final androidx.appcompat.widget.AppCompatTextView btApply;
    public final androidx.appcompat.widget.AppCompatTextView btSelect;
    public final androidx.appcompat.widget.AppCompatTextView btdDeselectAll;
    public final androidx.appcompat.widget.LinearLayoutCompat llHowToAllow;
    public final ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.appcompat.widget.AppCompatTextView tvHowToAllow;

    /**
     * Views arrive in parameter order. The three buttons share one type, so swapping those
     * arguments would still compile and run but bind the wrong views.
     */
    protected FragmentRalvaLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
          androidx.appcompat.widget.AppCompatTextView btApply,
          androidx.appcompat.widget.AppCompatTextView btSelect,
          androidx.appcompat.widget.AppCompatTextView btdDeselectAll,
          androidx.appcompat.widget.LinearLayoutCompat llHowToAllow,
          ProgressBar progressBar,
          androidx.recyclerview.widget.RecyclerView recyclerView,
          androidx.constraintlayout.widget.ConstraintLayout rootView,
          androidx.appcompat.widget.AppCompatTextView tvHowToAllow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.btSelect = btSelect;
        this.btdDeselectAll = btdDeselectAll;
        this.llHowToAllow = llHowToAllow;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvHowToAllow = tvHowToAllow;
    }

    /**
     * The subclass decides whether storing the image also schedules a rebind.
     */
    public abstract void setIconImage(@Nullable IconImage IconImage);

    @Nullable
    public IconImage getIconImage() {
        return mIconImage;
    }

    /**
     * The subclass stores the listener used when clicks are dispatched.
     */
    public abstract void setListener(@Nullable RalvaLiaFragmentListener Listener);

    @Nullable
    public RalvaLiaFragmentListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentRalvaLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the binding component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRalvaLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_icon_install, which is the layout this class is bound to, and returns
        // its binding.
        return androidx.databinding.ViewDataBinding.<FragmentRalvaLiaBinding>inflateInternal(inflater, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_install, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRalvaLiaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated view starts detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRalvaLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false applies no parent layout params and attaches
        // nothing.
        return androidx.databinding.ViewDataBinding.<FragmentRalvaLiaBinding>inflateInternal(inflater, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_install, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRalvaLiaBinding bind(@NonNull android.view.View view) {
        // Binds an existing view rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRalvaLiaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base which binding class to create for a view inflated from
        // fragment_icon_install.
        return (FragmentRalvaLiaBinding)bind(bindingComponent, view, com.obrinex.iconchanger.theme.widget.R.layout.fragment_icon_install);
    }
}
