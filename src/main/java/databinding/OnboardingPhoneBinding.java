/*
 * Binds a ConstraintLayout screen holding five image views, including a phone image, and a plain
 * View named for the phone width. mapBindings fills seven slots: slot 0 for the root and slots 1
 * to 6 from viewIds. The constructor passes the six mapped views on to the superclass. With no
 * variables, executeBindings only resets the dirty flags that invalidateAll sets.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;


import app.resources.ViewIds;

public class OnboardingPhoneBinding extends ImageRowBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.ivBackground, 1);
        viewIds.put(ViewIds.ivDecor, 2);
        viewIds.put(ViewIds.ivIcon1, 3);
        viewIds.put(ViewIds.ivIcon2, 4);
        viewIds.put(ViewIds.viewPhoneWidth, 5);
        viewIds.put(ViewIds.ivPhone, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public OnboardingPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in rising order, except that the phone image at slot 6 comes before the
        // plain View at slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Any nonzero bit means a rebind is still pending; the lock keeps this read consistent
        // with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
