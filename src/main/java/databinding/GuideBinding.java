/*
 * Holds the views of a screen layout: a header view, a back image, a scroll view and five step
 * images, each found by id. No variables are bound, so executeBindings only clears dirtyFlags. One
 * view parameter of the superclass receives null because this layout has no view for it. Code that
 * reads that field through this binding gets null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class GuideBinding extends ThemePreviewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 and the root takes slot 0, so mapBindings is asked for 9
        // slots.
        viewsWithIds.put(ViewIds.view8, 1);
        viewsWithIds.put(ViewIds.ivBack, 2);
        viewsWithIds.put(ViewIds.nestedScrollView, 3);
        viewsWithIds.put(ViewIds.ivGuideStep1, 4);
        viewsWithIds.put(ViewIds.ivGuideStep2, 5);
        viewsWithIds.put(ViewIds.ivGuideStep3, 6);
        viewsWithIds.put(ViewIds.ivGuideStep4, 7);
        viewsWithIds.put(ViewIds.ivGuideStep5, 8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public GuideBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public GuideBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The next-to-last argument is a literal null, so that superclass field stays null for
        // this layout and any caller must check it before use.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (RoundedImageView) bindings[4],
                (RoundedImageView) bindings[5],
                (RoundedImageView) bindings[6],
                (RoundedImageView) bindings[7],
                (RoundedImageView) bindings[8],
                (NestedScrollView) bindings[3],
                null,
                (View) bindings[1]
        );
        // The root is read from slot 0 and its tag is cleared like the other mapped views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
