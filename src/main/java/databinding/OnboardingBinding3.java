/*
 * Binds an onboarding screen made of a status bar, two texts, a pager, a dots indicator and two
 * text buttons, with no variables or expressions. The constructor maps eight slots through the id
 * table, gives seven views to the superclass and marks one pending pass. executeBindings() only
 * clears that pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.resources.ViewIds;

public class OnboardingBinding3 extends OnboardingBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slots 1 to 7 come from this table; slot 0 is the root and is not listed. The 8 passed to
     * mapBindings() covers slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 1);
        sViewsWithIds.put(ViewIds.appCompatTextView7, 2);
        sViewsWithIds.put(ViewIds.appCompatTextView8, 3);
        sViewsWithIds.put(ViewIds.viewPager2, 4);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 5);
        sViewsWithIds.put(ViewIds.tvGetStart, 6);
        sViewsWithIds.put(ViewIds.tvSkip, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The indicator from slot 5 comes third, the
        // status bar from slot 1 fourth, and the pager from slot 4 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[5]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the seven views found by id keep theirs.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used. hasPendingBindings() treats any nonzero value as a
                // pending pass.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // With no expressions, the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs only after super(...) returns, so reads during the superclass
     * constructor see 0. invalidateAll() then narrows all ones to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        return false;
    }
}
