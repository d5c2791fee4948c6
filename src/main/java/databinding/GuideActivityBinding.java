/*
 * Concrete binding for a guide screen with ten step images in a scroll view, plus a status bar
 * view, a spacer view and a back image; no view has bound data. The short constructor maps the
 * tree into fifteen slots: the root at 0 and fourteen id-bearing views at 1 to 14, as listed in
 * VIEWS_WITH_IDS. The long constructor passes typed slots to the superclass. Rebinding only clears
 * the dirty flags, so invalidateAll followed by executeBindings is an empty cycle that keeps
 * hasPendingBindings accurate.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class GuideActivityBinding extends ThemeGridBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
			VIEWS_WITH_IDS.put(ViewIds.statusBarView, 1);
			VIEWS_WITH_IDS.put(ViewIds.view8, 2);
			VIEWS_WITH_IDS.put(ViewIds.ivBack, 3);
			VIEWS_WITH_IDS.put(ViewIds.nestedScrollView, 4);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep1, 5);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep2, 6);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep3, 7);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep4, 8);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep5, 9);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep6, 10);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep7, 11);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep8, 12);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep9, 13);
			VIEWS_WITH_IDS.put(ViewIds.ivGuideStep10, 14);
	}
	// views
	public final ConstraintLayout rootLayout;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;


	public GuideActivityBinding(DataBindingComponent bindingComponent, View root) {
		// 15 equals the root slot plus the fourteen ids registered above. Registering another id
		// means raising this count, or the new index falls outside the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
	}

	public GuideActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes its views by parameter position, not by slot number. The first view
		// argument is null, and the step images arrive in slot order 5, 14, 6, 7 through 13. Any
		// edit must follow the superclass parameter order, not the slot order.
		super(bindingComponent, root, 0
				, null
				, (AppCompatImageView) bindings[3]
				, (RoundedImageView) bindings[5]
				, (RoundedImageView) bindings[14]
				, (RoundedImageView) bindings[6]
				, (RoundedImageView) bindings[7]
				, (RoundedImageView) bindings[8]
				, (RoundedImageView) bindings[9]
				, (RoundedImageView) bindings[10]
				, (RoundedImageView) bindings[11]
				, (RoundedImageView) bindings[12]
				, (RoundedImageView) bindings[13]
				, (NestedScrollView) bindings[4]
				, (StatusBarView) bindings[1]
				, (View) bindings[2]
				);
		// The root's tag is cleared once mapping is done. setRootTag then links this binding to
		// the root view so the binding can be recovered from it.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Nothing is bound to data, so applying bindings reduces to resetting the flags under the
	 * lock.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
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
