/*
 * Binds a guide screen with a status bar view, a back image, a title text, a scroll view and four
 * step images. mapBindings fills ten slots: the ConstraintLayout root at slot 0 and the ids in
 * viewIds at slots 1 to 9. The constructor passes the nine mapped views to the superclass. Nothing
 * is bound from data, so executeBindings only clears the dirty flags that invalidateAll set, and
 * hasPendingBindings reports true between the two calls.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuideBinding2 extends BaseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slot numbers here must match the bindings indexes read in the three-argument
     * constructor; renumbering one side without the other casts the wrong view or throws
     * ClassCastException.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.statusBarView, 1);
        viewIds.put(app.resources.ViewIds.view8, 2);
        viewIds.put(app.resources.ViewIds.ivBack, 3);
        viewIds.put(app.resources.ViewIds.appCompatTextView36, 4);
        viewIds.put(app.resources.ViewIds.nestedScrollView, 5);
        viewIds.put(app.resources.ViewIds.ivGuideStep1, 6);
        viewIds.put(app.resources.ViewIds.ivGuideStep2, 7);
        viewIds.put(app.resources.ViewIds.ivGuideStep3, 8);
        viewIds.put(app.resources.ViewIds.ivGuideStep4, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public GuideBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public GuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, then setRootTag records this
        // binding on the root so it can be looked up from that view.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and value and ignores them, so the result is always true.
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
