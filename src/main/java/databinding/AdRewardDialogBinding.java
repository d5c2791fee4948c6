/*
 * Wires a dialog layout that has no data variables to its views and runs one binding pass. The
 * static table gives thirteen view ids slots 1 to 13 in the array that mapBindings fills, and slot
 * 0 holds the root. The second constructor casts each slot to its view type and hands the views to
 * the superclass, then calls invalidateAll to mark the binding dirty and schedule a rebind.
 * executeBindings sets no view and only clears the dirty bits, so hasPendingBindings then reports
 * false until invalidateAll runs again.
 */
package databinding;

import android.view.View;

public class AdRewardDialogBinding extends LoadingStateBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each slot number here must match an index read in the second constructor; the size 14 passed
     * to mapBindings is one more than the highest slot, 13, so that every slot fits.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(app.resources.ViewIds.appCompatImageView24, 1);
        VIEW_IDS.put(app.resources.ViewIds.tvTitle, 2);
        VIEW_IDS.put(app.resources.ViewIds.tvDes, 3);
        VIEW_IDS.put(app.resources.ViewIds.ivClose, 4);
        VIEW_IDS.put(app.resources.ViewIds.layoutButton, 5);
        VIEW_IDS.put(app.resources.ViewIds.btGoBack, 6);
        VIEW_IDS.put(app.resources.ViewIds.layoutTextButton, 7);
        VIEW_IDS.put(app.resources.ViewIds.tvTextButton, 8);
        VIEW_IDS.put(app.resources.ViewIds.ivCoin, 9);
        VIEW_IDS.put(app.resources.ViewIds.tvAd, 10);
        VIEW_IDS.put(app.resources.ViewIds.progressBar, 11);
        VIEW_IDS.put(app.resources.ViewIds.frameLayout2, 12);
        VIEW_IDS.put(app.resources.ViewIds.tvCoins, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * bit 0x2, and executeBindings resets it to zero.
     */
    public long dirtyFlags = -1;

    public AdRewardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the views under root and collects them into the slot array, then delegates to the
        // constructor that reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public AdRewardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // containerLayout is slot 0, the root layout; its tag is cleared once mapBindings has read
        // it, and setRootTag records this binding on root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
