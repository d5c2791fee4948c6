/*
 * Runs the pack install screen: it hosts ZenvaRixPackInstallFragment, banner and rewarded ads,
 * coin and premium unlocks, and navigation to the paywall and coins screens. Every dependency is
 * lazy and is built on its first getter call. Two ViewModels come from ViewModelProviders keyed to
 * this activity, seven services come from its Koin scope, and the coin unlock settings come from
 * remote config JSON. onCreate joins the EventBus and onDestroy leaves it, so connectivity and
 * premium events reach the main-thread handlers in between. onStartAfterResume runs the
 * ZenvaRixInstallActivityExKt setup steps, onResume shows or strips ads by premium state, and most
 * button callbacks log an analytics event before acting.
 */
package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import ads.BannerAdManager;
import ads.RewardedAdManager;

import analytics.AnalyticsHelper;

import com.obrinex.iconchanger.theme.widget.R;

import app.dao.UserInfoDao;

import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote;
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom;
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.gson.Gson;

import remoteconfig.RemoteConfigReader;

import core.CoinUnlocker;
import app.zallator.ZenvaRixInstallActivityExKt;
import app.zallator.ZenvaRixPackInstallFragment;
import app.flag.BoolValue;
import core.PremiumManager;

import databinding.MainContentBinding;

import events.InternetEvent;

import screens.install.InstalledAppsViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import interstitial.InterstitialHelper;
import app.events.EventPoster;
import app.events2.AppEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xb.UnlockCallbacks;
import xb.UnlockController;

import com.obrinex.iconchanger.theme.widget.extensions.ActivityKt;
import hc.RewardDialogs;
import app.util.PaywallSource;
import app.util.ViewUtils2;

import app.coins.CoinsViewModel;
import sd.InstallCallbacks;
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel;

public final class ZenvaRixInstallActivity extends BaseServiceActivity<MainContentBinding> implements InstallCallbacks, UnlockCallbacks {
    /**
     * Starts false and changes only through setInstallStarted; no method of this class sets it
     * directly.
     */
    public boolean installStarted;
    /**
     * Starts at 0 and changes only through setSelectedIndex.
     */
    public int selectedIndex;
    public final Lazy mainViewModel;
    public final Lazy coinsViewModel;
    public final Lazy premiumManager;
    public final Lazy userInfoDao;
    public final Lazy installAppViewModel;
    private final Lazy loadingDialog;
    public final Lazy preferenceStore;
    public final Lazy rewardedAdManager;
    public final Lazy bannerAdLoader;
    public final Lazy coinUnlockRemote;
    /**
     * Starts as an empty map keyed by Integer; no method of this class reads or fills it.
     */
    public HashMap<Integer, ProductDetailsCustom> productDetails;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /* The DIY pack's page, its unlock prompt and the counters that the steps in ZenvaRixInstallActivityExKt keep. */
    public final ZenvaRixPackInstallFragment zenvaRixFragment = new ZenvaRixPackInstallFragment();
    /**
     * Built with this activity as its callbacks. onUnlockByPro and onUnlockRetry both dismiss it.
     */
    public final UnlockController unlockController = new UnlockController(this);
    public int coinCount;
    public boolean isAppsLoaded;

    public ZenvaRixInstallActivity() {
        ActivityViewModelOwnerInit mainOwner = new ActivityViewModelOwnerInit(this);
        // NONE takes no lock, so the two ViewModel lazies must be read from one thread.
        // ViewModelProvider.get is itself a main-thread call.
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        mainViewModel = LazyKt.lazy(noneMode, new MainViewModelLazy(this, null, mainOwner, null));
        CoinsViewModelOwnerInit coinsOwner = new CoinsViewModelOwnerInit(this);
        coinsViewModel = LazyKt.lazy(noneMode, new CoinsViewModelLazy(this, null, coinsOwner, null));
        // The Koin lazies lock, so concurrent first reads from two threads still keep a single
        // resolved instance.
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        premiumManager = LazyKt.lazy(synchronizedMode, new KoinLazyRPremium(this, null, null));
        userInfoDao = LazyKt.lazy(synchronizedMode, new KoinLazyCoinManager(this, null, null));
        installAppViewModel = LazyKt.lazy(synchronizedMode, new KoinLazyInstallAppViewModel(this, null, null));
        loadingDialog = LazyKt.lazy(synchronizedMode, new KoinLazyLoadingDialog(this, null, null));
        preferenceStore = LazyKt.lazy(synchronizedMode, new KoinLazyPreferenceStore(this, null, null));
        rewardedAdManager = LazyKt.lazy(synchronizedMode, new KoinLazyNativeAdController(this, null, null));
        bannerAdLoader = LazyKt.lazy(synchronizedMode, new KoinLazyInstallAdController(this, null, null));
        // The default lazy mode is synchronized, so the remote config is parsed once, on the first
        // getCoinUnlockRemote call. Later remote config updates are not seen by this activity
        // instance.
        coinUnlockRemote = LazyKt.lazy(() -> parseCoinUnlockRemote());
        productDetails = new HashMap<>();
        ZenvaRixInstallActivity activity = this;
        resultLauncher = ActivityKt.createResultLauncher(this, result -> onInstallResult(activity, result));
    }

    /**
     * Reads the remote config string with an empty fallback and decodes it with Gson through the
     * type token. A null decode keeps the default CoinUnlockRemote, just as an exception does.
     */
    public static final CoinUnlockRemote parseCoinUnlockRemote() {
        String json = RemoteConfigReader.INSTANCE.getString("test_coin_unlock_and_buy_coin", "");
        Object result = new CoinUnlockRemote();
        try {
            Type type = new CoinUnlockRemoteTypeToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                result = parsed;
            }
        } catch (Exception ignored) {
            // Invalid remote config keeps the default values.
        }
        return (CoinUnlockRemote) result;
    }

    /**
     * RESULT_OK (-1) from the launched screen is passed on as this activity's own result, and the
     * activity then finishes. Any other code, such as RESULT_CANCELED (0), leaves the screen open.
     */
    public static final Unit onInstallResult(ZenvaRixInstallActivity activity, ActivityResult it) {
        if (it.getResultCode() == -1) {
            activity.setResult(-1);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback for the check started by onRetryClicked. The connected path matches
     * onMessageInternetEvent, but on failure it shows the no-internet dialog instead of the
     * loading dialog.
     */
    public static final Unit onInternetChecked(ZenvaRixInstallActivity activity, boolean connected) {
        if (connected) {
            activity.getLoadingDialog().dismiss();
            activity.getMainViewModel().getIconPackDataFromPref(activity);
            // The value is true because this branch runs only when a connection was found.
            ZenvaRixInstallActivityExKt.forwardEvent(activity, new BoolValue(true));
        } else {
            RewardDialogs.showNoInternet(activity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_install;
    }

    @Override
    public void onUnlockByPro() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Unlock_Pro_Clicked");
        // The paywall is started with the unlock-by-pro source, and only then is the unlock prompt
        // dismissed.
        PaywallsActivity.Companion.start(this, PaywallSource.InstallActivityUnLockByPro);
        unlockController.dismiss();
    }

    public void onRetryClicked() {
        ZenvaRixInstallActivity activity = this;
        // The checker hands back a boxed Boolean, which the lambda unboxes before calling
        // onInternetChecked.
        RewardDialogs.checkInternet(this, connected -> onInternetChecked(activity, (boolean) connected));
    }

    @Override
    public void onUnlockRetry() {
        unlockController.dismiss();
    }

    /**
     * Each getter below forces its lazy on the first call. For the Koin-backed lazies, that call
     * is where a missing definition throws.
     */
    public final CoinUnlockRemote getCoinUnlockRemote() {
        return (CoinUnlockRemote) coinUnlockRemote.getValue();
    }

    public final InstalledAppsViewModel getInstallAppViewModel() {
        return (InstalledAppsViewModel) installAppViewModel.getValue();
    }

    public final PremiumManager getPremiumManager() {
        return (PremiumManager) premiumManager.getValue();
    }

    public final boolean isInstallStarted() {
        return installStarted;
    }

    public final ActivityResultLauncher<Intent> getResultLauncher() {
        return resultLauncher;
    }

    public final CoinsViewModel getCoinsViewModel() {
        return (CoinsViewModel) coinsViewModel.getValue();
    }

    @Override
    public void onBackClicked() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Back_Clicked");
        finish();
    }

    public final BannerAdManager getBannerAdLoader() {
        return (BannerAdManager) bannerAdLoader.getValue();
    }

    @Override
    public void onCoinsClicked() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Coin_Clicked");
        startActivity(new Intent(this, CoinsActivity.class));
    }

    public final RewardedAdManager getRewardedAdManager() {
        return (RewardedAdManager) rewardedAdManager.getValue();
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final UserInfoDao getUserInfoDao() {
        return (UserInfoDao) userInfoDao.getValue();
    }

    public final InstallViewModel getMainViewModel() {
        return (InstallViewModel) mainViewModel.getValue();
    }

    @Override
    public void onProClicked() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Pro_Clicked");
        PaywallsActivity.Companion.start(this, PaywallSource.InstallActivityButtonPremium);
    }

    @Override
    public void onHomeClicked() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Home_Clicked");
        // Other subscribers receive FinishChangeEvent through EventPoster, and then this activity
        // closes itself.
        EventPoster.INSTANCE.post(new AppEvents.FinishChangeEvent());
        finish();
    }

    public final void setInstallStarted(boolean installStarted) {
        this.installStarted = installStarted;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBackPressed() {
        // Close the app chooser first before leaving the screen.
        View view = getBinding().chooseAppView;
        // 0 is View.VISIBLE. A GONE or INVISIBLE chooser lets back close the screen.
        if (view.getVisibility() == 0) {
            ChooseAppView chooseAppView = getBinding().chooseAppView;
            ViewUtils2.INSTANCE.hide(chooseAppView);
            return;
        }
        // finish() is called directly rather than super.onBackPressed(), so the base class's back
        // handling does not run.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration here pairs with unregisterEventBus in onDestroy, so both subscribers get
        // events for the activity's whole life, not just while it is visible.
        // onMessageInternetEvent applies its own resumed check.
        registerEventBus();
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Show");
    }

    @Override
    public void onDestroy() {
        // The bus is unregistered first so that no event arrives while ads and chooser listeners
        // are being released. Reading the ad getters here resolves those managers if they were
        // never used before, and super.onDestroy() runs last.
        unregisterEventBus();
        getBannerAdLoader().destroyAds();
        getRewardedAdManager().destroyAds();
        getBinding().chooseAppView.clearListeners();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageInternetEvent(InternetEvent event) {
        // Events that arrive while the screen is not resumed are dropped, not queued. A reconnect
        // seen in the background therefore does not reload data when the user returns.
        if (!isScreenResumed()) {
            return;
        }
        if (event.isConnected()) {
            getLoadingDialog().dismiss();
            getMainViewModel().getIconPackDataFromPref(this);
            // event.isConnected() is always true on this branch.
            ZenvaRixInstallActivityExKt.forwardEvent(this, new BoolValue(event.isConnected()));
            return;
        }
        // Without a connection the loading dialog stays up until a later connected event or a
        // successful retry dismisses it.
        getLoadingDialog().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPremiumChange(InterstitialHelper.PremiumChanged event) {
        // The event's contents are not read; it only triggers onPremiumChanged.
        getPremiumManager().onPremiumChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is re-evaluated on every resume. Premium gained elsewhere hides the banner and pro
        // button and frees banner ads when the user comes back.
        if (markUserAsPro()) {
            CustomBannersView bannerView = getBinding().bannersView;
            ViewUtils2.INSTANCE.hide(bannerView);
            ProView btPremium = getBinding().proView;
            ViewUtils2.INSTANCE.hide(btPremium);
            getBannerAdLoader().destroyAds();
            return;
        }
        // For non-pro users, showBanner is called again on every resume with the shared
        // BannerAdManager.
        getBinding().bannersView.showBanner(getBannerAdLoader());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs each time the window regains focus, not only the first time.
            configureInsets();
        }
    }

    @Override
    public void onUnlockPressed() {
        AnalyticsHelper.INSTANCE.logEvent("ZallaTorScr_IC_Unlock_Coin_Clicked");
        // When isUnlockAvailable() is false the press is only logged; nothing is unlocked and this
        // method shows no message.
        if (getPremiumManager().isUnlockAvailable()) {
            CoinUnlocker.unlockByCoin(getPremiumManager());
        }
    }

    @Override
    public void onStartAfterResume() {
        // Each time this hook runs, the ZenvaRixInstallActivityExKt steps execute in this order,
        // and startServiceIfNeeded(false, null) follows them all.
        ZenvaRixInstallActivityExKt.initFragmentContainer(this);
        ZenvaRixInstallActivityExKt.bindBanner(this);
        ZenvaRixInstallActivityExKt.setupCoinCounter(this);
        ZenvaRixInstallActivityExKt.observeViewModel(this);
        ZenvaRixInstallActivityExKt.loadAds(this);
        startServiceIfNeeded(false, null);
    }
}
