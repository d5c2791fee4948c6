/*
 * Binds a layout that holds a single Lottie animation view inside a ConstraintLayout, and has no
 * data variables. mapBindings fills a 2-slot array, with the root in slot 0 and the animation view
 * in slot 1. The animation view goes to the superclass and the root stays here. dirtyFlags only
 * marks whether a pass is pending.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class LoadingAnimationBinding extends AnimationBinding
{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.lottieAnimationView, 1);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public LoadingAnimationBinding(DataBindingComponent bindingComponent,
	   View root)
	{
		// 2 slots: the root plus the one mapped view.
		this(bindingComponent,
		   root,
		   ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     2,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void executeBindings()
	{
		// There are no variables to apply, so executeBindings() only clears the flags.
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
			// Any non-zero value makes hasPendingBindings() true until the next executeBindings().
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public LoadingAnimationBinding(DataBindingComponent bindingComponent, View root,
	                                Object[] bindings)
	{
		// Slot 1 (the Lottie view) is the only view the superclass takes.
		super(bindingComponent,
		  root,
		  0,
		  (com.airbnb.lottie.LottieAnimationView) bindings[1]);
		// The root's tag is cleared before setRootTag(root) records this binding on it.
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
