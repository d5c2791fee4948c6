/*
 * Concrete binding for a two-view layout: a ConstraintLayout root and one rounded preview image.
 * Both views are passed to the superclass, which holds them as fields. invalidateAll marks bit 1,
 * and executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

public class WidgetPreviewBinding2 extends RoundedPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public WidgetPreviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root, and slot 1 is previewWidget.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.previewWidget, 1);
        viewIds = ids;
    }

    public WidgetPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the inherited rootLayout, which the next line relies on.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1]);
        // Clears the root's binding tag after lookup, then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


}
