/*
 * Binds a widget banner card: a background, an image, a text container and three text views. A
 * click on the card calls onRefreshRequested() on the item set through setItem(). mapBindings
 * fills a 7-slot array, the constructor hands six views to the superclass and keeps the root, and
 * one OnClickListener with source id 1 routes clicks into _internalCallbackOnClick.
 * invalidateAll() sets bit 0x2, which is the only bit executeBindings() acts on, to attach that
 * listener to the root.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.view.View;

public class PremiumItemBinding extends ItemBannerCustomWidgetBinding
   implements
   OnClickListener.Listener
{
	// Included layouts
	public static final ViewDataBinding.IncludedLayouts includes = null;
	// Views
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.ivBackground, 1);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView23, 2);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView28, 3);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView27, 4);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView26, 5);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView24, 6);
	}
	// View Fields
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// Callbacks
	public final android.view.View.OnClickListener clickListener;

	/**
	 * -1 has bit 0x2 set, so even before invalidateAll() the first pass would attach the listener.
	 */
	public long dirtyFlags = -1L;

	public PremiumItemBinding(DataBindingComponent bindingComponent,
	   View root)
	{
		// 7 slots: six mapped views plus the root.
		this(bindingComponent,
		   root,
		   ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     7,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void setItem(widget.list.WidgetAdapter.WidgetClickListener Item)
	{
		// The field is stored before the flag is raised. Bit 0x1 is never tested in executeBindings(), so
		// setting an item does not change any view.
		this.mItem = Item;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
		// 4 is the variable id that setVariable() routes here.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	// callback impl
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg)
	{
		// The item is read once into a local; if it is null, the click does nothing.
		final widget.list.WidgetAdapter.WidgetClickListener item = this.mItem;
		if (item != null)
		{
			item.onRefreshRequested();
		}
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			// Clearing the flags under the lock keeps a setter running during the pass from losing
			// its bit.
			this.dirtyFlags = 0;
		}
		// Only invalidateAll() sets 0x2, so the listener is attached once per invalidateAll() call.
		if ((dirtyFlags & 0x2L) != 0)
		{
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assignment, not OR: a pending 0x1 is dropped, which changes nothing because that bit
			// has no effect. For example, flags 0x1 become 0x2, and the next pass attaches the
			// listener.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public PremiumItemBinding(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings)
	{
		// The superclass order differs from the slots: the image (2), text views 6, 5 and 4, the
		// layout (3), then the background (1).
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatImageView) bindings[2],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[6],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[5],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[4],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The root's tag is cleared before setRootTag(root) records this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new OnClickListener(this, 1);
		// The listener exists before invalidateAll(), so the first pass attaches a non-null
		// object.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows it was not handled.
        if (4 == variableId) {
            setItem((widget.list.WidgetAdapter.WidgetClickListener) variable);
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
