/*
 * Binds a settings screen whose taps are routed to a SettingActions model. The constructor maps 30
 * view slots, hands most of them to the parent and creates ten click listeners numbered 1 to 10; a
 * full rebind attaches them to the rows and containers and sets the corner radius of three cards.
 * Each tap calls _internalCallbackOnClick with its listener's number, which reads the current
 * model and calls the matching action. setSettings only stores the model, because it is read at
 * tap time rather than copied into views.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.BannerProSettingView;
import com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import settings.ui.SettingActions;
import app.resources.ViewIds;
import ui.sdp.SdpDimens;
public class SettingsBinding2 extends SettingsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        // Only slots 14 to 29 have an id entry here; slots 0 to 13 are views without one, still
        // counted in the 30 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bannerProSettingView, 14);
        sViewsWithIds.put(ViewIds.tvYourLibrary, 15);
        sViewsWithIds.put(ViewIds.view, 16);
        sViewsWithIds.put(ViewIds.appCompatImageView2, 17);
        sViewsWithIds.put(ViewIds.tvHistory, 18);
        sViewsWithIds.put(ViewIds.tvHelpCenter, 19);
        sViewsWithIds.put(ViewIds.tvHowToIcon, 20);
        sViewsWithIds.put(ViewIds.tvGeneralSetting, 21);
        sViewsWithIds.put(ViewIds.tvFollowUs, 22);
        sViewsWithIds.put(ViewIds.appCompatImageView4, 23);
        sViewsWithIds.put(ViewIds.appCompatTextView2, 24);
        sViewsWithIds.put(ViewIds.tvFacebookLink, 25);
        sViewsWithIds.put(ViewIds.linearLayoutCompat5, 26);
        sViewsWithIds.put(ViewIds.appCompatImageView5, 27);
        sViewsWithIds.put(ViewIds.appCompatTextView4, 28);
        sViewsWithIds.put(ViewIds.tvTikTokLink, 29);
    }

    // pending rebind bits: 0x1 settings changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat containerLayout;
    // listeners
    public final android.view.View.OnClickListener mOnClick5;
    public final android.view.View.OnClickListener mOnClick3;
    public final android.view.View.OnClickListener mOnClick1;
    public final android.view.View.OnClickListener mOnClick10;
    public final android.view.View.OnClickListener mOnClick8;
    public final android.view.View.OnClickListener mOnClick6;
    public final android.view.View.OnClickListener mOnClick4;
    public final android.view.View.OnClickListener mOnClick2;
    public final android.view.View.OnClickListener mOnClick9;
    public final android.view.View.OnClickListener mOnClick7;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count: indexes 0 to 13 plus the 16 id-mapped views at 14 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters; many share a
        // type, so a swap compiles but wires the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[27]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[28]
                , (BannerProSettingView) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (LinearLayoutCompat) bindings[11]
                , (RoundedConstrainLayout) bindings[12]
                , (RoundedConstrainLayout) bindings[5]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (ConstraintLayout) bindings[26]
                , (LinearLayoutCompat) bindings[8]
                , (RoundedConstrainLayout) bindings[1]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[15]
                , (View) bindings[16]
        );
        // The tags of the views this binding keeps are cleared before setRootTag attaches the
        // binding to root.
        this.layoutRoot.setTag(null);
        this.rowOne.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowEight.setTag(null);
        // scrollView (slot 0) and containerLayout (slot 4) are held in this class rather than in
        // the parent.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[4];
        this.containerLayout.setTag(null);
        this.cardThree.setTag(null);
        setRootTag(root);
        // listeners
        mOnClick5 = new OnClickListener(this, 5);
        mOnClick3 = new OnClickListener(this, 3);
        mOnClick1 = new OnClickListener(this, 1);
        mOnClick10 = new OnClickListener(this, 10);
        mOnClick8 = new OnClickListener(this, 8);
        mOnClick6 = new OnClickListener(this, 6);
        mOnClick4 = new OnClickListener(this, 4);
        mOnClick2 = new OnClickListener(this, 2);
        mOnClick9 = new OnClickListener(this, 9);
        mOnClick7 = new OnClickListener(this, 7);
        // The first rebind is requested only after all ten listeners are assigned, since
        // executeBindings attaches them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is 0x2; assigning it also clears a pending 0x1 from setSettings, which
            // executeBindings ignores anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSettings(SettingActions model) {
        this.mSettings = model;
        synchronized (this) {
            // Bit 0x1 is set, but no branch of executeBindings tests it; a new model takes effect
            // because the click callback reads mSettings on each tap.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable accepts for the settings variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and radii are applied only on a full rebind (0x2), so after setSettings alone
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views are paired with source ids here: for example rowSix gets listener 4, so a tap
            // on it reaches case 4 and calls onFeedbackClick.
            this.layoutRoot.setOnClickListener(mOnClick10);
            this.rowOne.setOnClickListener(mOnClick9);
            // The _20sdp dimension is read in pixels through getDimension and used as the corner
            // radius; cardTwo and cardThree get the same value.
            this.cardOne.setRadius(cardOne.getResources().getDimension(SdpDimens._20sdp));
            this.cardTwo.setRadius(cardTwo.getResources().getDimension(SdpDimens._20sdp));
            this.rowTwo.setOnClickListener(mOnClick7);
            this.rowThree.setOnClickListener(mOnClick8);
            this.rowFour.setOnClickListener(mOnClick1);
            this.rowFive.setOnClickListener(mOnClick2);
            this.rowSix.setOnClickListener(mOnClick4);
            this.rowSeven.setOnClickListener(mOnClick5);
            this.rowEight.setOnClickListener(mOnClick6);
            this.containerLayout.setOnClickListener(mOnClick3);
            this.cardThree.setRadius(cardThree.getResources().getDimension(SdpDimens._20sdp));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // settings
        SettingActions settings = this.mSettings;
        // sourceId is the number given to the listener: a tap on layoutRoot gives 10 and calls
        // shareApp. Any other number outside 1 to 10 matches no case and does nothing, and each
        // case drops the tap while no settings model is set.
        switch (sourceId) {
            case 1: {

                if (settings != null) {
                    settings.onTutorialThemeClick();
                }
                break;
            }
            case 2: {

                if (settings != null) {
                    settings.onTutorialIconClick();
                }
                break;
            }
            case 3: {

                if (settings != null) {
                    settings.onTutorialWidgetClick();
                }
                break;
            }
            case 4: {

                if (settings != null) {
                    settings.onFeedbackClick();
                }
                break;
            }
            case 5: {

                if (settings != null) {
                    settings.onUpdateClick();
                }
                break;
            }
            case 6: {

                if (settings != null) {
                    settings.onPolicyClick();
                }
                break;
            }
            case 7: {

                if (settings != null) {
                    settings.onAdConsentClick();
                }
                break;
            }
            case 8: {

                if (settings != null) {
                    settings.onSubscriptionClick();
                }
                break;
            }
            case 9: {

                if (settings != null) {
                    settings.onConsentClick();
                }
                break;
            }
            case 10: {

                if (settings != null) {
                    settings.shareApp();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 (settings) is accepted; any other id returns false without changing state.
        if (4 == variableId) {
            setSettings((SettingActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
