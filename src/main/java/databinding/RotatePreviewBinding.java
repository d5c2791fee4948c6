/*
 * setGiftModel() and setGiftDayModel() store their models and set dirty bits; the pass that
 * follows reruns three IxreRioBinder calls when the gift changed or on a full pass, and attaches
 * the click callback only on a full pass. A click reads both models at that moment and passes the
 * gift to showGift().
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import app.dao.IxreRio;
import app.coins.IxreRioView2;
import app.resources.ViewIds;
import app.theme.binding.IxreRioBinder;

/**
 * Binds a IxreRio to the icon, day and status views, and sends row clicks to the IxreRioView2
 * day model.
 */
public class RotatePreviewBinding extends IxreRioItemBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 7 are found by id; slots 1 to 4 (rootLayout, tvStatus, ivIcon, tvDay) are
     * filled by mapBindings from those views' binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.viewLine1, 5);
        sViewsWithIds.put(ViewIds.viewLine2, 6);
        sViewsWithIds.put(ViewIds.ivCoinLight, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;
    public final android.view.View.OnClickListener mCallback;

    public RotatePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root, four tagged views and three id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RotatePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCoinLight in slot 7 is cast to RotateImageView; any other view type there fails the
        // cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.obrinex.iconchanger.theme.widget.views.RotateImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (View) bindings[5], (View) bindings[6]);
        this.ivIcon.setTag(null);
        this.tvDay.setTag(null);
        this.rootLayout.setTag(null);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the full pass attaches an assigned listener.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setGiftModel(IxreRio gift) {
        giftModel = gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 2 matches the id setVariable() routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in neither mask in executeBindings(). onClick reads giftDayModel when a click arrives, so no
     * rebind is needed.
     */
    @Override
    public void setGiftDayModel(IxreRioView2 dayModel) {
        giftDayModel = dayModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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

    /**
     * Mask 0x5 is 0x1 (gift changed) plus 0x4 (full pass). After the constructor the flags are
     * 0x4, so both blocks run; a later setGiftModel() gives 0x1, which reruns the three binder
     * calls but keeps the existing listener.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxreRio giftModel = this.giftModel;


        if ((dirtyFlags & 0x5L) != 0) {

            // giftModel is null until setGiftModel() runs, and the first pass hands that null to
            // each binder call as is.
            IxreRioBinder.bindCoinIcon(this.ivIcon, giftModel);
            IxreRioBinder.bindDayLabel(this.tvDay, giftModel);
            IxreRioBinder.bindPriceLabel(this.tvStatus, giftModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    /**
     * One callback with source id 1 exists, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both models are read when the click arrives; a null giftDayModel drops the click, while
        // a null gift is still passed to showGift().
        IxreRio giftModel = this.giftModel;
        IxreRioView2 giftDayModel = this.giftDayModel;
        boolean giftDayModelJavaLangObjectNull = false;


        giftDayModelJavaLangObjectNull = (giftDayModel) != (null);
        if (giftDayModelJavaLangObjectNull) {


            giftDayModel.showGift(giftModel);
        }
    }

    // bit 0x1: gift model, bit 0x2: gift day model, bit 0x4: full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setGiftModel((IxreRio) variable);
        } else if (4 == variableId) {
            setGiftDayModel((IxreRioView2) variable);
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
