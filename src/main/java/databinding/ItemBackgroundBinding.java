/*
 * Binds a background banner item whose only variable is an
 * IconPackAdapter.OnIconPackActionListener. The constructor places seven views, builds one click
 * callback and calls invalidateAll, which sets bit 0x2; executeBindings then attaches that
 * callback to layoutContent. setIconModel stores the listener and sets bit 0x1, which
 * executeBindings never tests, because the click handler reads mIconModel when the click happens.
 * A click calls onRetryClicked on the current listener, or does nothing if none is set.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iconlist.IconPackAdapter;
import app.resources.ViewIds;

public class ItemBackgroundBinding extends ItemBannerCustomIconBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids map to slots 1 to 6. Slot 0 holds the root, so the array passed to mapBindings
        // has seven slots.
        sViewsWithIds.put(ViewIds.ivBackground, 1);
        sViewsWithIds.put(ViewIds.appCompatImageView21, 2);
        sViewsWithIds.put(ViewIds.appCompatTextView24, 3);
        sViewsWithIds.put(ViewIds.appCompatTextView27, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView26, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 6);
    }

    @Nullable
    public final View.OnClickListener mCallback;
    public long mDirtyFlags = -1L;

    public ItemBackgroundBinding(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public ItemBackgroundBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // Slots follow the parent constructor's parameter order, and each cast must match the type
        // of the view at that slot.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Source id 1 is not consulted by _internalCallbackOnClick, which handles every click the
        // same way.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setIconModel(@Nullable final IconPackAdapter.OnIconPackActionListener iconModel) {
        this.mIconModel = iconModel;
        synchronized (this) {
            // Bit 0x1 is not part of the mask tested in executeBindings, so changing the listener
            // causes no view work beyond the requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The listener is read at click time, so one set after the last rebind is still the one
        // called.
        final IconPackAdapter.OnIconPackActionListener iconModel = this.mIconModel;
        if (iconModel != null) {
            iconModel.onRetryClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener, and only invalidateAll sets that bit, so attaching
        // happens on the first pass and after full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutContent.setOnClickListener(mCallback);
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
            // Replaces the flag word, discarding a pending 0x1; the listener-attach step does not
            // depend on that bit anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the id setIconModel notifies with. Any other id returns false.
        if (4 == variableId) {
            setIconModel((IconPackAdapter.OnIconPackActionListener) variable);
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
