/*
 * Binds the guide steps screen, whose layout has views to look up but no variables or expressions.
 * The two-argument constructor has mapBindings fill a 16-slot array: slot 0 is the root and slots
 * 1 to 15 are the ids in viewsWithIds. It then hands the typed views to the superclass. The dirty
 * flag is set to 1 by invalidateAll and cleared by executeBindings, which has nothing else to
 * apply.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.resources.ViewIds;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding for the guide steps screen.
 */
public class GuideStepsBinding4 extends ThemeGridBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Every slot number must stay
     * below the count of 16 passed there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.statusBarView, 1);
        viewsWithIds.put(ViewIds.view8, 2);
        viewsWithIds.put(ViewIds.ivBack, 3);
        viewsWithIds.put(ViewIds.appCompatTextView31, 4);
        viewsWithIds.put(ViewIds.nestedScrollView, 5);
        viewsWithIds.put(ViewIds.ivGuideStep1, 6);
        viewsWithIds.put(ViewIds.ivGuideStep2, 7);
        viewsWithIds.put(ViewIds.ivGuideStep3, 8);
        viewsWithIds.put(ViewIds.ivGuideStep4, 9);
        viewsWithIds.put(ViewIds.ivGuideStep5, 10);
        viewsWithIds.put(ViewIds.ivGuideStep6, 11);
        viewsWithIds.put(ViewIds.ivGuideStep7, 12);
        viewsWithIds.put(ViewIds.ivGuideStep8, 13);
        viewsWithIds.put(ViewIds.ivGuideStep9, 14);
        viewsWithIds.put(ViewIds.ivGuideStep10, 15);
    }

    public final ConstraintLayout rootLayout;

    /**
     * A nonzero value means a rebind is pending. The starting value, with all bits set, is
     * replaced by 1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GuideStepsBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since the layout binds no values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GuideStepsBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order. After the back icon in
        // slot 3, slot 6 (ivGuideStep1) is followed by slot 15 (ivGuideStep10) and then by slots 7
        // to 14.
        super(
                dataBindingComponent,
                view,
                0,
                (AppCompatTextView) objArr[4],
                (AppCompatImageView) objArr[3],
                (RoundedImageView) objArr[6],
                (RoundedImageView) objArr[15],
                (RoundedImageView) objArr[7],
                (RoundedImageView) objArr[8],
                (RoundedImageView) objArr[9],
                (RoundedImageView) objArr[10],
                (RoundedImageView) objArr[11],
                (RoundedImageView) objArr[12],
                (RoundedImageView) objArr[13],
                (RoundedImageView) objArr[14],
                (NestedScrollView) objArr[5],
                (StatusBarView) objArr[1],
                (View) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag on the root view now that mapBindings has matched it to slot 0.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
