/*
 * Shows an InstallResult as four shortcut images, a wallpaper image and a divider, through static
 * adapters in InstallResultBindings. setInstallResult() sets bit 0 and invalidateAll() sets bit 1.
 * executeBindings() rebinds the images on either bit and applies fixed sizing values only on bit
 * 1. Flags are read and cleared under the instance lock, and views are updated outside it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.theme.binding.InstallResultBindings;
import app.resources.ViewIds;

public class InstallResultBinding3 extends FragmentSuccessBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is matched by id, in slot 7. Slots 1 to 6 hold the divider and the five
        // images, and the 8 passed to mapBindings() covers slots 0 to 7.
        sViewsWithIds.put(ViewIds.recyclerView, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public InstallResultBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public InstallResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // The four shortcut images get the tags "0" to "3" instead of a cleared tag. The fifth
        // image, the root and the divider are cleared.
        this.ivImage1.setTag("0");
        this.ivImage2.setTag("1");
        this.ivImage3.setTag("2");
        this.ivImage4.setTag("3");
        this.ivImage5.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setInstallResult(com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult InstallResult) {
        // Stores the result as given, null included, sets bit 0 and notifies id 5, the id
        // setVariable() accepts.
        this.installResult = InstallResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set while views are updated
        // survives for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five adapters get the same result even if
        // setInstallResult() runs during the pass.
        com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult installResult = this.installResult;
        // Mask 0x3 covers both bits. For example, flags 0x1 after a new result or 0x2 after
        // invalidateAll() both rebind all five images.
        if ((dirtyFlags & 0x3L) != 0) {
            InstallResultBindings.bindShortcutImage(this.ivImage1, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage2, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage3, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage4, installResult);
            InstallResultBindings.bindWallpaperImage(this.ivImage5, installResult);
        }
        // Bit 1 only, so the sizing and divider values are applied only after invalidateAll(). On the first
        // pass both blocks run, images first.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each shortcut image gets 0.12 through clearImage() and a corner ratio of 0.15. The
            // wallpaper image gets 0.12 as its corner ratio, and the divider gets 0.32.
            InstallResultBindings.clearImage(this.ivImage1, 0.12000000000000000f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage1, 0.15f);
            InstallResultBindings.clearImage(this.ivImage2, 0.12000000000000000f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage2, 0.15f);
            InstallResultBindings.clearImage(this.ivImage3, 0.12000000000000000f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage3, 0.15f);
            InstallResultBindings.clearImage(this.ivImage4, 0.12000000000000000f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage4, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage5, 0.12000000000000000f);
            InstallResultBindings.setLightBackground(this.viewDivider, 0.32f);
        }
    }
    // Bit 0: install result changed; bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 alone is accepted, and a value of another type fails the cast. Other ids return
        // false with no change.
        if (5 == variableId) {
            setInstallResult((com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult) variable);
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
