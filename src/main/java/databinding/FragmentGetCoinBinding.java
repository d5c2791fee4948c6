/*
 * Builds the get-coin screen's binding from an already inflated view tree and turns taps on eight
 * views into calls on the view model. The short constructor has mapBindings collect views into an
 * array. Slots 9 to 59 come from sViewsWithIds. Slots 0 to 8 have no entry there, so mapBindings
 * can fill them only from tags on the views. The long constructor casts each slot for
 * ScreenBinding and creates the click callbacks once. Listeners are attached in executeBindings,
 * and each tap reads the viewModel field at that moment, so a new model takes effect without
 * reattaching anything.
 */
package databinding;



import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coins.IxreRioView2;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import app.resources.ViewIds;

/**
 * Concrete binding for the get-coin layout. It maps 60 view slots, wires eight click callbacks
 * through ClickHandler, and forwards each click to the IxreRioView2 given to setViewModel.
 * executeBindings only sets listeners; it binds no data.
 */
public class FragmentGetCoinBinding extends ScreenBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that there are no included layouts to resolve for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array. The static block fills it before any
     * constructor runs, and mapBindings reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each callback calls _internalCallbackOnClick on this binding with the fixed id it was built
     * with. The callbacks are created once in the constructor and reused on every pass of
     * executeBindings.
     */
    @NonNull
    public final View.OnClickListener mCallback7;

    @NonNull
    public final View.OnClickListener mCallback3;

    @NonNull
    public final View.OnClickListener mCallback5;

    @NonNull
    public final View.OnClickListener mCallback1;

    @NonNull
    public final View.OnClickListener mCallback8;

    @NonNull
    public final View.OnClickListener mCallback4;

    @NonNull
    public final View.OnClickListener mCallback6;

    @NonNull
    public final View.OnClickListener mCallback2;

    /**
     * Bit 1 records a viewModel change and bit 2 records that listeners still need attaching.
     * Apart from the constructor's first write, this class reads and writes it inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.statusBarView, 9);
        sViewsWithIds.put(ViewIds.appCompatTextView16, 10);
        sViewsWithIds.put(ViewIds.frameLayoutCoin, 11);
        sViewsWithIds.put(ViewIds.tvTotalCoins, 12);
        sViewsWithIds.put(ViewIds.nestedScrollView, 13);
        sViewsWithIds.put(ViewIds.contentView, 14);
        sViewsWithIds.put(ViewIds.appCompatImageView35, 15);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 16);
        sViewsWithIds.put(ViewIds.constraintLayout2, 17);
        sViewsWithIds.put(ViewIds.rvIxreRio, 18);
        sViewsWithIds.put(ViewIds.ivGiftBox, 19);
        sViewsWithIds.put(ViewIds.tvEvviVia, 20);
        sViewsWithIds.put(ViewIds.layoutEvviViaCoin, 21);
        sViewsWithIds.put(ViewIds.tvCoinForEvviVia, 22);
        sViewsWithIds.put(ViewIds.ivFollowFacebook, 23);
        sViewsWithIds.put(ViewIds.tvFollowUsOnFacebook, 24);
        sViewsWithIds.put(ViewIds.layoutFollowFacebookCoin, 25);
        sViewsWithIds.put(ViewIds.tvCoinForLikeFacebook, 26);
        sViewsWithIds.put(ViewIds.ivFollowFacebookCoin, 27);
        sViewsWithIds.put(ViewIds.ivShareWithFriend, 28);
        sViewsWithIds.put(ViewIds.tvCoinForShare, 29);
        sViewsWithIds.put(ViewIds.appCompatImageView31, 30);
        sViewsWithIds.put(ViewIds.tvDesTooltipBuyCoin, 31);
        sViewsWithIds.put(ViewIds.ivTooltipBuyCoin, 32);
        sViewsWithIds.put(ViewIds.appCompatTextView22, 33);
        sViewsWithIds.put(ViewIds.layoutBuyCoin, 34);
        sViewsWithIds.put(ViewIds.iv500Coin, 35);
        sViewsWithIds.put(ViewIds.tvBuyCoinLow, 36);
        sViewsWithIds.put(ViewIds.tvPrice500Coins, 37);
        sViewsWithIds.put(ViewIds.pb500Coins, 38);
        sViewsWithIds.put(ViewIds.iv700Coin, 39);
        sViewsWithIds.put(ViewIds.tvBuyCoinMedium, 40);
        sViewsWithIds.put(ViewIds.tvPrice700Coins, 41);
        sViewsWithIds.put(ViewIds.pb700Coins, 42);
        sViewsWithIds.put(ViewIds.iv1500Coin, 43);
        sViewsWithIds.put(ViewIds.tvBuyCoinHigh, 44);
        sViewsWithIds.put(ViewIds.layoutDiscount, 45);
        sViewsWithIds.put(ViewIds.tvSale1500Coins, 46);
        sViewsWithIds.put(ViewIds.frameLayout, 47);
        sViewsWithIds.put(ViewIds.tvPrice1500Coins, 48);
        sViewsWithIds.put(ViewIds.pb1500Coins, 49);
        sViewsWithIds.put(ViewIds.viewAlphaGetCoin, 50);
        sViewsWithIds.put(ViewIds.viewAlphaBuyCoin, 51);
        sViewsWithIds.put(ViewIds.tvDesTooltipGetCoinFree, 52);
        sViewsWithIds.put(ViewIds.ivTooltipGetCoinFree, 53);
        sViewsWithIds.put(ViewIds.bannerView, 54);
        sViewsWithIds.put(ViewIds.viewAlphaToolbar, 55);
        sViewsWithIds.put(ViewIds.viewAlphaAd, 56);
        sViewsWithIds.put(ViewIds.tvSkipTutorial, 57);
        sViewsWithIds.put(ViewIds.viewClick, 58);
        sViewsWithIds.put(ViewIds.layoutLoadUI, 59);
    }

    /**
     * mapBindings walks root and returns a 60-entry array. A slot whose view is not found stays
     * null, and casting null succeeds, so the matching field ends up null.
     */
    public FragmentGetCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers here must agree with sViewsWithIds and with the tags in the layout. A view of
     * the wrong class in a slot throws ClassCastException during these casts. The 0 passed as
     * local field count means no observable fields are tracked.
     */
    public FragmentGetCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[16], (CustomBannersView) bindings[54], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[14], (FrameLayout) bindings[47], (FrameLayout) bindings[11], (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[53], (LinearLayoutCompat) bindings[34], (LinearLayoutCompat) bindings[45], (LinearLayoutCompat) bindings[25], (RelativeLayout) bindings[4], (LinearLayoutCompat) bindings[59], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[21], (NestedScrollView) bindings[13], (ProgressBar) bindings[49], (ProgressBar) bindings[38], (ProgressBar) bindings[42], (RecyclerView) bindings[18], (StatusBarView) bindings[9], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[20], (View) bindings[56], (View) bindings[51], (View) bindings[50], (View) bindings[55], (View) bindings[58]);
        // Starts with every bit set, so hasPendingBindings reports true at once. invalidateAll at
        // the end replaces the value with 2.
        this.mDirtyFlags = -1;
        // Clears the tag on each of these nine views after mapping. setRootTag then stores this
        // binding on root so it can be looked up from that view.
        this.ivOption4.setTag(null);
        this.panelCenter.setTag(null);
        this.cardLayout.setTag(null);
        this.panelTop.setTag(null);
        this.panelLeft.setTag(null);
        this.panelRight.setTag(null);
        this.panelBottom.setTag(null);
        this.bottomLayout.setTag(null);
        this.tvLabel4.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that onClick switches on, and it does not follow the
        // field suffix. For example, mCallback1 carries id 2, so tvLabel4, which receives
        // mCallback1, calls hideLoading.
        this.mCallback1 = new OnClickListener(this, 2);
        this.mCallback2 = new OnClickListener(this, 6);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 7);
        this.mCallback5 = new OnClickListener(this, 8);
        this.mCallback6 = new OnClickListener(this, 4);
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 5);
        // Runs after all eight callbacks exist, so the rebind it schedules attaches listeners that
        // are not null.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable IxreRioView2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                IxreRioView2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                IxreRioView2 viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.hideLoading();
                }
                break;
            }
            case 3: {
                IxreRioView2 viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showGiftError();
                }
                break;
            }
            case 4: {
                IxreRioView2 viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.showGiftUnlocked();
                }
                break;
            }
            case 5: {
                IxreRioView2 viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.showNoGift();
                }
                break;
            }
            case 6: {
                IxreRioView2 viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.showRewardAnimation();
                }
                break;
            }
            case 7: {
                IxreRioView2 viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.showLoading();
                }
                break;
            }
            case 8: {
                IxreRioView2 viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.showGiftList();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are set only when bit 2 is pending. For example, panelRight gets
        // mCallback2, which was built with id 6, so a tap on it calls showRewardAnimation.
        if ((dirtyFlags & 2) != 0) {
            // ivOption4 gets mCallback7, built with id 1, so a tap there calls dismissDialog.
            // panelLeft gets mCallback3 with id 3, which calls showGiftError.
            this.ivOption4.setOnClickListener(this.mCallback7);
            this.panelCenter.setOnClickListener(this.mCallback6);
            this.panelTop.setOnClickListener(this.mCallback8);
            this.panelLeft.setOnClickListener(this.mCallback3);
            this.panelRight.setOnClickListener(this.mCallback2);
            this.panelBottom.setOnClickListener(this.mCallback4);
            // bottomLayout gets mCallback5, built with id 8, which calls showGiftList. panelBottom
            // gets mCallback4 with id 7, which calls showLoading.
            this.bottomLayout.setOnClickListener(this.mCallback5);
            this.tvLabel4.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending. For example, it is true right after setViewModel sets bit
        // 1 and until the next executeBindings zeroes the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit 1 is replaced by 2. executeBindings never
        // tests bit 1, so its result is unchanged.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((IxreRioView2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
