/*
 * Binds a screen whose clickable views forward taps to an IconActionListener held in the state
 * field. The constructor builds six click listeners with ids 1 to 6, and invalidateAll raises bit
 * 2, so the next executeBindings attaches them to their views. On a tap, _internalCallbackOnClick
 * chooses the listener method by id and reads state at that moment, so replacing the listener
 * later needs no rebind. setState, which setVariable also calls for id 4, stores the listener and
 * raises bit 1; that schedules a rebind but attaches nothing.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.IconActionListener;
import app.resources.ViewIds;

public class HowToAllowBinding extends ThemeListBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 7 to 10 are listed in this table, so slots 0 to 6 are matched by view tag
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvHowToAllow, 7);
        sparseIntArray.put(ViewIds.recyclerView, 8);
        sparseIntArray.put(ViewIds.layoutBottom, 9);
        sparseIntArray.put(ViewIds.progressBar, 10);
    }

    /**
     * Each callback is an OnClickListener built with this binding and an id, and that id is the
     * case _internalCallbackOnClick switches on. For example, callback 5 reaches onNext and
     * callback 1 reaches onCancel.
     */
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback6;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;
    public long mDirtyFlags;

    public HowToAllowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setState(IconActionListener iconActionListener) {
        this.state = iconActionListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1:
                IconActionListener iconActionListener = this.state;
                if (iconActionListener != null) {
                    iconActionListener.onCancel();
                    return;
                }
                return;
            case 2:
                IconActionListener iconActionListener2 = this.state;
                if (iconActionListener2 != null) {
                    iconActionListener2.onClear();
                    return;
                }
                return;
            case 3:
                IconActionListener iconActionListener3 = this.state;
                if (iconActionListener3 != null) {
                    iconActionListener3.onHide();
                    return;
                }
                return;
            case 4:
                IconActionListener iconActionListener4 = this.state;
                if (iconActionListener4 != null) {
                    iconActionListener4.onReset();
                    return;
                }
                return;
            case 5:
                IconActionListener iconActionListener5 = this.state;
                if (iconActionListener5 != null) {
                    iconActionListener5.onNext();
                    return;
                }
                return;
            case 6:
                IconActionListener iconActionListener6 = this.state;
                if (iconActionListener6 != null) {
                    iconActionListener6.onConfirm();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a bit raised while views are being
        // updated survives for the next pass instead of being lost.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Click listeners are attached only after a full invalidation.
        if ((j & 2) != 0) {
            // Example: after the constructor the flags are 2, so 2 & 2 is nonzero and all six
            // listeners are attached. A later setState leaves the flags at 1, 1 & 2 is 0, and
            // nothing is reattached.
            this.tvTitle.setOnClickListener(this.clickCallback5);
            this.ivBack.setOnClickListener(this.clickCallback4);
            this.tvSave.setOnClickListener(this.clickCallback2);
            this.tvEmpty2.setOnClickListener(this.clickCallback3);
            this.layoutAds.setOnClickListener(this.clickCallback6);
            this.search.setOnClickListener(this.clickCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts here, including bit 1 raised by setState alone.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation. Assigning rather than OR-ing drops any pending bit
            // 1, which executeBindings() would not act on anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public HowToAllowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts follow the parent constructor's parameter order, not slot order; slot 8, for
        // example, is the recyclerView and is passed as a RecyclerView. If the layout changes a
        // view's type, this line throws ClassCastException.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (LinearLayoutCompat) objArr[9], (LinearLayoutCompat) objArr[6], (LinearLayoutCompat) objArr[1], (ProgressBar) objArr[10], (RecyclerView) objArr[8], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[7]);
        this.mDirtyFlags = -1L;
        this.tvTitle.setTag(null);
        this.ivBack.setTag(null);
        this.tvSave.setTag(null);
        this.tvEmpty2.setTag(null);
        this.layoutAds.setTag(null);
        this.search.setTag(null);
        this.tvSizeValue.setTag(null);
        setRootTag(view);
        // The callbacks are final and must be assigned before invalidateAll() below, which raises the bit that
        // attaches them in executeBindings().
        this.clickCallback5 = new OnClickListener(this, 5);
        this.clickCallback6 = new OnClickListener(this, 6);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback4 = new OnClickListener(this, 4);
        this.clickCallback1 = new OnClickListener(this, 1);
        this.clickCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 4 leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setState((IconActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
