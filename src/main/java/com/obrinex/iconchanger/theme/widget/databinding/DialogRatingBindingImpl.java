/*
 * Sends clicks on the root and on the slot-1 view to a DialogRatingListener. It does this through
 * two generated OnClickListener callbacks with source ids 1 and 2. A dirty-flag bitmask, guarded
 * by synchronized(this), tells executeBindings what to do. The constructor calls invalidateAll,
 * which sets 0x2 and requests a rebind. The rebind attaches both callbacks. setListener later sets
 * only 0x1 and notifies observers. No re-attach is needed because _internalCallbackOnClick reads
 * mListener on each click.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRatingListener;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

/**
 * Slot 0 is the root (the area around the card: "outside"), slot 1 the feedback button; the clicks read the
 * listener at click time, so a later setListener needs no re-attach.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry. mapBindings fills them from their binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.ivStar, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvContent1, 4);
        sViewsWithIds.put(R.id.animationRatingBar, 5);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView1;
    private final View.OnClickListener mCallbackOutside;
    private final View.OnClickListener mCallbackFeedback;

    public DialogRatingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are filled, so mapBindings gets an array size of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (studio.zewei.willy.animationratingbar.AnimationRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the binding tag once the view has been mapped, so the view does not keep it
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Each callback is created once and carries a source id. Id 1 means the outside area and
        // id 2 means the feedback button, as _internalCallbackOnClick decodes them.
        mCallbackOutside = new OnClickListener(this, 1);
        mCallbackFeedback = new OnClickListener(this, 2);
        // Must run after both callbacks exist, because the rebind it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing it in. A pending 0x1 is dropped, but executeBindings
            // has no work for 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the same id that setListener notifies with. Any other id returns false to show
        // it was not taken.
        if (1 == variableId) {
            setListener((DialogRatingListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable DialogRatingListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Marks the listener flag. executeBindings does nothing for 0x1 alone, since the
            // callbacks read mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock. A flag set while binding runs is then kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Handlers are attached only on a full rebind. For example, after the first pass,
        // setListener alone leaves the flags at 0x1, so no handlers are attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackOutside);
            this.mboundView1.setOnClickListener(mCallbackFeedback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copies mListener into a local first. A concurrent setListener(null) after the null check
        // then cannot cause a call on null.
        DialogRatingListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Source id 1 comes from the root (mCallbackOutside) and id 2 from the slot-1 view
        // (mCallbackFeedback). Any other id is ignored.
        if (sourceId == 1) {
            listener.onDialogRatingOutsideClicked();
        } else if (sourceId == 2) {
            listener.onDialogRatingFeedbackClicked();
        }
    }

    // flag 0 (0x1L): listener; flag 1 (0x2L): full rebind (attaches the clicks)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
