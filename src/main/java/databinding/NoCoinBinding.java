/*
 * Connects a dialog layout's close image and action text to an EvviViaListener view model through
 * two OnClickListener callbacks. The constructor gathers the views, builds the callbacks and calls
 * invalidateAll(); the pass that follows attaches the callbacks, and each click then lands in
 * _internalCallbackOnClick(), which looks up mViewModel at that moment and calls
 * onDialogDismissed() or onEvviViaClicked().
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;
import evvivia.EvviViaListener;

/**
 * Turns two click sources into calls on the EvviViaListener view model.
 */
public class NoCoinBinding extends LottieDialogBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 6 are found by id; slots 1 (ivClose) and 2 (tvAction) are filled by
     * mapBindings from those views' binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lottieAnimationView, 3);
        sViewsWithIds.put(ViewIds.ivSadCoin, 4);
        sViewsWithIds.put(ViewIds.tvTitle, 5);
        sViewsWithIds.put(ViewIds.tvContent, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRoot;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public NoCoinBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root, the two tagged views and the four id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NoCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 1, 4, 3, 6, 5, 2, so ivClose comes from slot 1 and tvAction
        // from slot 2.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.ivClose.setTag(null);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Source IDs cross the field names: mCallback1 carries 2 (watch ads) and mCallback2
        // carries 1 (dismiss). Both are created before invalidateAll(), so a pass started from there finds
        // them assigned.
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, which executeBindings() does not act on. onClick reads mViewModel when a click arrives,
     * so a new listener takes effect without rebinding.
     */
    @Override
    public void setViewModel(EvviViaListener listener) {
        mViewModel = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 4 is the same id setVariable() accepts, so property listeners on this binding
        // hear the swap.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone decides the work: the constructor's pass attaches both listeners, while a pass
     * started only by setViewModel() (flags 0x1) changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // ivClose clicks therefore reach case 1 and tvAction clicks case 2.
            this.ivClose.setOnClickListener(mCallback2);
            this.tvAction.setOnClickListener(mCallback1);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Source ids other than 1 and 2 fall through the switch and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                EvviViaListener viewModel = mViewModel;


                // mViewModel is read once into a local, and a click while it is null is dropped
                // without any call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDialogDismissed();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                EvviViaListener viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvviViaClicked();
                }
                break;
            }
        }
    }

    // bit 0x1: view model changed, bit 0x2: click listeners need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value for id 4 that is not an EvviViaListener throws ClassCastException in the cast;
        // other ids return false without storing anything.
        if (4 == variableId) {
            setViewModel((EvviViaListener) variable);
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
