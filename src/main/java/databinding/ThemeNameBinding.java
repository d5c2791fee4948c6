/*
 * Concrete binding for a theme name row with a rounded icon and a name text; its only bound effect
 * is rounding the icon's corners. The constructor maps a three-slot tree: the root at 0, the icon
 * at 1 by its binding tag, and the name at 2 by id. It then calls invalidateAll to set bit 0x1. On
 * the next executeBindings that bit triggers InstallResultBindings.bindCornerRadiusRatio with a
 * fixed ratio of 0.15. Only another invalidateAll sets the bit again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.InstallResultBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ThemeNameBinding extends SuccessShortcutBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
			VIEWS_WITH_IDS.put(ViewIds.tvName, 2);
	}
	// views
	public final ConstraintLayout rootLayout;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;


	public ThemeNameBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	public ThemeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RoundedImageView) bindings[1]
				, (AppCompatTextView) bindings[2]
				);
		// The icon's tag is cleared because it held the binding marker used during mapping. The
		// name view was found by id, so its tag is left alone.
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			// 0x1 is set only by invalidateAll, so the corner ratio is reapplied after a full
			// invalidation, never in response to data.
			if ((dirtyFlags & 0x1L) != 0) {
					InstallResultBindings.bindCornerRadiusRatio(this.iconView, 0.15f);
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
