/*
 * Holds three rounded images and a title from a preview layout. It binds no variables and applies
 * only a fixed corner-radius ratio of 0.12F to the three images. invalidateAll sets bit 1, and
 * because no setter exists here, that is the only source of the bit after construction. Each pass
 * that sees it reapplies the ratio through InstallResultBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import app.theme.binding.InstallResultBindings;

public class ThemePreviewBinding2 extends ThemeImagesBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the title needs id lookup, in slot 4; the images fill slots 1 to 3 after the root
        // in slot 0, so there are 5 slots.
        viewsWithIds.put(ViewIds.tvTitle, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ThemePreviewBinding2(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ThemePreviewBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The image order is slot 2, slot 3, then slot 1, followed by the title; this must match
        // the superclass parameters.
        super(
                bindingComponent,
                root,
                0,
                (RoundedImageView) bindings[2],
                (RoundedImageView) bindings[3],
                (RoundedImageView) bindings[1],
                (AppCompatTextView) bindings[4]
        );
        // The three image tags are cleared; the title found by id keeps its tag.
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.ivImage1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The ratio is a constant, so it is applied only when invalidateAll has set bit 1; a pass
        // with no bits set does nothing.
        if ((1L & dirtyFlagsLocal) != 0L) {
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage2, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage3, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage1, 0.12F);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 marks a pending pass that reapplies the same ratio to all three images.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
