/*
 * Binds an icon pack card. setIconPack stores the pack, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then hands the pack to IconPackBinder once for each of the four image views.
 * invalidateAll sets bit 0x2, and the constructor calls it, so the first pass runs the four binder
 * calls as well. No click handling is attached by this binding.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.binding.IconPackBinder;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;
import app.resources.ViewIds;

public class IconPackItemBinding extends ItemTrendingIconsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 5 is located by id. Slots 0 to 4 are cast directly in the constructor, giving
        // a six-slot array.
        sViewsWithIds.put(ViewIds.btnSeeAll, 5);
    }

    public long mDirtyFlags = -1L;

    public IconPackItemBinding(@Nullable final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public IconPackItemBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // The parent receives slot 5 first and the root in slot 0 last, following its own
        // parameter order rather than slot order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Each image keeps a distinct string tag, "0" to "3", instead of having its tag cleared
        // like layoutContent does, so the four views remain distinguishable by tag.
        this.imageOne.setTag("0");
        this.imageTwo.setTag("1");
        this.imageThree.setTag("2");
        this.imageFour.setTag("3");
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIconPack(@Nullable final IconPack iconPack) {
        this.mIconPack = iconPack;
        synchronized (this) {
            // Setting the pack always forces the four image binds on the next pass, even when the
            // same pack is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack iconPack = this.mIconPack;
        // The 0x3 mask covers both bits, so a setIconPack pass (0x1) and an invalidateAll pass
        // (0x2) each rebind all four images. A null pack is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            IconPackBinder.bindPackImages(this.imageOne, iconPack);
            IconPackBinder.bindPackImages(this.imageTwo, iconPack);
            IconPackBinder.bindPackImages(this.imageThree, iconPack);
            IconPackBinder.bindPackImages(this.imageFour, iconPack);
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
            // Replaces the flag word rather than ORing into it; the 0x3 mask still reruns every
            // binder.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the id setIconPack notifies with. Every other id returns false.
        if (5 == variableId) {
            setIconPack((IconPack) variable);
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
