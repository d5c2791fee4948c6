/*
 * Binds a custom-icon screen to an IconActionListener view model. Seven buttons share one click
 * dispatcher, which calls a listener method chosen by the id each handler was built with. The only
 * variable is the view model, and setting it marks dirty bit 1. Bit 2, set by invalidateAll, is
 * what makes executeBindings attach the seven listeners. Handlers read the view model at click
 * time, so replacing it needs no reattachment.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.IconActionListener;
import app.resources.ViewIds;

public class CustomIconBinding extends FragmentViewModelBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    /**
     * Each field keeps its handler for reuse across rebinds. The numeric id given at construction,
     * not the field name, decides which listener method runs.
     */
    public final View.OnClickListener onFifthClickListener;
    public final View.OnClickListener onFirstClickListener;
    public final View.OnClickListener onFourthClickListener;
    public final View.OnClickListener onSecondClickListener;
    public final View.OnClickListener onSeventhClickListener;
    public final View.OnClickListener onSixthClickListener;
    public final View.OnClickListener onThirdClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 8 to 17. The lower slots, root and buttons, are found through their
        // binding tags, which the constructor clears.
        sparseIntArray.put(ViewIds.layoutCustomIcon, 8);
        sViewsWithIds.put(ViewIds.ivBannerCustomIconBackground, 9);
        sViewsWithIds.put(ViewIds.appCompatImageView21, 10);
        sViewsWithIds.put(ViewIds.appCompatTextView24, 11);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 12);
        sViewsWithIds.put(ViewIds.tvHowToAllow, 13);
        sViewsWithIds.put(ViewIds.viewCoverSelect, 14);
        sViewsWithIds.put(ViewIds.recyclerView, 15);
        sViewsWithIds.put(ViewIds.layoutBottom, 16);
        sViewsWithIds.put(ViewIds.progressBar, 17);
    }

    public CustomIconBinding(DataBindingComponent bindingComponent, View view) {
        // 18 slots, one past the highest mapped index, 17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(IconActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the new view model. It does not trigger listener attachment, because
            // executeBindings tests only bit 2.
            this.dirtyFlags |= 1;
        }
        // Property id 4 matches the key setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Dispatches a click by the id each ClickHandler was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        IconActionListener iconActionListener;
        // Example: onFirstClickListener was built with id 7, so a tap on firstButton lands in case
        // 7 and calls onNext. Ids 5 and 7 both lead to onNext. Every case does nothing when no
        // view model is set.
        switch (sourceId) {
            case 1:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onCancel();
                    return;
                }
                return;
            case 2:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onClear();
                    return;
                }
                return;
            case 3:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onHide();
                    return;
                }
                return;
            case 4:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onReset();
                    return;
                }
                return;
            case 5:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onNext();
                    return;
                }
                return;
            case 6:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onConfirm();
                    return;
                }
                return;
            case 7:
                iconActionListener = this.viewModel;
                if (iconActionListener != null) {
                    iconActionListener.onNext();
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
        // Only a full invalidation attaches listeners. After setViewModel alone, flags is 1, and 1
        // & 2 is 0, so the method only clears the flags.
        if ((flags & 2) != 0) {
            this.fifthButton.setOnClickListener(this.onFifthClickListener);
            this.secondButton.setOnClickListener(this.onSecondClickListener);
            this.thirdButton.setOnClickListener(this.onThirdClickListener);
            this.sixthButton.setOnClickListener(this.onSixthClickListener);
            this.firstButton.setOnClickListener(this.onFirstClickListener);
            this.fourthButton.setOnClickListener(this.onFourthClickListener);
            this.seventhButton.setOnClickListener(this.onSeventhClickListener);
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
            // Assigning instead of OR-ing drops the view-model bit, which nothing in
            // executeBindings depends on.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CustomIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. For example, slot
        // 10 is first and the root, slot 0, is sixteenth.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[16], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[1], (ProgressBar) bindings[17], (RecyclerView) bindings[15], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[13], (View) bindings[14]);
        // Every bit is set while constructing. invalidateAll below narrows the flags to bit 2.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.fifthButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.sixthButton.setTag(null);
        this.firstButton.setTag(null);
        this.fourthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(view);
        // Pairs each handler with a dispatch case: first 7 onNext, second 4 onReset, third 2
        // onClear, fourth 6 onConfirm, fifth 5 onNext, sixth 3 onHide, seventh 1 onCancel.
        this.onFirstClickListener = new OnClickListener(this, 7);
        this.onSecondClickListener = new OnClickListener(this, 4);
        this.onThirdClickListener = new OnClickListener(this, 2);
        this.onFourthClickListener = new OnClickListener(this, 6);
        this.onFifthClickListener = new OnClickListener(this, 5);
        this.onSixthClickListener = new OnClickListener(this, 3);
        this.onSeventhClickListener = new OnClickListener(this, 1);
        // Leaves bit 2 set and requests a rebind, so the first executeBindings attaches all seven
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and any other id returns false. A value that is not an
        // IconActionListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((IconActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }
}
