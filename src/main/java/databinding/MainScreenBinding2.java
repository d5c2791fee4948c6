/*
 * Connects the main screen layout to an EventActionListener view model through click listeners
 * only. The constructor maps 26 view slots, hands them to HomeScreenBinding5, creates five
 * OnClickListener objects numbered 1 to 5 that call back into this binding, and marks a full
 * rebind. executeBindings attaches those listeners when the full-rebind bit is set, and each click
 * returns through _internalCallbackOnClick, which calls a method on whatever pagerAdapter holds at
 * that moment. pagerAdapter is written by setViewModel, which setVariable calls for variable id 4,
 * and mDirtyFlags is read and written under the binding's lock.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.EventActionListener;
import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.IxreRioView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.bottomview.BottomView;

/**
 * Binds the main screen layout. Its only bound behaviour is five click listeners. Each one
 * forwards to the view model through a OnClickListener id from 1 to 5.
 */
public class MainScreenBinding2 extends HomeScreenBinding5 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 6 to 25 are keyed by id; mapBindings fills slots 0 to 5 from the layout's own
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 6);
        sViewsWithIds.put(ViewIds.grPaywallBanner, 7);
        sViewsWithIds.put(ViewIds.viewPager, 8);
        sViewsWithIds.put(ViewIds.layoutMenu, 9);
        sViewsWithIds.put(ViewIds.csCoins, 10);
        sViewsWithIds.put(ViewIds.ivTotalCoins, 11);
        sViewsWithIds.put(ViewIds.tvTotalCoins, 12);
        sViewsWithIds.put(ViewIds.layoutTrademark, 13);
        sViewsWithIds.put(ViewIds.tvTrademark1, 14);
        sViewsWithIds.put(ViewIds.groupIxreRio, 15);
        sViewsWithIds.put(ViewIds.view, 16);
        sViewsWithIds.put(ViewIds.ivBackgroundPaywallBannerShadow, 17);
        sViewsWithIds.put(ViewIds.shimmerLayoutPaywallBanner, 18);
        sViewsWithIds.put(ViewIds.ivBackgroundPaywallBanner, 19);
        sViewsWithIds.put(ViewIds.btBuyNowPaywallBanner, 20);
        sViewsWithIds.put(ViewIds.viewPaywallBanner, 21);
        sViewsWithIds.put(ViewIds.tvPriceMessagePaywallBanner1, 22);
        sViewsWithIds.put(ViewIds.ivClockPaywallBanner, 23);
        sViewsWithIds.put(ViewIds.bottomView, 24);
        sViewsWithIds.put(ViewIds.bannerView, 25);
    }

    /**
     * Each listener is a OnClickListener whose id selects a case in _internalCallbackOnClick. The
     * fields are final, so the listeners only need attaching on a full rebind.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1;

    public MainScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slots 0 to 25: six tagged views plus twenty id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public MainScreenBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the HomeScreenBinding5 parameter order, not slot order; each cast must
        // match the view's real class or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (CustomBannersView) bindings[25]
                , (BottomView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (ProView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (IxreRioView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[18]
                , (StatusBarView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[16]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (android.view.View) bindings[21]
        );
        // Clears the binding tags on the five views that receive click listeners and on
        // layoutBottom once they have been mapped.
        this.proView.setTag(null);
        this.ixreRioView.setTag(null);
        this.ivIcon1.setTag(null);
        this.ivIcon5.setTag(null);
        this.flContainer.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // The listeners are created after super() so they can capture this, and before
        // invalidateAll so they exist whenever executeBindings first runs; creation order is
        // irrelevant, only the id argument selects the case.
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, so the next executeBindings reattaches every listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EventActionListener ViewModel) {
        // Click handlers read pagerAdapter at click time, so a new model takes effect on the next
        // click without any listener being reattached.
        this.pagerAdapter = ViewModel;
        synchronized (this) {
            // OR keeps a pending full rebind: flags 2 become 3 and executeBindings still attaches
            // listeners, while flags 0 become 1, which attaches nothing because executeBindings
            // tests only 0x2.
            mDirtyFlags |= 1;
        }
        // 4 is the same variable id that setVariable routes here, so observers of that property
        // are told it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // sourceId is the id each OnClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 layoutBannerPaywall calls onDismiss, 2 proView calls onLoaded, 3 ivBanner calls
        // onRetry, 4 ixreRioView calls onCancel, and 5 ivClose calls onError. Any other id does
        // nothing.
        switch (sourceId) {
            // mCallback1 is the listener executeBindings puts on flContainer, so a flContainer
            // click lands here and calls onDismiss.
            case 1: {
                EventActionListener viewModel = pagerAdapter;
                // Reads pagerAdapter once into a local so the null check and the call use the same
                // reference; a click before any view model is set does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDismiss();
                }
                break;
            }
            // Reached from proView, which holds mCallback2.
            case 2: {
                EventActionListener viewModel = pagerAdapter;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoaded();
                }
                break;
            }
            // Reached from ivIcon1, which holds mCallback3.
            case 3: {
                EventActionListener viewModel = pagerAdapter;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetry();
                }
                break;
            }
            // Reached from ixreRioView, which holds mCallback4.
            case 4: {
                EventActionListener viewModel = pagerAdapter;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            // Reached from ivIcon5, which holds mCallback5.
            case 5: {
                EventActionListener viewModel = pagerAdapter;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onError();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setViewModel call during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to work here; bit 0x1 alone is just cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proView.setOnClickListener(mCallback2);
            this.ixreRioView.setOnClickListener(mCallback4);
            this.ivIcon1.setOnClickListener(mCallback3);
            this.ivIcon5.setOnClickListener(mCallback5);
            this.flContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the only accepted variable; the value is cast to EventActionListener, so an
        // object of another type throws ClassCastException, and null clears the view model.
        if (4 == variableId) {
            setViewModel((EventActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
