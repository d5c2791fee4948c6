/*
 * Holds the views of a reward dialog layout with buttons, a coin counter and a progress bar; no
 * variables are bound. The constructor maps fourteen slots and passes all of them to the
 * superclass, which keeps the view fields, then calls invalidateAll(). From then on, dirtyFlags
 * only marks that a rebind is pending until executeBindings clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class RewardDialogBinding extends PreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view, slots 1 to 13, is found by ID; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.appCompatImageView24, 1);
        sViewsWithIds.put(app.resources.ViewIds.tvTitle, 2);
        sViewsWithIds.put(app.resources.ViewIds.tvDes, 3);
        sViewsWithIds.put(app.resources.ViewIds.layoutButton, 4);
        sViewsWithIds.put(app.resources.ViewIds.btGoBack, 5);
        sViewsWithIds.put(app.resources.ViewIds.layoutTextButton, 6);
        sViewsWithIds.put(app.resources.ViewIds.tvTextButton, 7);
        sViewsWithIds.put(app.resources.ViewIds.ivCoin, 8);
        sViewsWithIds.put(app.resources.ViewIds.tvAd, 9);
        sViewsWithIds.put(app.resources.ViewIds.progressBar, 10);
        sViewsWithIds.put(app.resources.ViewIds.ivClose, 11);
        sViewsWithIds.put(app.resources.ViewIds.frameLayout2, 12);
        sViewsWithIds.put(app.resources.ViewIds.tvCoins, 13);
    }
    /**
     * Every bit is set until invalidateAll() in the constructor leaves 0x2L.
     */
    public long dirtyFlags = -1L;

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // bindings[0], the root, is the third argument and bindings[2], the title, the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // layoutRoot is inherited and refers to the bindings[0] root passed above.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets 0x2L and schedules a rebind; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expression depends on the flag, so the pass just clears it.
        synchronized(this) {
                dirtyFlags = 0x0L;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
