/*
 * Binding for the main screen layout, with one variable: an InstallActionListener view model
 * stored in the inherited viewModel field. Four OnClickListener callbacks, each created with its
 * own source id, forward taps to _internalCallbackOnClick. That method picks one listener method
 * by id and calls it on the current view model. Dirty bit 2 means a full rebind, and only that bit
 * makes executeBindings attach the four callbacks. Dirty bit 1 marks a view model change, which
 * needs no view work because the callbacks read the view model when a tap happens.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.android.material.tabs.TabLayout;
import screens.install.InstallActionListener;
import app.resources.ViewIds;

/**
 * Routes four view clicks to the view model through OnClickListener ids 1 to 4.
 */
public class MainActivityBinding extends MainContentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each callback is created once in the constructor and reused across rebinds.
     */
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setViewModel(InstallActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks bit 1 under the lock so it cannot race with executeBindings reading and
            // clearing the flags.
            this.dirtyFlags |= 1L;
        }

        // Id 4 is the same variable id that setVariable accepts, so observers of that property are
        // told the value changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a tap made before setViewModel, or after it was
        // set to null, does nothing.
        InstallActionListener listener;
        switch (sourceId) {
            // Id 1 belongs to callback1, which is attached to imageView, so tapping imageView
            // calls onApplyComplete.
            case 1:
                listener = this.viewModel;
                if (listener != null) {
                    listener.onApplyComplete();
                }
                break;
            // Id 2 comes from frameLayoutSecond, through callback2.
            case 2:
                listener = this.viewModel;
                if (listener != null) {
                    listener.onInstallComplete();
                }
                break;
            // Id 3 comes from proView, through callback3.
            case 3:
                listener = this.viewModel;
                if (listener != null) {
                    listener.onError();
                }
                break;
            // Id 4 comes from imageViewLeft, through callback4. As the last case it needs no
            // break, and any other id falls through with no call.
            case 4:
                listener = this.viewModel;
                if (listener != null) {
                    listener.onDismiss();
                }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags inside the lock keeps changes made during binding.
            // For example, a setViewModel call after this point sets bit 1 again, so a later pass
            // still runs.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind.
        if ((flags & 2L) != 0L) {
            // Trace: the constructor's invalidateAll sets the flags to 2, and 2 & 2 is nonzero, so
            // the callbacks are attached. A later setViewModel on clean flags sets 1, and 1 & 2 is
            // 0, so this block is skipped.
            this.imageView.setOnClickListener(this.callback1);
            this.proView.setOnClickListener(this.callback3);
            this.frameLayoutSecond.setOnClickListener(this.callback2);
            this.imageViewLeft.setOnClickListener(this.callback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bit 1. This is harmless because
            // bit 2 causes the only work executeBindings does.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the root, slots 1 to 4 are the clickable views, and slots 5
        // to 16 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }


    static {
        // Ids start at slot 5. Slots 1 to 4 have no entry here; they are the four views whose tags
        // the constructor clears and which receive click callbacks.
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.statusBarView, 5);
        ids.put(ViewIds.view8, 6);
        ids.put(ViewIds.csCoins, 7);
        ids.put(ViewIds.ivTotalCoins, 8);
        ids.put(ViewIds.tvTotalCoins, 9);
        ids.put(ViewIds.appCompatTextView10, 10);
        ids.put(ViewIds.line, 11);
        ids.put(ViewIds.tabLayout, 12);
        ids.put(ViewIds.viewPager, 13);
        ids.put(ViewIds.frameFragment, 14);
        ids.put(ViewIds.chooseAppView, 15);
        ids.put(ViewIds.bannerView, 16);
        viewIds = ids;
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 16 (bannerView) is
        // passed third and slot 13 (viewPager) is passed last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[10], (CustomBannersView) bindings[16], (ProView) bindings[3], (ChooseAppView) bindings[15], (ConstraintLayout) bindings[7], (FrameLayout) bindings[14], (FrameLayout) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (View) bindings[11], (StatusBarView) bindings[5], (TabLayout) bindings[12], (AppCompatTextView) bindings[9], (View) bindings[6], (ViewPager2) bindings[13]);
        // Clears the binding tags that mapBindings used to find the four clickable views and the
        // root.
        this.imageView.setTag(null);
        this.proView.setTag(null);
        this.frameLayoutSecond.setTag(null);
        this.imageViewLeft.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding.
        this.setRootTag(root);
        // The callbacks must exist before invalidateAll below, because the rebind it schedules
        // attaches them to the views.
        this.callback4 = new OnClickListener(this, 4);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        this.callback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is this layout's only variable. The object is cast, so a value of another type
        // throws ClassCastException.
        if (4 == variableId) {
            setViewModel((InstallActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
