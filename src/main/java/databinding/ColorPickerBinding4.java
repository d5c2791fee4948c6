/*
 * Concrete binding for a color picker layout with a title, a picker button, a RecyclerView and a
 * lock view, none of which has bound expressions. The short constructor maps the inflated tree
 * into an array, using VIEWS_WITH_IDS to place each id-bearing view at its index. The long
 * constructor hands slots 1 to 4 to the superclass and keeps slot 0 as the root. The dirty flags
 * are the only state: invalidateAll sets them, executeBindings only clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ColorPickerBinding4 extends BaseColorPickerBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
			VIEWS_WITH_IDS.put(ViewIds.tvTitle, 1);
			VIEWS_WITH_IDS.put(ViewIds.btColorPicker, 2);
			VIEWS_WITH_IDS.put(ViewIds.recyclerView, 3);
			VIEWS_WITH_IDS.put(ViewIds.viewLock, 4);
	}
	// views
	public final ConstraintLayout rootLayout;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;


	public ColorPickerBinding4(DataBindingComponent bindingComponent, View root) {
		// A count of 5 covers slot 0 for the root plus the four mapped views at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	public ColorPickerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[2]
				, (RecyclerView) bindings[3]
				, (AppCompatTextView) bindings[1]
				, (View) bindings[4]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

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
