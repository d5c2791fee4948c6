/*
 * Binds the premium purchase screen: a background, status bars, a scrolling body with feature
 * rows, three plan items, buy and policy text, a loading area, a close button and a stub.
 * mapBindings fills a 50-slot array from the id table. The array constructor casts each slot in
 * superclass parameter order and wraps the ViewStub in slot 7 in a ViewStubProxy. It links that
 * proxy back to this binding through viewModel.setContainingBinding(this). executeBindings() has
 * no variables of its own; it clears dirtyFlags and then runs any binding that
 * viewModel.getBinding() returns, so content bound through the stub is updated in the same pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import android.view.View;

import com.obrinex.iconchanger.theme.widget.views.LinearLayoutCompatMaxWidth;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public class PremiumFragmentBinding extends FragmentCoinBinding
{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Keys are view ids and values are slots 1 to 49; slot 0 is the root.
	 */
	public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

	static
	{
		viewsWithIds.put(app.resources.ViewIds.ivBackground, 1);
		viewsWithIds.put(app.resources.ViewIds.statusBarView1, 2);
		viewsWithIds.put(app.resources.ViewIds.nestedScrollView, 3);
		viewsWithIds.put(app.resources.ViewIds.statusBarView, 4);
		viewsWithIds.put(app.resources.ViewIds.ivPreview, 5);
		viewsWithIds.put(app.resources.ViewIds.frStub, 6);
		// videoStub is a ViewStub, so the constructor passes it wrapped in a ViewStubProxy rather
		// than as a plain view.
		viewsWithIds.put(app.resources.ViewIds.videoStub, 7);
		viewsWithIds.put(app.resources.ViewIds.linearLayoutCompat11, 8);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView54, 9);
		viewsWithIds.put(app.resources.ViewIds.constraintLayout3, 10);
		viewsWithIds.put(app.resources.ViewIds.tvPro, 11);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView55, 12);
		viewsWithIds.put(app.resources.ViewIds.ll1, 13);
		viewsWithIds.put(app.resources.ViewIds.ll2, 14);
		viewsWithIds.put(app.resources.ViewIds.ll4, 15);
		viewsWithIds.put(app.resources.ViewIds.ll3, 16);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView40, 17);
		viewsWithIds.put(app.resources.ViewIds.appCompatTextView56, 18);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView44, 19);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView41, 20);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView42, 21);
		viewsWithIds.put(app.resources.ViewIds.appCompatImageView45, 22);
		viewsWithIds.put(app.resources.ViewIds.layoutItem0, 23);
		viewsWithIds.put(app.resources.ViewIds.ivRadio0, 24);
		viewsWithIds.put(app.resources.ViewIds.tvTitle0, 25);
		viewsWithIds.put(app.resources.ViewIds.tvPer0, 26);
		viewsWithIds.put(app.resources.ViewIds.tvPrice0, 27);
		viewsWithIds.put(app.resources.ViewIds.tvPerMsg0, 28);
		viewsWithIds.put(app.resources.ViewIds.layoutItem1, 29);
		viewsWithIds.put(app.resources.ViewIds.ivRadio1, 30);
		viewsWithIds.put(app.resources.ViewIds.tvTitle1, 31);
		viewsWithIds.put(app.resources.ViewIds.tvPer1, 32);
		viewsWithIds.put(app.resources.ViewIds.tvPrice1, 33);
		viewsWithIds.put(app.resources.ViewIds.tvPerMsg1, 34);
		viewsWithIds.put(app.resources.ViewIds.layoutItem2, 35);
		viewsWithIds.put(app.resources.ViewIds.ivRadio2, 36);
		viewsWithIds.put(app.resources.ViewIds.tvTitle2, 37);
		viewsWithIds.put(app.resources.ViewIds.tvPer2, 38);
		viewsWithIds.put(app.resources.ViewIds.tvPrice2, 39);
		viewsWithIds.put(app.resources.ViewIds.tvPerMsg2, 40);
		viewsWithIds.put(app.resources.ViewIds.layoutNoCommitment, 41);
		viewsWithIds.put(app.resources.ViewIds.tvRecommended, 42);
		viewsWithIds.put(app.resources.ViewIds.tvPriceMessage, 43);
		viewsWithIds.put(app.resources.ViewIds.btBuyNow, 44);
		viewsWithIds.put(app.resources.ViewIds.layoutLoading, 45);
		viewsWithIds.put(app.resources.ViewIds.tvDescription, 46);
		viewsWithIds.put(app.resources.ViewIds.tvPrivacyPolicies, 47);
		viewsWithIds.put(app.resources.ViewIds.ivClose, 48);
		// Slot 49 is cast to LinearLayoutCompat in the constructor, so the view with this id has
		// to be that type or the cast fails.
		viewsWithIds.put(app.resources.ViewIds.interLoadingView, 49);
	}

	/**
	 * The root is kept here, not in the superclass, and its tag is cleared in the constructor.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
	 */
	public long dirtyFlags = -1L;

	public PremiumFragmentBinding(DataBindingComponent bindingComponent,
	   View root)
	{
		// 50 slots: 49 mapped views plus the root in slot 0.
		this(bindingComponent,
		   root,
		   ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     50,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void executeBindings()
	{
		// Clears the flags under the same lock that hasPendingBindings() and invalidateAll() use. Nothing below reads them, so
		// every call does the same work.
		synchronized (this)
		{
			dirtyFlags = 0;
		}
		// getBinding() is null when there is no binding to run, and then the call is skipped.
		// Otherwise executeBindingsOn runs that binding's pending work immediately, inside this
		// pass, instead of waiting for a separate rebind.
		if (viewModel.getBinding() != null)
		{
			ViewDataBinding.executeBindingsOn(viewModel.getBinding());
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		// Only this binding's own flags are checked; bindings reached through viewModel are not
		// consulted.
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
			// Setting 1 overwrites the initial -1; either value counts as pending.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public PremiumFragmentBinding(DataBindingComponent bindingComponent, View root,
	   Object[] bindings)
	{
		// The casts follow the superclass parameter order, not slot order. For example, slot 17
		// comes before slot 9, and the ViewStub in slot 7 is wrapped in ViewStubProxy instead of being
		// passed directly.
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatImageView) bindings[17],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[20],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[21],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[19],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[22],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[9],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[12],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[18],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[44],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
		  (android.widget.FrameLayout) bindings[6],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[49],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[1],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[48],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[5],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[24],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[30],
		  (androidx.appcompat.widget.AppCompatImageView) bindings[36],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
		  (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
		  (android.widget.FrameLayout) bindings[45],
		  (LinearLayoutCompatMaxWidth) bindings[41],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[13],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[14],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[16],
		  (androidx.appcompat.widget.LinearLayoutCompat) bindings[15],
		  (androidx.core.widget.NestedScrollView) bindings[3],
		  (StatusBarView) bindings[4],
		  (StatusBarView) bindings[2],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[46],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[26],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[32],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[38],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[28],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[34],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[40],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[27],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[33],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[39],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[43],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[47],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[11],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[42],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[25],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[31],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[37],
		  new ViewStubProxy((android.view.ViewStub) bindings[7]));
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		// Links the stub proxy to this binding before the first pass, so a binding inflated from
		// the stub is tied to this one.
		viewModel.setContainingBinding(this);
		setRootTag(root);
		// invalidateAll() comes last, once rootLayout is assigned and setRootTag(root) has run.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received 0 observable fields, so no change ever triggers a rebind.
        return false;
    }
}
