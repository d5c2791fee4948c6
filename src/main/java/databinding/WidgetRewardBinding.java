/*
 * Binds the reward widget screen and routes nine view clicks to the current model, a LorsaVelView.
 * mapBindings fills a 27-slot array. Slot 0 is the root, slots 1 to 9 are the views given click
 * listeners, and slots 10 to 26 come from viewsWithIds. The constructor builds one OnClickListener
 * per source id from 1 to 9, with this binding as the Listener, and then calls invalidateAll. That
 * sets the 0x2 dirty bit, which makes executeBindings attach those listeners.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import lorsavel.LorsaVelView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetRewardBinding extends ThemeBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers start at 10 because slots 1 to 9 hold the clickable views. The highest slot,
     * 26, must stay below the count of 27 given to mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.csRoot, 10);
        viewsWithIds.put(ViewIds.statusBarView, 11);
        viewsWithIds.put(ViewIds.groupContentFirst, 12);
        viewsWithIds.put(ViewIds.groupSuccess, 13);
        viewsWithIds.put(ViewIds.appCompatTextView25, 14);
        viewsWithIds.put(ViewIds.csCoins, 15);
        viewsWithIds.put(ViewIds.ivTotalCoins, 16);
        viewsWithIds.put(ViewIds.tvTotalCoins, 17);
        viewsWithIds.put(ViewIds.ivGuideTouch, 18);
        viewsWithIds.put(ViewIds.viewDecorBottom, 19);
        viewsWithIds.put(ViewIds.lottieConfetti, 20);
        viewsWithIds.put(ViewIds.appCompatImageView19, 21);
        viewsWithIds.put(ViewIds.tvInstallState, 22);
        viewsWithIds.put(ViewIds.crWidgetPreview, 23);
        viewsWithIds.put(ViewIds.ivWidgetPreview, 24);
        viewsWithIds.put(ViewIds.bannerView, 25);
        viewsWithIds.put(ViewIds.viewLock, 26);
    }

    public final RelativeLayout rootLayout;
    /**
     * Each listener's number is its source id; for example, clickListener5 is built with id 5.
     * They are attached in a different order, so the name gives the id, not the view.
     */
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener7;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation, and only 0x2 has an effect in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WidgetRewardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, includedLayouts, viewsWithIds));
    }

    @Override
    public void setModel(LorsaVelView model) {
        this.model = model;
        synchronized (this) {
            // Sets only 0x1, which executeBindings never tests. For example, after the first pass
            // the flags go from 0 to 0x1, and the next pass clears them without touching any
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read once into a local so that every branch sees the same model. A null
        // model makes any click do nothing, and because the model is read at click time, a new
        // model needs no rebind.
        LorsaVelView ui = this.model;
        // An id outside 1 to 9 matches no case and is ignored.
        switch (sourceId) {
            // Each id matches the listener built with the same number. For example, id 1 comes
            // from clickListener1, which is attached to iconView1 and calls showLoading.
            case 1:
                if (ui != null) {
                    ui.showLoading();
                }
                break;
            case 2:
                if (ui != null) {
                    ui.showPremiumBadge();
                }
                break;
            case 3:
                if (ui != null) {
                    ui.hideCoinBadge();
                }
                break;
            case 4:
                if (ui != null) {
                    ui.loadBannerAd();
                }
                break;
            case 5:
                if (ui != null) {
                    ui.hideLoading();
                }
                break;
            case 6:
                if (ui != null) {
                    ui.closeScreen();
                }
                break;
            case 7:
                if (ui != null) {
                    ui.refreshPreview();
                }
                break;
            case 8:
                if (ui != null) {
                    ui.showPlaceholder();
                }
                break;
            case 9:
                if (ui != null) {
                    ui.hidePlaceholder();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while bindings run sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, as it is after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.subtitleView.setOnClickListener(this.clickListener8);
            this.frameLayout.setOnClickListener(this.clickListener3);
            this.actionsLayout.setOnClickListener(this.clickListener9);
            this.proView.setOnClickListener(this.clickListener2);
            this.iconView1.setOnClickListener(this.clickListener1);
            this.iconView2.setOnClickListener(this.clickListener7);
            this.iconView3.setOnClickListener(this.clickListener4);
            this.buttonsLayout.setOnClickListener(this.clickListener6);
            this.labelView1.setOnClickListener(this.clickListener5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public WidgetRewardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the ThemeBaseBinding parameter order, not slot order. Slot 21 comes
        // first, and root slot 0 is kept in this class instead of being passed.
        super(
                dataBindingComponent,
                view,
                0,
                (AppCompatImageView) objArr[21],
                (AppCompatTextView) objArr[14],
                (CustomBannersView) objArr[25],
                (AppCompatTextView) objArr[8],
                (FrameLayout) objArr[3],
                (LinearLayoutCompat) objArr[9],
                (ProView) objArr[2],
                (CardView) objArr[23],
                (ConstraintLayout) objArr[15],
                (ConstraintLayout) objArr[10],
                (Group) objArr[12],
                (Group) objArr[13],
                (AppCompatImageView) objArr[1],
                (AppCompatImageView) objArr[7],
                (LottieAnimationView) objArr[18],
                (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[16],
                (AppCompatImageView) objArr[24],
                (LinearLayoutCompat) objArr[6],
                (LottieAnimationView) objArr[20],
                (StatusBarView) objArr[11],
                (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[22],
                (AppCompatTextView) objArr[17],
                (AppCompatImageView) objArr[19],
                (RelativeLayout) objArr[26]);
        this.subtitleView.setTag(null);
        this.frameLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.proView.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.buttonsLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.labelView1.setTag(null);
        setRootTag(view);
        // Created before the final invalidateAll, so the listener fields are set by the time any
        // binding pass reads them.
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener8 = new OnClickListener(this, 8);
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener9 = new OnClickListener(this, 9);
        this.clickListener7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, cast to LorsaVelView, and any other id returns false. A
        // value of another type throws ClassCastException.
        if (4 == variableId) {
            setModel((LorsaVelView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }
}
