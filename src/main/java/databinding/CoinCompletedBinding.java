package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.views.RotateImageView;

import app.coins.IxreRioView2;
import app.dao.IxreRio;
import app.theme.binding.IxreRioBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
/**
 * Binds one daily gift cell. The day and price labels follow dayReward. A tap on the root hands
 * dayReward to ixreRio.
 */
public class CoinCompletedBinding extends IxreRioSevenDayBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentView, 3);
        sViewsWithIds.put(ViewIds.ivCoinLight, 4);
        sViewsWithIds.put(ViewIds.appCompatImageView12, 5);
        sViewsWithIds.put(ViewIds.completedView, 6);
    }

    // pending rebind bits: 0x1 dayReward, 0x2 ixreRio, 0x4 full rebind
    public long mDirtyFlags = -1L;

    // listeners
    public final View.OnClickListener mClickListener;

    public CoinCompletedBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: indexes 0 to 2 are the tagged root, title and label, and 3 to 6 are the views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CoinCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (FrameLayout) bindings[6]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RotateImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.title.setTag(null);
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDayReward(IxreRio model) {
        this.mDayReward = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIxreRio(IxreRioView2 model) {
        this.mIxreRio = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dayReward
        IxreRio dayReward = this.mDayReward;
        // 0x5 is dayReward (0x1) or full rebind (0x4). Setting ixreRio alone (0x2) refreshes no
        // labels, since ixreRio is only read on click.
        if ((dirtyFlags & 0x5L) != 0) {

            // dayReward can still be null here, for example on the first full rebind before
            // setDayReward. It goes to the binder as is.
            IxreRioBinder.bindDayLabel(this.title, dayReward);
            IxreRioBinder.bindPriceLabel(this.label, dayReward);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. Later setter calls leave it in
            // place.
            this.root.setOnClickListener(mClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // dayReward
        IxreRio dayReward = this.mDayReward;
        // ixreRio
        IxreRioView2 ixreRio = this.mIxreRio;


        // Both fields are read at tap time, so later setters take effect without a rebind. A null
        // ixreRio drops the tap; a null dayReward is passed through.
        if (ixreRio != null) {
            ixreRio.showGift(dayReward);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setDayReward((IxreRio) variable);
        }
        else if (4 == variableId) {
            setIxreRio((IxreRioView2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
