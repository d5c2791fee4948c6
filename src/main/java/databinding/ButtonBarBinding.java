package databinding;

import android.view.View;

/**
 * Handles clicks through click.ClickHandler. The one handler, id 1, forwards to item.onRetry().
 */
public class ButtonBarBinding extends ItemActionBinding implements click.ClickHandler.ClickCallback {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.appCompatImageView24, 2);
        sViewsWithIds.put(app.resources.ViewIds.appCompatTextView29, 3);
        sViewsWithIds.put(app.resources.ViewIds.appCompatTextView30, 4);
    }
    /**
     * All bits set until t() leaves 0x2L, which makes the first i() attach the click listener.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    // listeners
    public final View.OnClickListener clickListener;

    public ButtonBarBinding(g1.e_2 bindingComponent, View root) {
        // 5 slots. Index 1, closeButton, has no sViewsWithIds entry; indices 2–4 do.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root and index 1 is closeButton. Only these two are kept here; the rest go to
     * the superclass.
     */
    public ButtonBarBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.closeButton.setTag(null);
        C(root);
        // listeners
        clickListener = new click.ClickHandler(this,  1);
        t();
    }

    @Override
    public void setItem(ui.nointernet.DialogNoInternetListener item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        b(4);
        super.z();
    }

    @Override
    public final void onTargetClick(int viewId, android.view.View view) {
                // model
                ui.nointernet.DialogNoInternetListener item = this.item;
                // listener
                if (item != null) {
                    item.onRetry();
                }
    }

    @Override
    public void i() {
        // Snapshots and clears the flags under the lock. The views are then touched outside it, so
        // a concurrent setItem is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only after t() has set 0x2L, not after setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

}
