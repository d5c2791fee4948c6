/*
 * Binds a layout with a title, a color picker button, a recycler view and an add-photo row, and
 * has no data variables. mapBindings fills a 5-slot array from the id table, and the array
 * constructor passes slots 1 to 4 to the superclass while keeping the root in its own field.
 * dirtyFlags only marks a pending pass: invalidateAll() sets it and executeBindings() clears it.
 */
package databinding;

import android.view.View;

public class ColorPickerBinding2 extends RecyclerLayoutBinding
{
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.tvTitle, 1);
		viewsWithIds.put(app.resources.ViewIds.btColorPicker, 2);
		viewsWithIds.put(app.resources.ViewIds.recyclerView, 3);
		viewsWithIds.put(app.resources.ViewIds.llAddPhoto, 4);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public ColorPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
	   View root)
	{
		// 5 slots: four mapped views plus the root in slot 0.
		this(bindingComponent,
		   root,
		   androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     5,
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

	public ColorPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                            Object[] bindings)
	{
		// The parameter order differs from the slots: the button (slot 2) comes first, then the
		// add-photo row (slot 4), the recycler view (slot 3) and the title (slot 1).
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatImageView) bindings[2],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
		  (androidx.recyclerview.widget.RecyclerView) bindings[3],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
		// The root is kept in a field declared here rather than in the superclass, and its tag is
		// cleared before setRootTag(root) records this binding on it.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called only after rootLayout is assigned, so the scheduled pass finds every field set.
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
