/*
 * Binds a WidgetInfo to a rounded preview image so the image reflects the current widget.
 * setWidgetInfo stores the value, sets dirty bit 0x1, notifies property id 5 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under
 * the lock. It then calls WidgetInfoBindings.bindPreviewImage if either bit is set, passing the
 * field as it is at that moment, which may be null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.WidgetInfoBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetItemBinding6 extends BaseWidgetItemBinding2 {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS = null;
	// views
	public final ConstraintLayout rootLayout;
	// data
	public long mDirtyFlags = 0xffffffffffffffffL;


	public WidgetItemBinding6(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}

	public WidgetItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RoundedImageView) bindings[1]
				);
		// The image's tag is cleared because it was the binding marker the mapper used to find it
		// in slot 1.
		this.image.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setWidgetInfo(WidgetInfo widgetInfo) {
		this.widgetInfo = widgetInfo;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The field is read once after the flags are taken, so the value bound is whatever was
		// stored most recently, even if it was set after the flag was raised.
		WidgetInfo widgetInfo = this.widgetInfo;
			// Mask 0x3 covers both bits. After setWidgetInfo alone the flags are 0x1, after
			// invalidateAll they are 0x2, and 0x1 & 0x3 = 1, so the image is rebound in either
			// case.
			if ((dirtyFlags & 0x3L) != 0) {
					WidgetInfoBindings.bindPreviewImage(this.image, widgetInfo);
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
			// Assigning rather than OR-ing drops any pending 0x1. That is harmless because 0x2
			// alone also triggers the image rebind.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the one setWidgetInfo notifies. A value of another type under this id fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setWidgetInfo((WidgetInfo) variable);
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
