/*
 * Binds a card dialog showing a title, five icon images, a done label and a close button. It has
 * no variables or listeners, so a rebind updates no views. The CardView root is kept in cardView.
 * The other views are resolved by id into slots 1 to 8 and passed to the superclass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.resources.ViewIds;

public class IconDoneCardBinding extends DialogSuccessInstallBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root card comes from slot 0, and the constructor clears its tag.
     */
    public final CardView cardView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.ivIcon1, 2);
        sViewsWithIds.put(ViewIds.ivIcon2, 3);
        sViewsWithIds.put(ViewIds.ivIcon3, 4);
        sViewsWithIds.put(ViewIds.ivIcon4, 5);
        sViewsWithIds.put(ViewIds.ivIcon5, 6);
        sViewsWithIds.put(ViewIds.tvDone, 7);
        sViewsWithIds.put(ViewIds.btClose, 8);
    }

    public IconDoneCardBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0 and eight id-mapped views at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark work pending. executeBindings only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public IconDoneCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The close button, slot 8, comes first in superclass order and the title, slot 1, comes
        // last.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1]);
        // Every bit is set until invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
