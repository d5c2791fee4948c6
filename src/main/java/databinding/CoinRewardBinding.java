/*
 * Collects the 30 id'd views of a layout plus its root into one array and passes them all to
 * ActivityMainBinding. No variables or observed fields exist, so each rebind pass only clears the
 * dirty flag. The public constructor runs mapBindings, the second constructor casts each slot to
 * its superclass parameter, links the root to this binding and calls invalidateAll() to schedule
 * the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.resources.ViewIds;

public class CoinRewardBinding extends ActivityMainBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to one slot in the bindings array, numbered 1 to 30 in the order below; slot 0
     * is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appCompatImageView24, 1);
        sViewsWithIds.put(ViewIds.iv1, 2);
        sViewsWithIds.put(ViewIds.iv2, 3);
        sViewsWithIds.put(ViewIds.iv3, 4);
        sViewsWithIds.put(ViewIds.iv4, 5);
        sViewsWithIds.put(ViewIds.iv5, 6);
        sViewsWithIds.put(ViewIds.tvCoin1, 7);
        sViewsWithIds.put(ViewIds.tvCoin2, 8);
        sViewsWithIds.put(ViewIds.tvCoin3, 9);
        sViewsWithIds.put(ViewIds.tvCoin4, 10);
        sViewsWithIds.put(ViewIds.tvCoin5, 11);
        sViewsWithIds.put(ViewIds.view13, 12);
        sViewsWithIds.put(ViewIds.view14, 13);
        sViewsWithIds.put(ViewIds.tvStep1, 14);
        sViewsWithIds.put(ViewIds.tvStep2, 15);
        sViewsWithIds.put(ViewIds.tvStep3, 16);
        sViewsWithIds.put(ViewIds.tvStep4, 17);
        sViewsWithIds.put(ViewIds.tvStep5, 18);
        sViewsWithIds.put(ViewIds.tvTitle, 19);
        sViewsWithIds.put(ViewIds.tvDes, 20);
        sViewsWithIds.put(ViewIds.ivClose, 21);
        sViewsWithIds.put(ViewIds.layoutButton, 22);
        sViewsWithIds.put(ViewIds.btGoBack, 23);
        sViewsWithIds.put(ViewIds.layoutTextButton, 24);
        sViewsWithIds.put(ViewIds.tvTextButton, 25);
        sViewsWithIds.put(ViewIds.ivCoin, 26);
        sViewsWithIds.put(ViewIds.tvAd, 27);
        sViewsWithIds.put(ViewIds.progressBar, 28);
        sViewsWithIds.put(ViewIds.frameLayout2, 29);
        sViewsWithIds.put(ViewIds.tvCoins, 30);
    }

    public CoinRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is one slot for the root plus one per id above; a new id needs both a map entry and a
        // larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public CoinRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 goes first as a
        // plain View, slot 23 (btGoBack) second, the root from slot 0 third, and slots 12 and 13
        // last. Each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (FrameLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26], (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24], (ProgressBar) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (View) bindings[12], (View) bindings[13]);
        // Clears the layout's own tag on rootLayout, the slot 0 view stored by the superclass,
        // before setRootTag() records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, but the flag is cleared under the lock so hasPendingBindings() turns false
     * once a pass has run.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock that executeBindings() and invalidateAll() write under, so a bit set elsewhere is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the all-ones start value with the single bit 0x2 before requestRebind(). Code reached from the
     * superclass constructor sees 0, since field initializers run only after super returns.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
