/*
 * Binds a premium banner layout with a group, a rounded banner image, two rows and two text views,
 * and has no data variables. mapBindings fills a 7-slot array from the id table. The array
 * constructor hands slots 1 to 6 to the superclass and keeps the root from slot 0 in its own
 * field. dirtyFlags only marks a pending pass: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class PremiumBannerBinding extends LayoutBannerProSettingBinding
{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.grPremiumBasic, 1);
		viewsWithIds.put(app.resources.ViewIds.bannerPremium, 2);
		viewsWithIds.put(app.resources.ViewIds.linearLayoutCompat6, 3);
		viewsWithIds.put(app.resources.ViewIds.linearLayoutCompat7, 4);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView3, 5);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView6, 6);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public PremiumBannerBinding(DataBindingComponent bindingComponent,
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
			// Any non-zero value is enough, because nothing reads individual bits.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public PremiumBannerBinding(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings)
	{
		// The order differs from the slots: the text views in slots 5 and 6 come first, then the
		// banner (2), the group (1) and the rows (3, 4). Edits to the id table need a matching
		// change here.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatTextView) bindings[5],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[6],
		  (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
		  (androidx.constraintlayout.widget.Group) bindings[1],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]);
		// The root is held in this class's own field. Its tag is cleared before setRootTag(root)
		// records this binding.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
