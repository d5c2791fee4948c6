package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import ap.Lazy;
import ap.LazyKt;
import ap.LazyThreadSafetyMode;
import ap.Unit;

import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent;
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote;
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.gson.Gson;

import cr.Subscribe;

import dc.InterstitialHelper;

import e.ActivityResultLauncher;

import eb.CoinsManager;

import fb.ActivityInstallBinding;

import hc.ActivityNavigator;
import hc.BannerViewKt;
import hc.CoroutineLaunches;
import hc.PaywallSource;
import hc.RewardDialogs;

import java.lang.reflect.Type;
import java.util.List;

import mo.TypeToken;

import na.LayoutRes;

import og.Analytics;

import op.Function0;

import org.greenrobot.eventbus.ThreadMode;

import pa.AdsHelper;
import pa.AdsManager;
import pa.BannerAdLoader;

import pp.Intrinsics;

import sd.AppFlow;
import sd.DialogHelper;
import sd.InstallCallbacks;
import sd.InstallViewModel;
import sd.TabsViewModel;

import ta.InstallPagerAdapter;

import vd.ThemePackFragment;
import vd.ThemePackHelper;

import vp.RangesKt;

import wb.PurchaseManager;

import wd.IconPackFragment;
import wd.IconPackHelper;

import xb.UnlockCallbacks;
import xb.UnlockController;

import xd.ThemeWidgetViewModel;

import yb.AdManager;

import app.network2.AppPrefs;

import yd.WidgetFragment;
import yd.WidgetUnlockHelper;

import zc.RemoteConfig;

import pb.LoadingCallbacks;
import pb.LoadingDialog;

import ac.RatingHelper;

import cc.InternetEvent;

/**
 * Install screen for the pack type stored in AppPrefs. Most setup and flow logic lives in AppFlow
 * and DialogHelper, which take this activity and share its public flags and getters.
 */
public final class InstallActivity
        extends BaseServiceActivity<ActivityInstallBinding>
        implements InstallCallbacks, UnlockCallbacks, LoadingCallbacks {
   /**
    * View models use LazyThreadSafetyMode.NONE, so they are not synchronized and must be first
    * read from the main thread.
    */
   public final Lazy installViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InstallViewModelProvider(this, null, new ScopeProviderOne(this), null));
   public final Lazy setupViewModel;
   public final Lazy tabsViewModel;
   public final Lazy pagerAdapter;
   public final Lazy themePackFragment;
   public final Lazy iconPackFragment;
   public final Lazy widgetFragment;
   public final Lazy themeWidgetViewModel;
   public final Lazy coinsManager;
   public final Lazy unlockController;
   public final Lazy ratingHelper;
   public final Lazy loadingDialog5;
   public final Lazy purchaseManager;
   public final Lazy adManager;
   public final Lazy adsHelper;
   public final Lazy dataStore;
   public final Lazy preferences;
   public final Lazy coinUnlockRemote;
   public final Lazy coolOfTimeReward;
   public final Lazy freeUnlockCount;
   public final Lazy discountCoins;
   public final Lazy coinsCount;
   public final Lazy tabOrder;
   public int selectedPosition;
   public final ActivityResultLauncher<Intent> resultLauncher;
   public final Lazy packType;
   public boolean isInitialized;
   public boolean isSetupFinished;
   /**
    * Null until setUnlockableContent is called.
    */
   public UnlockableContent unlockableContent;
   public boolean isActive;
   public boolean isUnlockChecked;

   public final InstallViewModel getInstallViewModel() {
      return (InstallViewModel) installViewModel.getValue();
   }

   @Override
   public int getLayoutId() {
      return LayoutRes.activity_install;
   }

   public final ThemeWidgetViewModel getThemeWidgetViewModel() {
      return (ThemeWidgetViewModel) themeWidgetViewModel.getValue();
   }

   public final WidgetFragment getWidgetFragment() {
      return (WidgetFragment) widgetFragment.getValue();
   }

   public final boolean isActive() {
      return isActive;
   }

   public final boolean isInitialized() {
      return isInitialized;
   }

   @Override
   public void onUnlockByPro() {
      PaywallsActivity.companion.start(this, PaywallSource.InstallActivityUnLockByPro);
      getUnlockController().dismiss();
   }

   public final void setUnlockChecked(boolean unlockChecked) {
      isUnlockChecked = unlockChecked;
   }

   public final void setActive(boolean active) {
      isActive = active;
   }

   public final void setInitialized(boolean initialized) {
      isInitialized = initialized;
   }

   public final void setSelectedPosition(int position) {
      selectedPosition = position;
   }

   public final void setUnlockableContent(UnlockableContent content) {
      unlockableContent = content;
   }

   @Override
   public void onUnlockRetry() {
      getUnlockController().dismiss();
   }

   public final void setSetupFinished(boolean setupFinished) {
      isSetupFinished = setupFinished;
   }

   @Override
   public void onBackClicked() {
      Analytics.INSTANCE.logEvent("InstallScr_Back_Clicked");
      AppFlow.handleBack(this);
   }

   @Override
   public void onCoinsClicked() {
      Analytics.INSTANCE.logEvent("InstallScr_ButtonCoin_Clicked");
      ActivityNavigator.openActivity(this, CoinsActivity.class, null, 2, null);
   }

   public final CoinUnlockRemote getCoinUnlockRemote() {
      return (CoinUnlockRemote) coinUnlockRemote.getValue();
   }

   public final int getCoolOfTimeReward() {
      return ((Number) coolOfTimeReward.getValue()).intValue();
   }

   public final RatingHelper getRatingHelper() {
      return (RatingHelper) ratingHelper.getValue();
   }

   public final LoadingDialog getLoadingDialog5() {
      return (LoadingDialog) loadingDialog5.getValue();
   }

   public final AdManager getAdManager() {
      return (AdManager) adManager.getValue();
   }

   @Override
   public void onProClicked() {
      Analytics.INSTANCE.logEvent("InstallScr_ButtonPro_Clicked");
      PaywallsActivity.companion.start(this, PaywallSource.InstallActivityButtonPremium);
   }

   public final PurchaseManager getPurchaseManager() {
      return (PurchaseManager) purchaseManager.getValue();
   }

   @Override
   public void onHomeClicked() {
      Analytics.INSTANCE.logEvent("InstallScr_ButtonHome_Clicked");
      InterstitialHelper.INSTANCE.finishAllScreens();
      this.finish();
   }

   public final UnlockController getUnlockController() {
      return (UnlockController) unlockController.getValue();
   }

   public final boolean isUnlockChecked() {
      return isUnlockChecked;
   }

   public final IconPackFragment getIconPackFragment() {
      return (IconPackFragment) iconPackFragment.getValue();
   }

   public final ThemePackFragment getThemePackFragment() {
      return (ThemePackFragment) themePackFragment.getValue();
   }

   public final ActivityResultLauncher<Intent> getResultLauncher() {
      return resultLauncher;
   }

   public final InstallTab getTabOrder() {
      return (InstallTab) tabOrder.getValue();
   }

   public final String getPackType() {
      return (String) packType.getValue();
   }

   public final TabsViewModel getTabsViewModel() {
      return (TabsViewModel) tabsViewModel.getValue();
   }

   @Override
   public void onBackPressed() {
      ChooseAppView chooseAppView = this.getBinding().chooseAppView;
      // 0 is View.VISIBLE. Back first closes an open app picker and only leaves the screen when no
      // picker is shown.
      if (chooseAppView.getVisibility() == 0) {
         ChooseAppView appView = this.getBinding().chooseAppView;
         BannerViewKt.hide(appView, false, 1, null);
      } else {
         AppFlow.handleBack(this);
      }
   }

   @Override
   public void onDestroy() {
      // Unsubscribe before releasing the helpers so no bus event reaches this activity after its
      // resources are gone. super.onDestroy runs last.
      this.unregisterEventBus();
      this.getPreferences().destroy();
      this.getAdsHelper().destroy();
      this.getBinding().chooseAppView.release();
      this.getRatingHelper().release();
      this.getAdManager().destroy();
      super.onDestroy();
   }

   /**
    * A FinishChange event on the bus closes this screen, delivered on the main thread.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onFinishChange(InterstitialHelper.FinishChange event) {
      this.finish();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageInternetEvent(InternetEvent event) {
      if (this.isActivityAlive()) {
         // Regaining the connection reloads data, hides the loading dialog and hands the event to
         // AppFlow.
         if (event.isConnected()) {
            DialogHelper.loadData(this);
            this.getLoadingDialog5().dismiss();
            AppFlow.onInternetConnected(this, event);
         } else {
            // Offline only shows the loading dialog; nothing is reloaded.
            this.getLoadingDialog5().show();
         }
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onPremiumChange(InterstitialHelper.PremiumChange event) {
      // The pack type picks which pages get the premium refresh. Any other value refreshes
      // nothing.
      String packType = this.getPackType();
      if (Intrinsics.areEqual(packType, "ICON_PACK")) {
         ThemePackHelper.onPremiumChanged(this.getThemePackFragment());
      } else if (Intrinsics.areEqual(packType, "THEME_PACK")) {
         IconPackHelper.onPremiumChanged(this.getIconPackFragment());
         this.getThemeWidgetViewModel().onPremiumChanged();
         this.getWidgetFragment().onPremiumChanged();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      CoroutineLaunches.launchDelayed(this, 0L, () -> resumeLoad(this), 1, null);
      // Pro users lose the premium button and banner, and the app-open ad is released. Everyone
      // else has the app-open ad loaded again on every resume.
      if (this.markUserAsPro()) {
         ProView premiumView = this.getBinding().btPremium;
         BannerViewKt.hide(premiumView, false, 1, null);
         CustomBannersView bannerView = this.getBinding().bannerView;
         BannerViewKt.hide(bannerView, false, 1, null);
         this.getAppOpenApplication().release();
      } else {
         this.getAppOpenApplication().load(this);
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Only gaining focus is acted on; losing it does nothing.
      if (hasFocus) {
         this.onFocusGained();
      }
   }

   @Override
   public void onUnlockPressed() {
      String packType = this.getPackType();
      if (Intrinsics.areEqual(packType, "ICON_PACK")) {
         // A coin unlock is attempted only while the pack is still locked.
         if (this.getThemePackFragment().isLocked()) {
            ThemePackHelper.unlockByCoin(this.getThemePackFragment());
         }
      } else if (Intrinsics.areEqual(packType, "THEME_PACK")) {
         // the page currently shown decides what gets unlocked
         List fragments = this.getPagerAdapter().getFragments();
         int position = this.getBinding().viewPager.getCurrentItem();
         // Assumes the adapter's fragment list is in pager order. A current item past the end of
         // the list would throw. Pages of any other type unlock nothing.
         Fragment fragment = (Fragment) fragments.get(position);
         if (fragment instanceof IconPackFragment) {
            Analytics.INSTANCE.logEvent("InstallScr_IC_Unlock_Coin_Clicked");
            IconPackHelper.unlockByCoin(this.getIconPackFragment());
         } else if (fragment instanceof WidgetFragment) {
            Analytics.INSTANCE.logEvent("InstallScr_Wid_Unlock_Coin_Clicked");
            WidgetUnlockHelper.unlockByCoin(this.getWidgetFragment());
         }
      }

   }

   public final int getDiscountCoins() {
      return ((Number) discountCoins.getValue()).intValue();
   }

   public final int getCoinsCount() {
      return ((Number) coinsCount.getValue()).intValue();
   }

   public final BannerAdLoader getPreferences() {
      return (BannerAdLoader) preferences.getValue();
   }

   public final AdsManager getDataStore() {
      return (AdsManager) dataStore.getValue();
   }

   public final AdsHelper getAdsHelper() {
      return (AdsHelper) adsHelper.getValue();
   }

   /**
    * The bus is registered first so events posted by the setup calls below reach this screen.
    * Setup runs in a fixed order: dialogs, ads, views, listeners, tabs, data, then the coin and
    * data observers.
    */
   @Override
   public void onStartAfterResume() {
      this.registerEventBus();
      Analytics.INSTANCE.logEvent("InstallScr_Show");
      DialogHelper.initDialogs(this);
      DialogHelper.initAds(this);
      AppFlow.initViews(this);
      AppFlow.initListeners(this);
      AppFlow.initTabs(this);
      DialogHelper.loadData(this);
      AppFlow.observeCoins(this);
      AppFlow.observeData(this);
   }

   public final InstallPagerAdapter getPagerAdapter() {
      return (InstallPagerAdapter) pagerAdapter.getValue();
   }

   public final int getSelectedPosition() {
      return selectedPosition;
   }

   public final int getFreeUnlockCount() {
      return ((Number) freeUnlockCount.getValue()).intValue();
   }

   public final UnlockableContent getUnlockableContent() {
      return unlockableContent;
   }

   public final boolean isSetupFinished() {
      return isSetupFinished;
   }

   public final CoinsManager getCoinsManager() {
      return (CoinsManager) coinsManager.getValue();
   }


   /**
    * Injected helpers use SYNCHRONIZED lazies. Remote config values are read once, on first
    * access, and kept for the life of the activity.
    */
   public InstallActivity() {
      this.setupViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SetupViewModelProvider(this, null, new ScopeProviderTwo(this), null));
      this.tabsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TabsViewModelProvider(this, null, new ScopeProviderThree(this), null));
      this.pagerAdapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstallPagerAdapterProvider(this, null, null));
      this.themePackFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemePackFragmentProvider(this, null, null));
      this.iconPackFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IconPackFragmentProvider(this, null, null));
      this.widgetFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetFragmentProvider(this, null, null));
      this.themeWidgetViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeWidgetViewModelProvider(this, null, null));
      this.coinsManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CoinsManagerProvider(this, null, null));
      this.unlockController = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UnlockControllerProvider(this, null, null));
      this.ratingHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RatingHelperProvider(this, null, null));
      this.loadingDialog5 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoadingDialogProvider(this, null, null));
      this.purchaseManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PurchaseManagerProvider(this, null, null));
      this.adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdManagerProvider(this, null, null));
      this.adsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdsHelperProvider(this, null, null));
      this.dataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdsManagerProvider(this, null, null));
      this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BannerAdLoaderProvider(this, null, null));
      this.coinUnlockRemote = LazyKt.lazy((Function0)(new Function0() {
         public final CoinUnlockRemote invoke() {
            return loadCoinUnlockRemote();
         }
      }));
      this.coolOfTimeReward = LazyKt.lazy((Function0)(new Function0() {
         public final Integer invoke() {
            return Integer.valueOf(loadCoolOfTimeReward());
         }
      }));
      this.freeUnlockCount = LazyKt.lazy((Function0)(new Function0() {
         public final Integer invoke() {
            return Integer.valueOf(loadFreeUnlockCount());
         }
      }));
      this.discountCoins = LazyKt.lazy((Function0)(new Function0() {
         public final Integer invoke() {
            return Integer.valueOf(loadIconUnlockCount());
         }
      }));
      this.coinsCount = LazyKt.lazy((Function0)(new Function0() {
         public final Integer invoke() {
            return Integer.valueOf(loadWallpaperDialogCount());
         }
      }));
      this.tabOrder = LazyKt.lazy((Function0)(new Function0() {
         public final InstallTab invoke() {
            return loadTabOrder();
         }
      }));
      // Result launchers must be registered before the activity is started, so this stays in the
      // constructor rather than moving into a lifecycle callback.
      this.resultLauncher = ActivityNavigator.registerForResult(this, result -> handleActivityResult(this, result));
      this.packType = LazyKt.lazy((Function0)(new Function0() {
         public final String invoke() {
            return loadPackType(InstallActivity.this);
         }
      }));
      // Both flags start true, and the setters let the delegated helpers change them.
      this.isInitialized = true;
      this.isActive = true;
   }

   /**
    * -1 is RESULT_OK. A successful child result is passed on to this screen's caller and the
    * screen closes. Cancel or any other code keeps it open.
    */
   public static final Unit handleActivityResult(InstallActivity activity, ActivityResult result) {
      if (result.getResultCode() == -1) {
         activity.setResult(-1);
         activity.finish();
      }

      return Unit.INSTANCE;
   }

   /**
    * The tab order comes from the install_tab_order remote string, and InstallTab.Companion.parse
    * turns it into the tab layout.
    */
   public static final InstallTab loadTabOrder() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      String tabOrder = RemoteConfig.getString(config, "install_tab_order", null, 2, null);
      return InstallTab.Companion.parse(tabOrder);
   }

   public static final String loadPackType(InstallActivity activity) {
      return AppPrefs.getGetInstallType(activity);
   }

   /**
    * Clamped to 1..1000, so a remote 0 or a negative value gives 1, 5000 gives 1000, and 40 stays
    * 40. The result is kept in discountCoins.
    */
   public static final int loadIconUnlockCount() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      return RangesKt.coerceIn(RemoteConfig.getInt(config, "show_count_icon_unlock_dialog", 0, 2, null), 1, 1000);
   }

   /**
    * Uses the same 1..1000 clamp, so -3 becomes 1. The result is kept in coinsCount.
    */
   public static final int loadWallpaperDialogCount() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      return RangesKt.coerceIn(RemoteConfig.getInt(config, "show_count_set_wallpaper_success_dialog", 0, 2, null), 1, 1000);
   }

   /**
    * Called with the connectivity check's result after a reward. Online repeats the reconnect path
    * with a connected InternetEvent built here; offline shows the no-internet dialog.
    */
   public static final Unit onAdResult(InstallActivity activity, boolean connected) {
      if (connected) {
         activity.getLoadingDialog5().dismiss();
         DialogHelper.loadData(activity);
         AppFlow.onInternetConnected(activity, new InternetEvent(true));
      } else {
         RewardDialogs.showNoInternet(activity);
      }

      return Unit.INSTANCE;
   }

   @Override
   public void onAdRewarded() {
      // A rewarded ad is acted on only after connectivity is checked.
      RewardDialogs.checkInternet(this, connected -> onAdResult(this, (Boolean) connected));
   }



   public static final Unit resumeLoad(InstallActivity activity) {
      BaseServiceActivity.refresh(activity, false, null, 2, null);
      return Unit.INSTANCE;
   }

   /**
    * Not clamped, unlike the dialog counts. A zero or negative remote value passes through
    * unchanged.
    */
   public static final int loadFreeUnlockCount() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      return RemoteConfig.getInt(config, "unlock_icons_for_free", 0, 2, null);
   }

   /**
    * Starts from a default CoinUnlockRemote and replaces it only with a non-null parse result. The
    * coinUnlockRemote lazy caches whichever comes out.
    */
   private static final CoinUnlockRemote loadCoinUnlockRemote() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      String json = RemoteConfig.getString(config, "test_coin_unlock_and_buy_coin", null, 2, null);
      Object result = new CoinUnlockRemote(0, 0, 0, 0, null, null, null, 127, null);

      CoinUnlockRemote coinUnlockRemote;
      try {
         Type type = (new TypeToken<CoinUnlockRemote>() {
         }).getType();
         Gson gson = new Gson();
         Object parsed = gson.fromJson(json, type);
         // Gson returns null for a null input, so the default also survives that case.
         if (parsed != null) {
            result = parsed;
         }
      } catch (Exception e) {
         // missing or malformed config keeps the defaults
      }

      coinUnlockRemote = (CoinUnlockRemote) result;
      return coinUnlockRemote;
   }

   /**
    * Not clamped; the remote integer is returned as is.
    */
   public static final int loadCoolOfTimeReward() {
      RemoteConfig config = RemoteConfig.INSTANCE;
      return RemoteConfig.getInt(config, "cool_of_time_reward_install", 0, 2, null);
   }
}
