/*
 * Runs the install screen: view models, fragments, ad, billing and dialog helpers come from Koin
 * through lazy provider objects, tuning numbers come from remote config on first read, and most UI
 * work is handed to AppFlow and DialogHelper. Setup happens in onStartAfterResume, which registers
 * for bus events and builds dialogs, ads, views, tabs and observers; onDestroy undoes the
 * registration and releases ads and helpers. Premium-upgrade and unlock handling branch on the
 * stored pack type, 'ICON_PACK' or 'THEME_PACK', to choose which fragment and helper to act on,
 * and do nothing for any other value.
 */
package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent;
import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

import app.events.EventPoster;
import app.events2.AppEvents;

import androidx.activity.result.ActivityResultLauncher;

import app.dao.UserInfoDao;

import databinding.MainContentBinding;

import com.obrinex.iconchanger.theme.widget.extensions.ActivityKt;
import app.util.ViewUtils2;
import app.util.PaywallSource;
import hc.RewardDialogs;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.resources.LayoutRes;

import analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil;
import admanager.AdsManager;
import ads.BannerAdManager;

import kotlin.jvm.internal.Intrinsics;

import sd.AppFlow;
import sd.DialogHelper;
import sd.InstallCallbacks;
import sd.TabsViewModel;

import com.obrinex.iconchanger.theme.widget.base.PagerAdapter;

import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragment;
import vd.ThemePackHelper;

import kotlin.ranges.RangesKt;

import billing.BillingManager;

import wd.IconPackHelper;

import xb.UnlockCallbacks;
import xb.UnlockController;

import xd.ThemeWidgetViewModel;


import app.network2.AppPrefs;

import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet.WidgetInstallFragment;
import yd.WidgetUnlockHelper;

import remoteconfig.RemoteConfigReader;

import pb.LoadingCallbacks;
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading;

import ac.RatingHelper;

import events.InternetEvent;

public final class InstallActivity
        extends BaseServiceActivity<MainContentBinding>
        implements InstallCallbacks, UnlockCallbacks, LoadingCallbacks {
   /**
    * View-model lazies use NONE, meaning no locking, so read them on the main thread only.
    * ScopeProviderOne makes this activity the ViewModelStore owner, so the InstallViewModel comes
    * from the activity's own store.
    */
   public final Lazy installViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InstallViewModelProvider(this, null, new ScopeProviderOne(this), null));
   public final Lazy setupViewModel;
   public final Lazy tabsViewModel;
   public final Lazy pagerAdapter;
   public final Lazy themePackFragment;
   public final Lazy iconPackFragment;
   public final Lazy widgetFragment;
   public final Lazy themeWidgetViewModel;
   /**
    * Filled by CoinsManagerProvider, which resolves UserInfoDao.
    */
   public final Lazy userInfoDao;
   public final Lazy unlockController;
   public final Lazy ratingHelper;
   public final Lazy loadingDialog5;
   public final Lazy purchaseManager;
   /**
    * adManager and adsManager both resolve AdsManager through separate providers; onDestroy calls
    * destroy only through adManager.
    */
   public final Lazy adManager;
   public final Lazy adsHelper;
   public final Lazy adsManager;
   public final Lazy bannerAdManager;
   public final Lazy coinUnlockRemote;
   public final Lazy coolOfTimeReward;
   public final Lazy freeUnlockCount;
   /**
    * Backed by loadIconUnlockCount, so it holds show_count_icon_unlock_dialog clamped to 1..1000.
    */
   public final Lazy discountCoins;
   /**
    * Backed by loadWallpaperDialogCount, so it holds show_count_set_wallpaper_success_dialog
    * clamped to 1..1000.
    */
   public final Lazy coinsCount;
   public final Lazy tabOrder;
   /**
    * Index of the selected tab; it is 0 until setSelectedPosition is called.
    */
   public int selectedPosition;
   public final ActivityResultLauncher<Intent> resultLauncher;
   /**
    * Read from AppPrefs on first access; onPremiumChange and onUnlockPressed compare it with
    * 'ICON_PACK' and 'THEME_PACK'.
    */
   public final Lazy packType;
   /**
    * isInitialized and isActive start true from the constructor; isSetupFinished and
    * isUnlockChecked start false.
    */
   public boolean isInitialized;
   public boolean isSetupFinished;
   /**
    * Null until setUnlockableContent is called.
    */
   public UnlockableContent unlockableContent;
   public boolean isActive;
   public boolean isUnlockChecked;

   /* install: the icon page's app picker (AppLocalActivity) and its apply step (RalvaLiaFragment) */
   public final ActivityResultLauncher<Intent> launcherApps = ActivityKt.createResultLauncher(this, result -> onAppPicked(this, result));

   /**
    * -1 is Activity.RESULT_OK. A cancelled picker, a null data Intent or a missing
    * 'extra_result_data' extra leaves state untouched; otherwise the raw string goes to
    * InstallViewModel.getAppInfoTargetDataFromIntent. Returns Unit to the launcher lambda.
    */
   public static final Unit onAppPicked(InstallActivity activity, ActivityResult result) {
      Intent data = result.getData();
      if (result.getResultCode() == -1 && data != null && data.getStringExtra("extra_result_data") != null) {
         activity.getInstallViewModel().getAppInfoTargetDataFromIntent(data.getStringExtra("extra_result_data"));
      }
      return Unit.INSTANCE;
   }

   /**
    * Only forwards the icons to AppFlow.showShortcutSuccess; this method makes no ad call itself.
    */
   public final void showInterAdActionApplyIcon(List<IconImage> iconImages) {
      AppFlow.showShortcutSuccess(this, iconImages);
   }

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

   public final WidgetInstallFragment getWidgetFragment() {
      return (WidgetInstallFragment) widgetFragment.getValue();
   }

   public final boolean isActive() {
      return isActive;
   }

   public final boolean isInitialized() {
      return isInitialized;
   }

   /**
    * Opens the paywall and dismisses the unlock controller right away, without waiting for the
    * paywall's outcome.
    */
   @Override
   public void onUnlockByPro() {
      PaywallsActivity.Companion.start(this, PaywallSource.InstallActivityUnLockByPro);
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

   /**
    * Retry only closes the unlock controller; no unlock is attempted here.
    */
   @Override
   public void onUnlockRetry() {
      getUnlockController().dismiss();
   }

   public final void setSetupFinished(boolean setupFinished) {
      isSetupFinished = setupFinished;
   }

   /**
    * Same fallback as onBackPressed, but without the check for the app picker overlay.
    */
   @Override
   public void onBackClicked() {
      AnalyticsHelper.INSTANCE.logEvent("InstallScr_Back_Clicked");
      AppFlow.handleBack(this);
   }

   @Override
   public void onCoinsClicked() {
      AnalyticsHelper.INSTANCE.logEvent("InstallScr_ButtonCoin_Clicked");
      startActivity(new Intent(this, CoinsActivity.class));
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

   public final DialogLoading getLoadingDialog5() {
      return (DialogLoading) loadingDialog5.getValue();
   }

   public final AdsManager getAdManager() {
      return (AdsManager) adManager.getValue();
   }

   @Override
   public void onProClicked() {
      AnalyticsHelper.INSTANCE.logEvent("InstallScr_ButtonPro_Clicked");
      PaywallsActivity.Companion.start(this, PaywallSource.InstallActivityButtonPremium);
   }

   public final BillingManager getPurchaseManager() {
      return (BillingManager) purchaseManager.getValue();
   }

   /**
    * Posts FinishChangeEvent, the type onFinishChange handles, so any other subscriber to that
    * event is notified too, then finishes this activity directly.
    */
   @Override
   public void onHomeClicked() {
      AnalyticsHelper.INSTANCE.logEvent("InstallScr_ButtonHome_Clicked");
      EventPoster.INSTANCE.post(new AppEvents.FinishChangeEvent());
      this.finish();
   }

   public final UnlockController getUnlockController() {
      return (UnlockController) unlockController.getValue();
   }

   public final boolean isUnlockChecked() {
      return isUnlockChecked;
   }

   public final RalvaLiaFragment getIconPackFragment() {
      return (RalvaLiaFragment) iconPackFragment.getValue();
   }

   public final RalvaLiaFragment getThemePackFragment() {
      return (RalvaLiaFragment) themePackFragment.getValue();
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

   /**
    * Visibility 0 is View.VISIBLE: while the app picker overlay is shown, back only hides it;
    * otherwise AppFlow.handleBack decides. super.onBackPressed is never called, so leaving the
    * screen is up to handleBack.
    */
   @Override
   public void onBackPressed() {
      ChooseAppView chooseAppView = this.getBinding().chooseAppView;
      if (chooseAppView.getVisibility() == 0) {
         ChooseAppView appView = this.getBinding().chooseAppView;
         ViewUtils2.INSTANCE.hide(appView);
      } else {
         AppFlow.handleBack(this);
      }
   }

   /**
    * Unregisters from the bus first so no MAIN-thread handler runs during teardown. Each getter
    * here forces its lazy, so helpers that were never used are created just to be released.
    */
   @Override
   public void onDestroy() {
      this.unregisterEventBus();
      this.getBannerAdManager().destroyAds();
      this.getAdsHelper().destroyAd();
      this.getBinding().chooseAppView.clearListeners();
      this.getRatingHelper().release();
      this.getAdManager().destroy();
      super.onDestroy();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onFinishChange(AppEvents.FinishChangeEvent event) {
      this.finish();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageInternetEvent(InternetEvent event) {
      // Events that arrive while isActivityAlive is false are dropped.
      if (this.isActivityAlive()) {
         if (event.isConnected()) {
            // On reconnect the data reload runs before the loading dialog closes and before
            // AppFlow sees the event; while offline the dialog is shown, and both this handler and
            // onAdResult dismiss it once connected.
            DialogHelper.loadData(this);
            this.getLoadingDialog5().dismiss();
            AppFlow.onInternetConnected(this, event);
         } else {
            this.getLoadingDialog5().show();
         }
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onPremiumChange(AppEvents.UserUpgradedToPro event) {
      // 'ICON_PACK' refreshes the theme-pack fragment through ThemePackHelper; 'THEME_PACK'
      // refreshes the icon-pack fragment, the theme widget view model and the widget fragment; any
      // other pack type ignores the upgrade.
      String packType = this.getPackType();
      if (Intrinsics.areEqual(packType, "ICON_PACK")) {
         ThemePackHelper.onPremiumChanged(this.getThemePackFragment());
      } else if (Intrinsics.areEqual(packType, "THEME_PACK")) {
         IconPackHelper.onPremiumChanged(this.getIconPackFragment());
         this.getThemeWidgetViewModel().onPremiumChanged();
         WidgetUnlockHelper.onPremiumChanged(this.getWidgetFragment());
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // startServiceIfNeeded is scheduled through ActivityKt.delay with zero delay instead of
      // being called inline.
      ActivityKt.delay(this, 0L, () -> resumeLoad(this));
      // Runs on every resume, including returns from PaywallsActivity: when markUserAsPro returns
      // true, the pro and banner views are hidden and getAppOpenApplication() is reset; otherwise
      // it is prepared.
      if (this.markUserAsPro()) {
         ProView premiumView = this.getBinding().proView;
         ViewUtils2.INSTANCE.hide(premiumView);
         CustomBannersView bannerView = this.getBinding().bannersView;
         ViewUtils2.INSTANCE.hide(bannerView);
         this.getAppOpenApplication().reset();
      } else {
         this.getAppOpenApplication().prepare();
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Insets are reapplied only when focus is gained, not when it is lost.
      if (hasFocus) {
         this.configureInsets();
      }
   }

   @Override
   public void onUnlockPressed() {
      // 'ICON_PACK' spends coins on the theme-pack fragment only while ThemePackHelper reports it
      // locked; 'THEME_PACK' goes by the visible page; other pack types do nothing.
      String packType = this.getPackType();
      if (Intrinsics.areEqual(packType, "ICON_PACK")) {
         if (ThemePackHelper.isLocked(this.getThemePackFragment())) {
            ThemePackHelper.unlockByCoin(this.getThemePackFragment());
         }
      } else if (Intrinsics.areEqual(packType, "THEME_PACK")) {
         // the page currently shown decides what gets unlocked
         List fragments = this.getPagerAdapter().getFragments();
         // Assumes getFragments() lists pages in view-pager order; a current item beyond the list
         // throws IndexOutOfBoundsException.
         int position = this.getBinding().viewPager.getCurrentItem();
         Fragment fragment = (Fragment) fragments.get(position);
         // The check is on the page's type, but the unlock goes to the iconPackFragment lazy
         // rather than to the page object itself; page types other than these two are ignored.
         if (fragment instanceof RalvaLiaFragment) {
            AnalyticsHelper.INSTANCE.logEvent("InstallScr_IC_Unlock_Coin_Clicked");
            IconPackHelper.unlockByCoin(this.getIconPackFragment());
         } else if (fragment instanceof WidgetInstallFragment) {
            AnalyticsHelper.INSTANCE.logEvent("InstallScr_Wid_Unlock_Coin_Clicked");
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

   public final BannerAdManager getBannerAdManager() {
      return (BannerAdManager) bannerAdManager.getValue();
   }

   public final AdsManager getAdsManager() {
      return (AdsManager) adsManager.getValue();
   }

   public final InterstitialUtil getAdsHelper() {
      return (InterstitialUtil) adsHelper.getValue();
   }

   /**
    * Registers for bus events before any other setup; the matching unregister is in onDestroy.
    * DialogHelper.loadData also reruns on reconnect and after a connected rewarded-ad check.
    */
   @Override
   public void onStartAfterResume() {
      this.registerEventBus();
      AnalyticsHelper.INSTANCE.logEvent("InstallScr_Show");
      DialogHelper.initDialogs(this);
      DialogHelper.initAds(this);
      AppFlow.initViews(this);
      AppFlow.initListeners(this);
      AppFlow.initTabs(this);
      DialogHelper.loadData(this);
      AppFlow.observeCoins(this);
      AppFlow.observeData(this);
   }

   public final PagerAdapter getPagerAdapter() {
      return (PagerAdapter) pagerAdapter.getValue();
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

   public final UserInfoDao getUserInfoDao() {
      return (UserInfoDao) userInfoDao.getValue();
   }


   /**
    * The field initializers for installViewModel and launcherApps run before this body. The lazies
    * are only created here; each provider runs on the first call to its getter. The body ends by
    * marking the activity initialized and active.
    */
   public InstallActivity() {
      this.setupViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SetupViewModelProvider(this, null, new ScopeProviderTwo(this), null));
      this.tabsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TabsViewModelProvider(this, null, new ScopeProviderThree(this), null));
      this.pagerAdapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstallPagerAdapterProvider(this, null, null));
      this.themePackFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemePackFragmentProvider(this, null, null));
      this.iconPackFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IconPackFragmentProvider(this, null, null));
      this.widgetFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetFragmentProvider(this, null, null));
      this.themeWidgetViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeWidgetViewModelProvider(this, null, null));
      this.userInfoDao = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CoinsManagerProvider(this, null, null));
      this.unlockController = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UnlockControllerProvider(this, null, null));
      this.ratingHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RatingHelperProvider(this, null, null));
      this.loadingDialog5 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoadingDialogProvider(this, null, null));
      this.purchaseManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PurchaseManagerProvider(this, null, null));
      this.adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdManagerProvider(this, null, null));
      this.adsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdsHelperProvider(this, null, null));
      this.adsManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdsManagerProvider(this, null, null));
      this.bannerAdManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BannerAdLoaderProvider(this, null, null));
      // LazyKt.lazy without a mode is SYNCHRONIZED. Each value below is computed once per activity
      // instance, so remote-config changes fetched later are not seen until the activity is
      // recreated.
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
      this.resultLauncher = ActivityKt.createResultLauncher(this, result -> handleActivityResult(this, result));
      this.packType = LazyKt.lazy((Function0)(new Function0() {
         public final String invoke() {
            return loadPackType(InstallActivity.this);
         }
      }));
      this.isInitialized = true;
      this.isActive = true;
   }

   /**
    * RESULT_OK (-1) from the launched screen is passed on to this activity's caller, and this
    * activity finishes; any other code, such as RESULT_CANCELED, keeps it open.
    */
   public static final Unit handleActivityResult(InstallActivity activity, ActivityResult result) {
      if (result.getResultCode() == -1) {
         activity.setResult(-1);
         activity.finish();
      }

      return Unit.INSTANCE;
   }

   public static final InstallTab loadTabOrder() {
      // The raw config string goes to InstallTab.Companion.parse, whose result getTabOrder
      // returns.
      String tabOrder = RemoteConfigReader.INSTANCE.getString("install_tab_order", "");
      return InstallTab.Companion.parse(tabOrder);
   }

   public static final String loadPackType(InstallActivity activity) {
      return AppPrefs.getGetInstallType(activity);
   }

   public static final int loadIconUnlockCount() {
      // Clamped to 1..1000: a value of 0, the passed default, becomes 1; 5000 becomes 1000; 7
      // stays 7.
      return RangesKt.coerceIn(RemoteConfigReader.INSTANCE.getInt("show_count_icon_unlock_dialog", 0), 1, 1000);
   }

   public static final int loadWallpaperDialogCount() {
      // Same 1..1000 clamp as loadIconUnlockCount, applied to
      // show_count_set_wallpaper_success_dialog.
      return RangesKt.coerceIn(RemoteConfigReader.INSTANCE.getInt("show_count_set_wallpaper_success_dialog", 0), 1, 1000);
   }

   /**
    * When connected, closes the loading dialog, reloads data and hands AppFlow a synthetic
    * InternetEvent(true). These are the same steps as onMessageInternetEvent, except the dialog
    * closes first. When not connected, shows the no-internet dialog instead.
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

   /**
    * After a reward, connectivity is checked before anything reloads; the callback's value is
    * unboxed as a Boolean into onAdResult.
    */
   @Override
   public void onAdRewarded() {
      RewardDialogs.checkInternet(this, connected -> onAdResult(this, (Boolean) connected));
   }



   /**
    * Runs from the zero-delay task scheduled in onResume.
    */
   public static final Unit resumeLoad(InstallActivity activity) {
      activity.startServiceIfNeeded(false, null);
      return Unit.INSTANCE;
   }

   /**
    * Unlike the count readers, this value is not clamped: 0 or negative config values pass through
    * unchanged.
    */
   public static final int loadFreeUnlockCount() {
      return RemoteConfigReader.INSTANCE.getInt("unlock_icons_for_free", 0);
   }

   /**
    * Never returns null: result starts as a default-constructed CoinUnlockRemote and is replaced
    * only when Gson yields a non-null object.
    */
   private static final CoinUnlockRemote loadCoinUnlockRemote() {
      String json = RemoteConfigReader.INSTANCE.getString("test_coin_unlock_and_buy_coin", "");
      Object result = new CoinUnlockRemote();

      CoinUnlockRemote coinUnlockRemote;
      try {
         // The anonymous TypeToken subclass captures CoinUnlockRemote as the target Type for Gson.
         Type type = (new TypeToken<CoinUnlockRemote>() {
         }).getType();
         Gson gson = new Gson();
         Object parsed = gson.fromJson(json, type);
         if (parsed != null) {
            result = parsed;
         }
      } catch (Exception e) {
         // missing or malformed config keeps the defaults
      }

      coinUnlockRemote = (CoinUnlockRemote) result;
      return coinUnlockRemote;
   }

   public static final int loadCoolOfTimeReward() {
      // Read raw with 0 as the default, and used through getCoolOfTimeReward.
      return RemoteConfigReader.INSTANCE.getInt("cool_of_time_reward_install", 0);
   }
}
