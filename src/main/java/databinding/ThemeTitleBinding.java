/*
 * Concrete binding for a header layout that holds a single text view and no bound expressions. The
 * short constructor maps two slots, the root at 0 and the header text at 1 by id. The long
 * constructor passes the text view to the superclass and keeps the root. invalidateAll sets a
 * dirty bit and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether any bit remains.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ThemeTitleBinding extends IconWidgetHeaderBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
			VIEWS_WITH_IDS.put(ViewIds.tvHeader, 1);
	}
	// views
	public final ConstraintLayout rootLayout;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;


	public ThemeTitleBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root plus the one id registered in VIEWS_WITH_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}

	public ThemeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatTextView) bindings[1]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * No view depends on data, so there is nothing to apply beyond resetting the flags under the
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
