/*
 * Binds the coin shop layout to an IxreRioView2 and turns taps on eight views into calls on that
 * object. The constructor maps 61 view slots from the root and hands them to the parent
 * constructor. It then calls invalidateAll, which sets flag 2 so that the first executeBindings
 * pass attaches the click listeners. setViewModel only stores the object and sets flag 1. The
 * listeners read the viewModel field at tap time, so a new or cleared model takes effect without
 * reattaching them. mDirtyFlags is shared by the setters, executeBindings and hasPendingBindings,
 * and it is read and written under this object's lock.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coins.IxreRioView2;
import app.resources.ViewIds;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

/**
 * Binding for the coin shop screen. Views listed in sViewsWithIds are found by id. Slots 0 to 8
 * are not in that map; mapBindings fills them from the layout's binding tags, with slot 0 being
 * the root. Eight click listeners forward to the current IxreRioView2 through onClick.
 */
public class CoinShopBinding extends ScreenLayoutBinding implements OnClickListener.Listener {

    //region Field
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the index in the mapBindings array that the constructor reads. For
        // example, statusBarView goes to slot 9 and arrives as bindings[9] cast to StatusBarView.
        // Slots here run from 9 to 60 with no gaps or repeats, so a new id needs a new slot, a
        // larger count in the constructor and a cast at that index.
        sViewsWithIds.put(ViewIds.statusBarView, 9);
        sViewsWithIds.put(ViewIds.appCompatTextView16, 10);
        sViewsWithIds.put(ViewIds.frameLayoutCoin, 11);
        sViewsWithIds.put(ViewIds.tvTotalCoins, 12);
        sViewsWithIds.put(ViewIds.nestedScrollView, 13);
        sViewsWithIds.put(ViewIds.contentView, 14);
        sViewsWithIds.put(ViewIds.appCompatImageView35, 15);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 16);
        sViewsWithIds.put(ViewIds.layoutLabel2, 17);
        sViewsWithIds.put(ViewIds.constraintLayout2, 18);
        sViewsWithIds.put(ViewIds.rvIxreRio, 19);
        sViewsWithIds.put(ViewIds.ivGiftBox, 20);
        sViewsWithIds.put(ViewIds.tvEvviVia, 21);
        sViewsWithIds.put(ViewIds.layoutEvviViaCoin, 22);
        sViewsWithIds.put(ViewIds.tvCoinForEvviVia, 23);
        sViewsWithIds.put(ViewIds.ivFollowFacebook, 24);
        sViewsWithIds.put(ViewIds.tvFollowUsOnFacebook, 25);
        sViewsWithIds.put(ViewIds.layoutFollowFacebookCoin, 26);
        sViewsWithIds.put(ViewIds.tvCoinForLikeFacebook, 27);
        sViewsWithIds.put(ViewIds.ivFollowFacebookCoin, 28);
        sViewsWithIds.put(ViewIds.ivShareWithFriend, 29);
        sViewsWithIds.put(ViewIds.tvCoinForShare, 30);
        sViewsWithIds.put(ViewIds.appCompatImageView31, 31);
        sViewsWithIds.put(ViewIds.tvDesTooltipBuyCoin, 32);
        sViewsWithIds.put(ViewIds.ivTooltipBuyCoin, 33);
        sViewsWithIds.put(ViewIds.appCompatTextView22, 34);
        sViewsWithIds.put(ViewIds.layoutBuyCoin, 35);
        sViewsWithIds.put(ViewIds.iv500Coin, 36);
        sViewsWithIds.put(ViewIds.tvBuyCoinLow, 37);
        sViewsWithIds.put(ViewIds.tvPrice500Coins, 38);
        sViewsWithIds.put(ViewIds.pb500Coins, 39);
        sViewsWithIds.put(ViewIds.iv700Coin, 40);
        sViewsWithIds.put(ViewIds.tvBuyCoinMedium, 41);
        sViewsWithIds.put(ViewIds.tvPrice700Coins, 42);
        sViewsWithIds.put(ViewIds.pb700Coins, 43);
        sViewsWithIds.put(ViewIds.iv1500Coin, 44);
        sViewsWithIds.put(ViewIds.tvBuyCoinHigh, 45);
        sViewsWithIds.put(ViewIds.layoutDiscount, 46);
        sViewsWithIds.put(ViewIds.tvSale1500Coins, 47);
        sViewsWithIds.put(ViewIds.frameLayout, 48);
        sViewsWithIds.put(ViewIds.tvPrice1500Coins, 49);
        sViewsWithIds.put(ViewIds.pb1500Coins, 50);
        sViewsWithIds.put(ViewIds.viewAlphaGetCoin, 51);
        sViewsWithIds.put(ViewIds.viewAlphaBuyCoin, 52);
        sViewsWithIds.put(ViewIds.bannerView, 53);
        sViewsWithIds.put(ViewIds.viewAlphaToolbar, 54);
        sViewsWithIds.put(ViewIds.viewAlphaAd, 55);
        sViewsWithIds.put(ViewIds.tvDesTooltipGetCoinFree, 56);
        sViewsWithIds.put(ViewIds.ivTooltipGetCoinFree, 57);
        sViewsWithIds.put(ViewIds.tvSkipTutorial, 58);
        sViewsWithIds.put(ViewIds.viewClick, 59);
        sViewsWithIds.put(ViewIds.layoutLoadUI, 60);
    }

    /**
     * These are created once in the constructor and kept, so each full rebind reattaches the same
     * objects. The digit in each name equals the number the listener was built with.
     */
    public final View.OnClickListener mClickCallback7;
    public final View.OnClickListener mClickCallback6;
    public final View.OnClickListener mClickCallback1;
    public final View.OnClickListener mClickCallback8;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback5;
    public final View.OnClickListener mClickCallback4;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. The starting value -1 has every bit
     * set, and the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    //endregion


    public CoinShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array length, one more than the highest slot 60. sIncludes is null, so no
        // included layouts are expanded.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    public CoinShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by position, so each index and cast must match the parent
        // constructor's parameter order and the layout's view type, or a ClassCastException is
        // thrown here. A local field count of 0 means no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[16], (CustomBannersView) bindings[53], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[14], (FrameLayout) bindings[48], (FrameLayout) bindings[11], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[40], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[57], (LinearLayoutCompat) bindings[35], (LinearLayoutCompat) bindings[46], (LinearLayoutCompat) bindings[26], (RelativeLayout) bindings[4], (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[60], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[22], (NestedScrollView) bindings[13], (ProgressBar) bindings[50], (ProgressBar) bindings[39], (ProgressBar) bindings[43], (RecyclerView) bindings[19], (StatusBarView) bindings[9], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[21], (View) bindings[55], (View) bindings[52], (View) bindings[51], (View) bindings[54], (View) bindings[59]);

        //continue initialize the above view
        this.actionIcon4.setTag(null);
        // Clears the tags on these views so that no binding tag stays on them after mapping.
        this.bannerLayout.setTag(null);
        this.rightPanel.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rl4.setTag(null);
        this.cardLayout.setTag(null);
        this.label4.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it later.
        this.setRootTag(root);

        //listeners
        this.mClickCallback7 = new OnClickListener(this, 7);
        // Construction order has no effect. What ties a listener to an action is the number passed
        // here, which arrives as sourceId in _internalCallbackOnClick.
        this.mClickCallback6 = new OnClickListener(this, 6);
        this.mClickCallback1 = new OnClickListener(this, 1);
        this.mClickCallback8 = new OnClickListener(this, 8);
        this.mClickCallback2 = new OnClickListener(this, 2);
        this.mClickCallback3 = new OnClickListener(this, 3);
        this.mClickCallback5 = new OnClickListener(this, 5);
        this.mClickCallback4 = new OnClickListener(this, 4);

        // Sets flag 2 and requests a rebind. The executeBindings pass that follows is the one that
        // attaches the click listeners.
        this.invalidateAll();
    }


    /**
     * The model is stored before the flags are touched. Flag 1 is never tested by executeBindings,
     * so the rebind requested here leaves the listeners as they are. notifyPropertyChanged uses id
     * 4, the same id setVariable accepts for this model. Passing null makes every tap do nothing,
     * because each case checks for null.
     */
    @Override
    public void setViewModel(IxreRioView2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each case copies viewModel into a local once and calls through that copy, so a
     * setViewModel(null) between the check and the call cannot cause a NullPointerException. For
     * example, a tap on bannerLayout runs mClickCallback4, arrives here with sourceId 4 and calls
     * showGiftUnlocked. The tapped view in callbackArg_0 is never used. An id outside 1 to 8
     * matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Wired to actionIcon4 in executeBindings.
            case 1: {
                IxreRioView2 ixreRioViewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                if (ixreRioViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    ixreRioViewModel.dismissDialog();
                }
                break;
            }
            // Wired to label4 in executeBindings.
            case 2: {
                IxreRioView2 ixreRioViewModel1 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                if (ixreRioViewModel1 != null) {
                    viewModelJavaLangObjectNull2 = true;
                }
                if (viewModelJavaLangObjectNull2) {
                    ixreRioViewModel1.hideLoading();
                }
                break;
            }
            // Wired to rl2 in executeBindings.
            case 3: {
                IxreRioView2 ixreRioViewModel2 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                if (ixreRioViewModel2 != null) {
                    viewModelJavaLangObjectNull3 = true;
                }
                if (viewModelJavaLangObjectNull3) {
                    ixreRioViewModel2.showGiftError();
                }
                break;
            }
            // Wired to bannerLayout in executeBindings.
            case 4: {
                IxreRioView2 ixreRioViewModel3 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                if (ixreRioViewModel3 != null) {
                    viewModelJavaLangObjectNull4 = true;
                }
                if (viewModelJavaLangObjectNull4) {
                    ixreRioViewModel3.showGiftUnlocked();
                }
                break;
            }
            // Wired to rl1 in executeBindings.
            case 5: {
                IxreRioView2 ixreRioViewModel4 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                if (ixreRioViewModel4 != null) {
                    viewModelJavaLangObjectNull5 = true;
                }
                if (viewModelJavaLangObjectNull5) {
                    ixreRioViewModel4.showNoGift();
                }
                break;
            }
            // Wired to rl3 in executeBindings.
            case 6: {
                IxreRioView2 ixreRioViewModel5 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                if (ixreRioViewModel5 != null) {
                    viewModelJavaLangObjectNull6 = true;
                }
                if (viewModelJavaLangObjectNull6) {
                    ixreRioViewModel5.showRewardAnimation();
                }
                break;
            }
            // Wired to rl4 in executeBindings.
            case 7: {
                IxreRioView2 ixreRioViewModel6 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;
                if (ixreRioViewModel6 != null) {
                    viewModelJavaLangObjectNull7 = true;
                }
                if (viewModelJavaLangObjectNull7) {
                    ixreRioViewModel6.showLoading();
                }
                break;
            }
            // Wired to cardLayout in executeBindings.
            case 8: {
                IxreRioView2 ixreRioViewModel7 = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull8 = false;
                if (ixreRioViewModel7 != null) {
                    viewModelJavaLangObjectNull8 = true;
                }
                if (viewModelJavaLangObjectNull8) {
                    ixreRioViewModel7.showGiftList();
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and cleared inside the lock, and the work uses the copy outside it. A
     * setter that runs during binding therefore sets fresh bits and schedules another pass instead
     * of being lost. A pass with only flag 1 set does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            // The listener numbers do not follow view order; for example rl2 gets 3 and
            // label4 gets 2. Each number must match the onClick case the view should trigger.
            this.actionIcon4.setOnClickListener(this.mClickCallback1);
            this.bannerLayout.setOnClickListener(this.mClickCallback4);
            this.rl1.setOnClickListener(this.mClickCallback5);
            this.rl2.setOnClickListener(this.mClickCallback3);
            this.rl3.setOnClickListener(this.mClickCallback6);
            this.rl4.setOnClickListener(this.mClickCallback7);
            this.cardLayout.setOnClickListener(this.mClickCallback8);
            this.label4.setOnClickListener(this.mClickCallback2);
        }
    }

    /**
     * Returns true while any bit is still set, including flag 1, which executeBindings ignores,
     * until a pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so a pending flag 1 is dropped. Nothing is lost by this, because
     * executeBindings never acts on flag 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Id 4 goes to setViewModel and returns true. The cast throws ClassCastException for an object
     * of any other type, though null passes. Every other id returns false to tell the caller this
     * layout has no such variable.
     */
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

    /**
     * No observable fields are registered, since the count is 0 in the constructor, so there is
     * never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
