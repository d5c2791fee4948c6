package databinding;

import android.view.View;

/**
 * Binds a card with a widget image and a see-all button. Only the CardView root is kept here.
 */
public class WidgetCardBinding extends ItemTrendingWidgetBinding
{
	public static final g1.g_2.i_2 includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.ivWidget, 1);
		viewsWithIds.put(app.resources.ViewIds.btnSeeAll, 2);
	}

	public final androidx.cardview.widget.CardView cardView;

	public long dirtyFlags = -1L;

	public WidgetCardBinding(g1.e_2 bindingComponent,
	   View root)
	{
		// 3 slots: the card at 0, the image at 1 and the button at 2.
		this(bindingComponent,
		   root,
		   g1.g_2.w(bindingComponent,
		     root,
		     3,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void i()
	{
		synchronized (this)
		{
			dirtyFlags = 0;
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
			dirtyFlags = 1;
		}
		z();
	}

	public WidgetCardBinding(g1.e_2 bindingComponent, View root,
	                          Object[] bindings)
	{
		// The button in slot 2 precedes the image in slot 1, matching the superclass parameter
		// order.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		C(root);
		t();
	}
}
