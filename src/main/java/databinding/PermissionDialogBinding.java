/*
 * Binds a dialog card to an ActionCallback variable and routes clicks on two views to that
 * callback. setPermissionItem, or setVariable with ID 4, stores the callback and schedules a
 * rebind. executeBindings attaches the two click listeners when the full-invalidation bit is set.
 * Each listener carries a flag, and _internalCallbackOnClick reads the current callback at click
 * time, calling onDismiss for flag 1 and onAction for flag 2. Slots 1 and 2 of the bindings array
 * hold the two clickable views found by tag, so the mapped IDs start at 3.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;


import ui.permission.ActionCallback;
import app.resources.ViewIds;

public class PermissionDialogBinding extends ShortcutPermissionDialogBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not in this map: they hold the close image and the text view located
        // by their layout tags, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.ivLogo, 3);
        sViewsWithIds.put(ViewIds.lottie, 4);
        sViewsWithIds.put(ViewIds.tvTitle, 5);
        sViewsWithIds.put(ViewIds.tvMsg, 6);
        sViewsWithIds.put(ViewIds.llHowToAllow, 7);
        sViewsWithIds.put(ViewIds.tvHowToAllow, 8);
    }

    public final androidx.cardview.widget.CardView rootCard;
    public final androidx.appcompat.widget.AppCompatTextView howToAllowView;
    /**
     * Both listeners are created once in the constructor and hold this binding plus a flag, not
     * the callback itself.
     */
    public final View.OnClickListener mActionClickListener;
    public final View.OnClickListener mDismissClickListener;

    public long mDirtyFlags = -1L;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots cover the root, the two tagged views and the six mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void setPermissionItem(ActionCallback PermissionItem) {
        this.permissionItem = PermissionItem;
        synchronized (this) {
            // Bit 1 marks the item as changed, but executeBindings does not test it. The click
            // path reads permissionItem when the click happens, so a new item takes effect without
            // reattaching the listeners.
            mDirtyFlags |= 1;
        }
        // Reports the change under the same ID, 4, that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View view) {
        switch (flag) {
            case 1:
                ActionCallback permissionItem = this.permissionItem;
                // A null callback turns the click into a no-op.
                if (permissionItem != null) {
                    permissionItem.onDismiss();
                }
                break;
            case 2:
                ActionCallback permissionItem2 = this.permissionItem;
                if (permissionItem2 != null) {
                    permissionItem2.onAction();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while bindings are being
        // applied sets fresh bits that stay for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2. After the constructor the flags are 2 and the listeners
        // are attached, while a later setPermissionItem gives flags of 1 and skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.ivClose.setOnClickListener(mDismissClickListener);
            this.howToAllowView.setOnClickListener(mActionClickListener);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass parameter order: slot 1, the close image, comes first, and
        // slot 8 comes before slots 6 and 5. Each cast must match the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.ivClose.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.howToAllowView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.howToAllowView.setTag(null);
        setRootTag(root);
        // The listeners are made before invalidateAll schedules the pass that attaches them; flag
        // 2 selects onAction and flag 1 selects onDismiss.
        mActionClickListener = new OnClickListener(this, 2);
        mDismissClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any ID other than 4 returns false, telling the caller the variable was not consumed.
        if (4 == variableId) {
            setPermissionItem((ActionCallback) variable);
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
