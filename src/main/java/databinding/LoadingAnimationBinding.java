package databinding;

import android.view.View;

/**
 * Binds a layout holding one Lottie animation view under a ConstraintLayout root.
 */
public class LoadingAnimationBinding extends AnimationBinding
{
	public static final g1.g_2.i_2 includes = null;
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.lottieAnimationView, 1);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public LoadingAnimationBinding(g1.e_2 bindingComponent,
	   View root)
	{
		// 2 slots: the root at 0 and the animation view at 1.
		this(bindingComponent,
		   root,
		   g1.g_2.w(bindingComponent,
		     root,
		     2,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void i()
	{
		// There are no variables to apply, so i() only clears the flags.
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

	public LoadingAnimationBinding(g1.e_2 bindingComponent, View root,
	                                Object[] bindings)
	{
		super(bindingComponent,
		  root,
		  0,
		  (com.airbnb.lottie.LottieAnimationView) bindings[1]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		C(root);
		t();
	}
}
