/*
 * Holds the views of a splash layout with a background, a leaf, two icons, a phone image and a
 * width view; nothing is bound. The constructor maps seven slots, passes six views to the
 * superclass, keeps the root here and calls invalidateAll(). That leaves 0x1L in dirtyFlags until
 * executeBindings clears it.
 */
package databinding;

import android.view.View;

public class SplashBinding extends ItemGridBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from view IDs; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.ivBackground, 1);
        sViewsWithIds.put(app.resources.ViewIds.ivLeaf, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivIcon1, 3);
        sViewsWithIds.put(app.resources.ViewIds.ivIcon2, 4);
        sViewsWithIds.put(app.resources.ViewIds.viewPhoneWidth, 5);
        sViewsWithIds.put(app.resources.ViewIds.ivPhone, 6);
    }
    /**
     * Every bit is set until invalidateAll() in the constructor leaves 0x1L.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots for indices 0 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: the two icon slots, 3 and 4, come before the leaf
        // (2), and the phone image (6) comes before the width view (5).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a rebind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, since no view reads a variable.
            dirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
