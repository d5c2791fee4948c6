/*
 * Binds a step-by-step panel of 24 identified views plus its root to typed fields. mapBindings
 * fills a 25-slot array from the id table, and the constructor casts each slot into the
 * superclass, with slot 0 becoming layoutRoot. It holds no variables and no observed fields, so a
 * rebind does no view work and executeBindings just clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class UnlockProStepsBinding extends ProgressPanelBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 to 24: iv1 to iv5 sit at 2 to 6 and tvStep1 to tvStep5 at 9 to 13. The
        // constructor reads each view at exactly these indexes.
        sViewsWithIds.put(ViewIds.appCompatImageView24, 1);
        sViewsWithIds.put(ViewIds.iv1, 2);
        sViewsWithIds.put(ViewIds.iv2, 3);
        sViewsWithIds.put(ViewIds.iv3, 4);
        sViewsWithIds.put(ViewIds.iv4, 5);
        sViewsWithIds.put(ViewIds.iv5, 6);
        sViewsWithIds.put(ViewIds.view13, 7);
        sViewsWithIds.put(ViewIds.view14, 8);
        sViewsWithIds.put(ViewIds.tvStep1, 9);
        sViewsWithIds.put(ViewIds.tvStep2, 10);
        sViewsWithIds.put(ViewIds.tvStep3, 11);
        sViewsWithIds.put(ViewIds.tvStep4, 12);
        sViewsWithIds.put(ViewIds.tvStep5, 13);
        sViewsWithIds.put(ViewIds.tvTitle, 14);
        sViewsWithIds.put(ViewIds.tvDes, 15);
        sViewsWithIds.put(ViewIds.ivClose, 16);
        sViewsWithIds.put(ViewIds.layoutButton, 17);
        sViewsWithIds.put(ViewIds.layoutTextButton, 18);
        sViewsWithIds.put(ViewIds.ivCoin, 19);
        sViewsWithIds.put(ViewIds.tvTextButton, 20);
        sViewsWithIds.put(ViewIds.llUnlockPro, 21);
        sViewsWithIds.put(ViewIds.progressBar, 22);
        sViewsWithIds.put(ViewIds.frameLayout2, 23);
        sViewsWithIds.put(ViewIds.tvCoins, 24);
    }

    public UnlockProStepsBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: 24 from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public UnlockProStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 0 comes second and slots 7
        // and 8 come last. A cast throws if the layout's view types differ; for example, slot 22
        // must be a ProgressBar.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (android.widget.ProgressBar) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        // Clears the tag on the slot 0 view the superclass stored, before setRootTag ties root to
        // this binding.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        // Last in the constructor, so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Sets 2, replacing any earlier value. executeBindings clears it without testing which
            // bit is set, so only whether it is nonzero matters.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the superclass, so nothing reports a change.
        return false;
    }
}
