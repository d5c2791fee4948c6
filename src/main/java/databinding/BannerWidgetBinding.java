/*
 * Binds a fullscreen widget-chooser dialog layout: it finds its views once, stores a view model, a
 * widget and a widget name, and sends three button clicks to the view model. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings then attaches the three click
 * listeners, but only when the full-invalidation bit is set. Each listener carries a numeric id,
 * and _internalCallbackOnClick switches on that id and reads the stored fields when the click
 * happens, so a view model set later is used without reattaching anything.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.resources.ViewIds;
import app.ui.widgetdialog.ChooseWidgetDialog.WidgetChooseListener;

public class BannerWidgetBinding extends DialogChooseWidgetFullscreenBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 9 are found by id. Slots 0 to 3 are
     * the root and the three views whose binding tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 is the widget name, 2 the widget, 4 the view model and 8 a full
     * invalidation. Reads and writes happen under this object's lock.
     */
    public long dirtyFlags;
    public final View.OnClickListener onBackClickListener;
    public final View.OnClickListener onCloseClickListener;
    public final View.OnClickListener onPremiumClickListener;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.btReport, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView5, 5);
        sViewsWithIds.put(ViewIds.viewPager, 6);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 7);
        sViewsWithIds.put(ViewIds.tvChoice, 8);
        sViewsWithIds.put(ViewIds.bannerView, 9);
    }

    public BannerWidgetBinding(DataBindingComponent bindingComponent, View view) {
        // An array size of 10 covers slots 0 to 9, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(WidgetChooseListener viewModel) {
        // Click cases 1 to 3 read this field directly, so the new view model takes effect on the
        // next click even before a rebind runs.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 4 matches the key setVariable accepts for the view model. The dirty bits are
        // a separate numbering.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWidget(Widget widget) {
        this.mWidget = widget;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 8 announces the widget while the dirty bit is 2. They must stay apart
        // because bit 8 means full invalidation in executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setWidgetName(String str) {
        this.mWidgetName = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Dispatches a click by the id each ClickHandler was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids come from the constructor: 1 is on tvTitle2, 2 on proView and 3 on ivImage1. Any
        // case does nothing when no view model is set.
        switch (sourceId) {
            case 1:
                WidgetChooseListener closeListener = this.mViewModel;
                if (closeListener != null) {
                    closeListener.onCancel2();
                    return;
                }
                return;
            case 2:
                Widget widget = this.mWidget;
                WidgetChooseListener chooseListener = this.mViewModel;
                // Name and widget are read at click time and passed even if null. Only a missing
                // view model skips the call.
                String str = this.mWidgetName;
                if (chooseListener != null) {
                    chooseListener.onWidgetChosen(str, widget);
                    return;
                }
                return;
            case 3:
                WidgetChooseListener dismissListener = this.mViewModel;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-invalidation bit attaches listeners. Setter bits 1, 2 and 4 are cleared
        // without work. Example: after setWidget, flags is 2, and 2 & 8 is 0, so no listener is
        // reassigned.
        if ((flags & 8) != 0) {
            this.tvTitle2.setOnClickListener(this.onCloseClickListener);
            this.proView.setOnClickListener(this.onPremiumClickListener);
            this.ivImage1.setOnClickListener(this.onBackClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any setter bits, which have no work in
            // executeBindings anyway.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public BannerWidgetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (CustomBannersView) bindings[9], (ProView) bindings[3], (AppCompatImageView) bindings[4], (WormDotsIndicator) bindings[7], (AppCompatTextView) bindings[8], (ViewPager2) bindings[6]);
        // -1 sets every bit while the constructor runs. invalidateAll at the end narrows this to
        // bit 8.
        this.dirtyFlags = -1L;
        // Clears the binding tags mapBindings used to locate these three views.
        this.tvTitle2.setTag(null);
        this.proView.setTag(null);
        this.ivImage1.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Listeners are built after super so the parent fields they are attached to already exist.
        // Each id chosen here selects a case in _internalCallbackOnClick.
        this.onBackClickListener = new OnClickListener(this, 3);
        this.onCloseClickListener = new OnClickListener(this, 1);
        this.onPremiumClickListener = new OnClickListener(this, 2);
        // Leaves bit 8 set and requests a rebind, so the first executeBindings attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4, 8 and 9 match the ones passed to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((WidgetChooseListener) variable);
        }
        else if (8 == variableId) {
            setWidget((Widget) variable);
        }
        else if (9 == variableId) {
            setWidgetName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
