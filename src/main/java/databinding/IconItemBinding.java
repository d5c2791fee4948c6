/*
 * Maps the views of an icon grid item (a root ConstraintLayout, a border view, a custom-icon frame
 * and a rounded icon image) and has no variables to bind. The dirty-flag methods only track the
 * initial pass: invalidateAll() sets bit 0x1, hasPendingBindings() reports it, and
 * executeBindings() clears it without touching any view.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public class IconItemBinding extends ChooseIconItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indexes into the bindings array. The constructor passes slots 3,
        // 2 and 1 to the parent in that order: icon image, frame, then border.
        sViewsWithIds.put(app.resources.ViewIds.viewBorder, 1);
        sViewsWithIds.put(app.resources.ViewIds.layoutCustomIcon, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivIcon, 3);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's mapping tag; setRootTag(root) then records this binding on the
        // root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so any setVariable call is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
