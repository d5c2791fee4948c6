/*
 * Binds a splash screen made of a background image, a card holding two logo images, a loading
 * text, a linear progress indicator and two more text views. mapBindings fills nine slots, and all
 * nine go to the superclass constructor, including the ConstraintLayout root at slot 0, so this
 * class keeps no root field of its own. The binding has no variables; its dirty-flag cycle only
 * sets 0x1 and clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SplashBinding2 extends CardProgressBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids take slots 1 to 8; slot 0 is the root and never appears in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.ivBackground, 1);
        viewIds.put(app.resources.ViewIds.crLogo, 2);
        viewIds.put(app.resources.ViewIds.ivLogo, 3);
        viewIds.put(app.resources.ViewIds.ivLogoThemePik, 4);
        viewIds.put(app.resources.ViewIds.tvLoading, 5);
        viewIds.put(app.resources.ViewIds.linearProgressIndicator, 6);
        viewIds.put(app.resources.ViewIds.tvEcoMobile, 7);
        viewIds.put(app.resources.ViewIds.appCompatTextView44, 8);
    }

    public SplashBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass like any other view instead of being
        // stored in a field of this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on the inherited container view once the superclass has stored the views.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared and the root tag is set, and marks the whole
        // binding dirty for its first pass.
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
