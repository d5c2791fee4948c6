/*
 * Binds a card that holds a widget image and a see-all row, and has no data variables. mapBindings
 * fills a 3-slot array, the two mapped views go to the superclass, and the CardView root stays
 * here. dirtyFlags only marks whether a pass is pending.
 */
package databinding;

import android.view.View;

public class WidgetCardBinding extends ItemTrendingWidgetBinding
{
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.ivWidget, 1);
		viewsWithIds.put(app.resources.ViewIds.btnSeeAll, 2);
	}

	public final androidx.cardview.widget.CardView cardView;

	public long dirtyFlags = -1L;

	public WidgetCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
	   View root)
	{
		// 3 slots: the root plus two mapped views.
		this(bindingComponent,
		   root,
		   androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     3,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0;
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
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public WidgetCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                          Object[] bindings)
	{
		// The see-all row (slot 2) is passed before the image (slot 1).
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
		// The root's tag is cleared before setRootTag(root) records this binding, and
		// invalidateAll() runs after both.
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
