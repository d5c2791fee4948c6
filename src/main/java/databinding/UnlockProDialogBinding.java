/*
 * Binds an unlock dialog with title and description texts, a close image, and a button built from
 * nested containers holding a coin image and a label. The dialog also has a progress bar, a frame
 * and a coin-count text. mapBindings fills thirteen slots, and all of them, the root included, go
 * to the superclass. invalidateAll marks bit 0x2, requestRebind schedules executeBindings, and
 * executeBindings clears every bit without touching a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. The root, bindings[0], is held by the superclass as centerLayout.
 */
public class UnlockProDialogBinding extends ProgressLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Twelve ids take slots 1 to 12; the 13 passed in the constructor is this count plus the
     * root's slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.appCompatImageView24, 1);
        viewIds.put(app.resources.ViewIds.tvTitle, 2);
        viewIds.put(app.resources.ViewIds.tvDes, 3);
        viewIds.put(app.resources.ViewIds.ivClose, 4);
        viewIds.put(app.resources.ViewIds.layoutButton, 5);
        viewIds.put(app.resources.ViewIds.layoutTextButton, 6);
        viewIds.put(app.resources.ViewIds.ivCoin, 7);
        viewIds.put(app.resources.ViewIds.tvTextButton, 8);
        viewIds.put(app.resources.ViewIds.llUnlockPro, 9);
        viewIds.put(app.resources.ViewIds.progressBar, 10);
        viewIds.put(app.resources.ViewIds.frameLayout2, 11);
        viewIds.put(app.resources.ViewIds.tvCoins, 12);
    }

    public UnlockProDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public UnlockProDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the superclass's: the image at slot 1 comes first, the root
        // second, then the frame at slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's tag through the inherited field before this binding is recorded on the
        // root.
        this.centerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x2 rather than 0x1; hasPendingBindings checks for
                // any bit, so either value reports a pending rebind.
                dirtyFlags = 0x2L;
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
        // The switch is empty because no local field ids exist, so every change is ignored.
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
