/*
 * Binds a dialog shown after a wallpaper is set: a close image, four line views, wallpaper and
 * mockup images, two texts, and two button layouts that each have their own text. It has no
 * variables or expressions. The constructor maps fifteen slots, passes fourteen views to the
 * superclass and marks a pending pass, which executeBindings() clears without touching any view.
 */
package databinding;

import android.view.View;

import app.resources.ViewIds;

public class WallpaperPreviewBinding3 extends DialogSetWallpaperSuccessBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Fourteen ids fill slots 1 to 14. For example, btUnlockXIcons and tvUnlockXIcons take slots
     * 11 and 12, and btAppyXIcons and tvApplyXIcons take slots 13 and 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivClose, 1);
        sViewsWithIds.put(ViewIds.line1, 2);
        sViewsWithIds.put(ViewIds.line2, 3);
        sViewsWithIds.put(ViewIds.appCompatImageView27, 4);
        sViewsWithIds.put(ViewIds.line3, 5);
        sViewsWithIds.put(ViewIds.line4, 6);
        sViewsWithIds.put(ViewIds.ivWallpaper, 7);
        sViewsWithIds.put(ViewIds.ivMockup, 8);
        sViewsWithIds.put(ViewIds.appCompatTextView17, 9);
        sViewsWithIds.put(ViewIds.appCompatTextView19, 10);
        sViewsWithIds.put(ViewIds.btUnlockXIcons, 11);
        sViewsWithIds.put(ViewIds.tvUnlockXIcons, 12);
        sViewsWithIds.put(ViewIds.btAppyXIcons, 13);
        sViewsWithIds.put(ViewIds.tvApplyXIcons, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public WallpaperPreviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 15 covers slot 0 for the root plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public WallpaperPreviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. Slot 4 comes first and slot 13 comes before slot
        // 11. Slot 6 is cast to an image view, while slots 2, 3 and 5 stay plain views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the fourteen views found by id keep theirs.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0. hasPendingBindings() then stays
                // true until the next executeBindings().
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
            // With no expressions to apply, the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer takes effect only after the superclass constructor returns. The
     * constructor's invalidateAll() then narrows it to 0x1.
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
