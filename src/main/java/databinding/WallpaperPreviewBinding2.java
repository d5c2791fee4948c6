/*
 * Binds a wallpaper preview layout with original, after and mockup images, a progress bar, a
 * set-wallpaper button and a report icon, and has no data variables. mapBindings fills a 7-slot
 * array, and the array constructor casts every slot, including the root in slot 0, for the
 * superclass. dirtyFlags only marks a pending pass: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package databinding;

import android.view.View;

public class WallpaperPreviewBinding2 extends FragmentWallpaperBinding
{
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.ivOrigin, 1);
		viewsWithIds.put(app.resources.ViewIds.ivAfter, 2);
		viewsWithIds.put(app.resources.ViewIds.ivMockup, 3);
		viewsWithIds.put(app.resources.ViewIds.progressBar, 4);
		viewsWithIds.put(app.resources.ViewIds.btSetWallpaper, 5);
		viewsWithIds.put(app.resources.ViewIds.ivReport, 6);
	}

	public long dirtyFlags = -1L;

	public WallpaperPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent,
	   View root)
	{
		// 7 slots: six mapped views plus the root.
		this(bindingComponent,
		   root,
		   androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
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
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public WallpaperPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
	   Object[] bindings)
	{
		// The order differs from the slots: the button (5) comes first, then the rounded images 2,
		// 3 and 1, the report icon (6), the progress bar (4) and the root (0) last. The root is
		// handed to the superclass here, not kept in this class.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatTextView) bindings[5],
		  (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
		  (com.makeramen.roundedimageview.RoundedImageView) bindings[3],
		  (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[6],
		  (android.widget.ProgressBar) bindings[4],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
		// layoutContainer is a superclass field; its tag is cleared before setRootTag(root)
		// records this binding.
		layoutContainer.setTag(null);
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
