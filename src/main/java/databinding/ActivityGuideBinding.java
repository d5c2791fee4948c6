/*
 * Holds typed references to the views of a layout that has no bound variables. The one-argument
 * constructor walks the root into a ten-slot array and casts nine id-mapped views into the parent
 * binding's slots. After that, the binding only tracks a single invalidate flag. setVariable
 * always returns false and executeBindings only clears the flag, so a rebind never changes any
 * view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ActivityGuideBinding extends ThemeDetailBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // numbers start at 1 and must stay below the size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view8, 1);
        sViewsWithIds.put(ViewIds.ivBack, 2);
        sViewsWithIds.put(ViewIds.nestedScrollView, 3);
        sViewsWithIds.put(ViewIds.ivGuideStep1, 4);
        sViewsWithIds.put(ViewIds.ivGuideStep2, 5);
        sViewsWithIds.put(ViewIds.ivGuideStep3, 6);
        sViewsWithIds.put(ViewIds.ivGuideStep4, 7);
        sViewsWithIds.put(ViewIds.ivGuideStep5, 8);
        sViewsWithIds.put(ViewIds.ivGuideStep6, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array by walking root. For example, the view with id
        // ivBack lands in slot 2 and becomes the first view argument of the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal null fills a parent view slot that this layout gives no id, so that
        // inherited field stays null in this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , null
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root with this binding. invalidateAll then schedules the first pass, which only
        // resets the flag.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate path.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
    // executeBindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
