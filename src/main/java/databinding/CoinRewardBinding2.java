/*
 * Binds a coin reward layout that has no variables or expressions. The static table tells
 * mapBindings which view id goes into which slot of a 30-slot array, and the constructor casts
 * those slots into the arguments of the ThemeDetailBinding2 constructor. After construction the
 * binding only tracks a dirty flag, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CoinRewardBinding2 extends ThemeDetailBinding2 {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indices 1 to 29; for example ViewIds.tvCoins maps
        // to 29, so mapBindings stores that view in bindings[29], which the constructor passes on
        // as an AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(ViewIds.layoutTextButton, 23);
        sViewsWithIds.put(ViewIds.tvTextButton, 24);
        sViewsWithIds.put(ViewIds.ivCoin, 25);
        sViewsWithIds.put(ViewIds.tvAd, 26);
        sViewsWithIds.put(ViewIds.progressBar, 27);
        sViewsWithIds.put(ViewIds.frameLayout2, 28);
        sViewsWithIds.put(ViewIds.tvCoins, 29);
    }

    /**
     * Runs after the superclass constructor returns, so the value is 0 during super() and -1 only
     * until invalidateAll replaces it at the end of construction.
     */
    public long mDirtyFlags = -1;

    public CoinRewardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the 29 id entries plus slot 0, which mapBindings fills with the tagged
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public CoinRewardBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, @NonNull Object[] bindings) {
        // Zero local observable fields. Argument order follows the superclass parameter list, not
        // slot order, and each cast must match the view's real class or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.ProgressBar) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.layoutContent.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending; since executeBindings never reads the
            // bits, 2 has no effect beyond that.
            mDirtyFlags = 2;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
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
    public void executeBindings() {
        // The layout has no expressions, so executing bindings only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every setVariable call is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
