/*
 * Binds a layout with a title, two rows and ten image views, and has no data variables. The static
 * table maps view ids to slots 1 through 13. mapBindings collects the views into a 14-element
 * array with the root in slot 0, and the array constructor casts each slot to its view type for
 * the superclass. With nothing to bind, dirtyFlags only records whether a pass is pending:
 * invalidateAll() sets it and schedules a rebind, and executeBindings() clears it.
 */
package databinding;

import android.view.View;

public class ColorPaletteBinding extends ItemIconPackLoadingBinding
{
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Keys are view ids and values are the array slots that mapBindings fills; slot 0 stays
	 * reserved for the root view.
	 */
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.tvTitle, 1);
		viewsWithIds.put(app.resources.ViewIds.llRow1, 2);
		viewsWithIds.put(app.resources.ViewIds.iv1, 3);
		viewsWithIds.put(app.resources.ViewIds.iv2, 4);
		viewsWithIds.put(app.resources.ViewIds.iv3, 5);
		viewsWithIds.put(app.resources.ViewIds.iv4, 6);
		viewsWithIds.put(app.resources.ViewIds.iv5, 7);
		viewsWithIds.put(app.resources.ViewIds.llRow2, 8);
		viewsWithIds.put(app.resources.ViewIds.iv6, 9);
		viewsWithIds.put(app.resources.ViewIds.iv7, 10);
		viewsWithIds.put(app.resources.ViewIds.iv8, 11);
		viewsWithIds.put(app.resources.ViewIds.iv9, 12);
		viewsWithIds.put(app.resources.ViewIds.iv10, 13);
	}

	/**
	 * The initial -1 has every bit set, so hasPendingBindings() reports work before the first pass
	 * runs.
	 */
	public long dirtyFlags = -1L;

	public ColorPaletteBinding(androidx.databinding.DataBindingComponent bindingComponent,
	   View root)
	{
		// 14 is the array length: thirteen mapped views plus the root in slot 0.
		this(bindingComponent,
		   root,
		   androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     14,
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
		// The flag is written before requestRebind(), so hasPendingBindings() is already true
		// while the rebind is scheduled.
		requestRebind();
	}

	public ColorPaletteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                            Object[] bindings)
	{
		// The superclass takes the views in a different order from the slots. Slot 3 (iv1) comes
		// first and slot 13 (iv10) second, followed by slots 4 to 7 and 9 to 12, then the rows in
		// slots 2 and 8, the root in slot 0 and the title in slot 1. Any edit to the id table
		// needs a matching edit here.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatImageView) bindings[3],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[13],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[4],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[5],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[6],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[7],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[9],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[10],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[11],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[12],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
		// layoutRoot is the superclass's root field. Its tag is cleared, and setRootTag(root) then
		// records this binding on the root view.
		layoutRoot.setTag(null);
		setRootTag(root);
		// Runs last, so the first pass is scheduled only after every field is set.
		invalidateAll();
	}

    /**
     * There are no variables, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The superclass received 0 observable fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
