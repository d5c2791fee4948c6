/*
 * Binds a dialog layout with a header image, title, description, close icon, two button layouts,
 * an ad label and a progress bar, all found by id. It has no variables and sets no values.
 * mapBindings fills a 10-entry array, slot 0 being the root ConstraintLayout passed to the
 * superclass as its first argument, and the remaining slots are reordered into the superclass
 * parameters. The dirty flag only marks the pending initial pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class NativeAdDialogBinding extends DialogUnlockIconsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Nine ids occupy slots 1–9, so the count passed to mapBindings must be at least 10.
     */
    public static final SparseIntArray viewsWithIds;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ivHeaderImage, 1);
        viewsWithIds.put(ViewIds.tvTitle, 2);
        viewsWithIds.put(ViewIds.tvDes, 3);
        viewsWithIds.put(ViewIds.ivClose, 4);
        viewsWithIds.put(ViewIds.layoutButton, 5);
        viewsWithIds.put(ViewIds.layoutTextButton, 6);
        viewsWithIds.put(ViewIds.tvTextButton, 7);
        viewsWithIds.put(ViewIds.tvAd, 8);
        viewsWithIds.put(ViewIds.progressBar, 9);
    }
    // methods
    public NativeAdDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                includedLayouts, viewsWithIds));
    }
    public NativeAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not slots. For example, slot 4 (ivClose) precedes slot 1
        // (ivHeaderImage), and the four text views come from slots 8, 3, 7 and 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (ProgressBar) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
        );
        // This class declares no rootLayout, so the line relies on the superclass constructor
        // having assigned that field from slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
