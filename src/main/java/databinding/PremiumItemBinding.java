package databinding;

import android.view.View;

/**
 * Binds a banner item. A click on its root calls onRefreshRequested on whichever listener is set
 * at that moment.
 */
public class PremiumItemBinding extends ItemBannerCustomWidgetBinding
   implements
   callback.ClickHandler.ClickCallback
{
	// Included layouts
	public static final g1.g_2.i_2 includes = null;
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

	public long dirtyFlags = -1L;

	public PremiumItemBinding(g1.e_2 bindingComponent,
	   View root)
	{
		this(bindingComponent,
		   root,
		   g1.g_2.w(bindingComponent,
		     root,
		     7,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void setItem(widget.list.WidgetAdapter.WidgetClickListener Item)
	{
		// The field is stored before the flag is raised. Bit 0x1 is never tested in i(), so
		// setting an item does not change any view.
		this.item = Item;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
		b(4);
		super.z();
	}

	// callback impl
	@Override
	public final void onCallbackClick(int sourceId, android.view.View callbackArg)
	{
		// Reads item once so a concurrent setItem cannot null it between the check and the call.
		// With no item set, a click does nothing, and sourceId is ignored.
		final widget.list.WidgetAdapter.WidgetClickListener item = this.item;
		if (item != null)
		{
			item.onRefreshRequested();
		}
	}

	@Override
	public void i()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Takes and clears the flags under the lock, then does the view work outside it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only t() sets 0x2, so the listener is attached once per t() call.
		if ((dirtyFlags & 0x2L) != 0)
		{
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean r()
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
	public void t()
	{
		synchronized (this)
		{
			// Assigns rather than OR-ing, so a pending 0x1 from setItem is dropped.
			dirtyFlags = 0x2L;
		}
		z();
	}

	public PremiumItemBinding(g1.e_2 bindingComponent, View root,
	                           Object[] bindings)
	{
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
		this.rootLayout.setTag(null);
		C(root);
		// listeners
		clickListener = new callback.ClickHandler(this, 1);
		t();
	}

}
