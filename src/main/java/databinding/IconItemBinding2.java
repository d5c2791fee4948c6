/*
 * Binds a list item's container to a WidgetAdapter.WidgetClickListener, so tapping the container
 * calls onRefreshRequested on the current item. The constructor maps a one-slot tree, creates one
 * click listener that routes back into _internalCallbackOnClick, and marks bit 0x2 dirty; the next
 * executeBindings attaches that listener. setItem marks bit 0x1, notifies property id 4 and
 * requests a rebind. The listener reads this.item only at click time, so switching items needs no
 * reattachment.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import widget.list.WidgetAdapter;

public class IconItemBinding2 extends CustomWidgetItemBinding implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * No view needs an id lookup, so the map is null and only the root slot is filled.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = null;
	// views
	public final LinearLayoutCompat container;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;
	// callbacks
	public final android.view.View.OnClickListener clickListener;

	public IconItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
	}

	public IconItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.container = (LinearLayoutCompat) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setItem(WidgetAdapter.WidgetClickListener item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The item is copied into a local once, so the null check and the call use the same
		// reference. A click before any item is set does nothing.
		final WidgetAdapter.WidgetClickListener item = this.item;
		if (item != null) {
			item.onRefreshRequested();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			// Only the 0x2 bit set by invalidateAll wires the listener. A change from setItem
			// alone (0x1) skips this because the listener does not depend on the item.
			if ((dirtyFlags & 0x2L) != 0) {
				this.container.setOnClickListener(clickListener);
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
        // Id 4 is the same id setItem notifies. Any other id returns false so the caller knows
        // this binding ignored it.
        if (4 == variableId) {
            setItem((WidgetAdapter.WidgetClickListener) variable);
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
