package databinding;

import android.view.View;

/**
 * Binds the premium banner. Six views go to PremiumBannerBindingBase, and the root layout is kept
 * here.
 */
public class PremiumBannerBinding extends PremiumBannerBindingBase
{
	public static final g1.g_2.i_2 includes = null;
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

	public PremiumBannerBinding(g1.e_2 bindingComponent,
	   View root)
	{
		// 7 slots: the root at 0 plus the six mapped ids.
		this(bindingComponent,
		   root,
		   g1.g_2.w(bindingComponent,
		     root,
		     7,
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

	public PremiumBannerBinding(g1.e_2 bindingComponent, View root,
	                             Object[] bindings)
	{
		// Superclass order, not slot order. The text views in slots 5 and 6 come before the image
		// in slot 2 and the Group in slot 1.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatTextView) bindings[5],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[6],
		  (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
		  (androidx.constraintlayout.widget.Group) bindings[1],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		C(root);
		t();
	}
}
