/*
 * Concrete binding for a guide screen layout with a status bar, a back image, a scroll view and
 * six step images. It defines no variables, so executeBindings only resets the dirty flag.
 * mapBindings fills an 11-slot array, using the viewIds table for slots 1 to 10 and slot 0 for the
 * root ConstraintLayout. The three-argument constructor casts these slots and passes them to
 * ThemeDetailBinding6. It then tags the root and schedules a first pass through invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class GuideStepsBinding7 extends ThemeDetailBinding6 {

    public static final IncludedLayouts bindingComponent = null;
    /**
     * The array size of 11 in the two-argument constructor must be one more than the highest index
     * here (10). Adding a view means extending this table and raising that size together.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View ids mapped to their index in the bound views array
    static {
        viewIds.put(ViewIds.statusBarView, 1);
        viewIds.put(ViewIds.view8, 2);
        viewIds.put(ViewIds.ivBack, 3);
        viewIds.put(ViewIds.nestedScrollView, 4);
        viewIds.put(ViewIds.ivGuideStep1, 5);
        viewIds.put(ViewIds.ivGuideStep2, 6);
        viewIds.put(ViewIds.ivGuideStep3, 7);
        viewIds.put(ViewIds.ivGuideStep4, 8);
        viewIds.put(ViewIds.ivGuideStep5, 9);
        viewIds.put(ViewIds.ivGuideStep6, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public GuideStepsBinding7(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public GuideStepsBinding7(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order: back image (slot 3), step images
        // (slots 5 to 10), scroll view (slot 4), status bar (slot 1), then view8 (slot 2).
        super(component, root, 0,
                (AppCompatImageView) objects[3],
                (RoundedImageView) objects[5],
                (RoundedImageView) objects[6],
                (RoundedImageView) objects[7],
                (RoundedImageView) objects[8],
                (RoundedImageView) objects[9],
                (RoundedImageView) objects[10],
                (NestedScrollView) objects[4],
                (StatusBarView) objects[1],
                (View) objects[2]);
        rootLayout = (ConstraintLayout) objects[0];
        // The root's tag is cleared before setRootTag records this binding on the root view. That
        // record is what lets the library find the binding again from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
