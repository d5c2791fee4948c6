/*
 * Binds a preview layout with four slots and no data variables. Three view ids fill slots 1 to 3,
 * and slot 0 is the root constraint layout kept as rootLayout. The second constructor passes the
 * three views to the superclass, clears the root tag, records the binding on root and schedules a
 * pass. That pass sets nothing and only clears dirtyFlags.
 */
package databinding;

import android.view.View;

public class WallpaperPreviewBinding extends ImagePreviewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The highest slot is 3, so mapBindings is given 4, which also leaves room for the root in
     * slot 0.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(app.resources.ViewIds.ivWallpaper, 1);
        VIEW_IDS.put(app.resources.ViewIds.frPreviewTheme, 2);
        VIEW_IDS.put(app.resources.ViewIds.progressBar, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Stays at -1 only until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public WallpaperPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public WallpaperPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the frame (slot 2), the image (slot 1) and the progress bar (slot
        // 3) in that order, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
        );
        // The root is not passed to the superclass; this class keeps it itself and clears its tag
        // once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
