/*
 * Holds typed references to the views of R.layout.activity_premium that other code reaches
 * directly: image and text views for a yearly and a monthly choice, the csYear and csMonthly
 * containers, a buy text, a close image, a loading FrameLayout, a StatusBarView and a VideoView.
 * Every field is final and assigned once from views a subclass has already looked up, so the
 * holder cannot be repointed after construction. Instances come from the static inflate and bind
 * factories, which all pass the same layout id to ViewDataBinding. A PremiumListener is then
 * supplied through setListener, implemented by the concrete subclass, and read back through
 * getListener.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.premium.PremiumListener;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

public abstract class ActivityPremiumBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView13;

    @NonNull
    public final AppCompatImageView appCompatImageView15;

    @NonNull
    public final AppCompatTextView appCompatTextView30;

    @NonNull
    public final AppCompatTextView appCompatTextView37;

    @NonNull
    public final AppCompatTextView appCompatTextView9;

    /**
     * One of the four views the concrete binding attaches a click proxy to; a click reaches
     * PremiumListener.onBackClicked.
     */
    @NonNull
    public final AppCompatImageView btClose;

    /**
     * Receives a click proxy in the concrete binding; its clicks reach onMonthlyClicked, while
     * csYear's reach onYearlyClicked.
     */
    @NonNull
    public final ConstraintLayout csMonthly;

    @NonNull
    public final ConstraintLayout csYear;

    @NonNull
    public final AppCompatImageView ivBg1;

    @NonNull
    public final AppCompatImageView ivBg2;

    @NonNull
    public final AppCompatImageView ivMonthRadio;

    @NonNull
    public final AppCompatImageView ivYearRadio;

    @NonNull
    public final ConstraintLayout layoutContentPurchase;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final AppCompatTextView tvBillYear;

    /**
     * Clicks on this view reach PremiumListener.onBuyClicked through the concrete binding.
     */
    @NonNull
    public final AppCompatTextView tvBuy;

    @NonNull
    public final AppCompatTextView tvMonthCurrency;

    @NonNull
    public final AppCompatTextView tvMonthPrice;

    @NonNull
    public final AppCompatTextView tvSalePrice;

    @NonNull
    public final AppCompatTextView tvYearCurrency;

    @NonNull
    public final AppCompatTextView tvYearPrice;

    @NonNull
    public final AppCompatTextView tvYearTitle;

    @NonNull
    public final VideoView videoView;

    /**
     * Set by the subclass's setListener and returned by getListener; null until a listener is
     * supplied, in which case clicks are ignored.
     */
    @Bindable
    protected PremiumListener mListener;

    /**
     * The 24 views are stored exactly as passed; the subclass is responsible for casting each slot
     * to the declared type, and a wrong slot fails there with a ClassCastException rather than
     * here.
     */
    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView13, AppCompatImageView appCompatImageView15,
            AppCompatTextView appCompatTextView30, AppCompatTextView appCompatTextView37,
            AppCompatTextView appCompatTextView9, AppCompatImageView btClose,
            ConstraintLayout csMonthly, ConstraintLayout csYear, AppCompatImageView ivBg1,
            AppCompatImageView ivBg2, AppCompatImageView ivMonthRadio,
            AppCompatImageView ivYearRadio, ConstraintLayout layoutContentPurchase,
            FrameLayout layoutLoading, StatusBarView statusBarView, AppCompatTextView tvBillYear,
            AppCompatTextView tvBuy, AppCompatTextView tvMonthCurrency,
            AppCompatTextView tvMonthPrice, AppCompatTextView tvSalePrice,
            AppCompatTextView tvYearCurrency, AppCompatTextView tvYearPrice,
            AppCompatTextView tvYearTitle, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatTextView30 = appCompatTextView30;
        this.appCompatTextView37 = appCompatTextView37;
        this.appCompatTextView9 = appCompatTextView9;
        this.btClose = btClose;
        this.csMonthly = csMonthly;
        this.csYear = csYear;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivMonthRadio = ivMonthRadio;
        this.ivYearRadio = ivYearRadio;
        this.layoutContentPurchase = layoutContentPurchase;
        this.layoutLoading = layoutLoading;
        this.statusBarView = statusBarView;
        this.tvBillYear = tvBillYear;
        this.tvBuy = tvBuy;
        this.tvMonthCurrency = tvMonthCurrency;
        this.tvMonthPrice = tvMonthPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvYearCurrency = tvYearCurrency;
        this.tvYearPrice = tvYearPrice;
        this.tvYearTitle = tvYearTitle;
        this.videoView = videoView;
    }

    /**
     * Implementations must keep the value in mListener, since getListener and the click routing
     * read that field.
     */
    public abstract void setListener(@Nullable PremiumListener listener);

    @Nullable
    public PremiumListener getListener() {
        return mListener;
    }

    /**
     * Inflates activity_premium with the default binding component; attachToRoot decides whether
     * the new root is added to root or root only supplies layout params.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Core of the attached variant; inflateInternal performs the inflation through the binding
     * library and returns the instance cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned binding's root is detached and must be placed in a
     * hierarchy by the caller.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false for parent and attach, making this the detached counterpart of the
     * four-argument overload.
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
    }

    /**
     * Binds to a view that already exists instead of inflating; the view is expected to be the
     * root of activity_premium.
     */
    public static ActivityPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
    }
}
