/*
 * Binds a selectable row to an InstallActionListener, so tapping the title text calls onCancel on
 * the current item. The constructor takes the container and title from a two-slot array and clears
 * their tags. It also creates one click listener routed to _internalCallbackOnClick and marks bit
 * 0x2 dirty, so the first executeBindings attaches that listener to the title. setItem marks bit
 * 0x1, notifies property id 4 and requests a rebind; the listener looks up this.item only when
 * clicked.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.widget.callback.InstallActionListener;

public class ItemSelectBinding extends BaseItemSelectBinding implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS = null;
	// views
	public final LinearLayoutCompat container;
	public final AppCompatTextView titleText;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;
	// callbacks
	public final android.view.View.OnClickListener clickListener;

	public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: the container root at 0 and the title at 1. With VIEWS_WITH_IDS null, the
		// title is found by its binding tag, which is then cleared.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}

	public ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.container = (LinearLayoutCompat) bindings[0];
		this.container.setTag(null);
		this.titleText = (AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setItem(InstallActionListener item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// A local copy keeps the null check and the onCancel call on the same reference. A tap
		// with no item set is ignored.
		final InstallActionListener item = this.item;
		if (item != null) {
			item.onCancel();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			// The listener goes on titleText, not the container, so taps elsewhere on the row
			// trigger nothing from this binding.
			if ((dirtyFlags & 0x2L) != 0) {
				this.titleText.setOnClickListener(clickListener);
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 matches the property setItem notifies; other ids return false unchanged.
        if (4 == variableId) {
            setItem((InstallActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
