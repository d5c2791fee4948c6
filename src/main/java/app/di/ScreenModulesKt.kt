package app.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ads.BannerAdManager
import ads.InterstitialAdManager
import app.network.NetworkDataSource
import app.wallpaper.WallpaperHelper
import app.wallpaper3.InstalledAppsLoader
import app.wallpaper3.SafeRequestPinWidget
import app.wallpaper3.SafeRequestShortcut
import screens.install.InstalledAppsViewModel as WallpaperViewModel
import screens.install.InstalledAppsViewModel
import app.widget.template.BannerRepository
import app.widget.template.EventRepository
import app.widget.template.IconRepository
import app.widget.template.InstalledAppsRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetInfoRepository
import app.widget.template.WidgetRepository
import app.widget2.WidgetPinner
import app.storage.WidgetImageStorage
import app.iconlist2.IconListAdapter
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.shortcut.ui.ShortcutAdapter
import app.dialog2.LoadingDialog
import ui.base.FragmentListAdapter
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog
import ui.wallpaper.WallpaperOptionsDialog
import app.ui.widgetdialog.ChooseWidgetDialog
import app.ui.widgetdialog.WidgetChooserDialog
import receiver.shortcut.ShortcutReceiver
import shortcut.ShortcutHelperV2
import app.widget.template2.NetworkViewModel
import offline.AssetOfflineManager
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity as ShortcutPackSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.success.icon.IconsSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.success.wallpaper.WallpaperSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.success.widget.WidgetSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.pack.WidgetPackSuccessActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.success.theme.WidgetVelvoTiaActivity
import com.obrinex.iconchanger.theme.widget.screens.shortcut.PaywallZenvaRixSuccessActivity

/**
 * Parameters passed to get are accepted but never read. The result depends only on what the scope
 * resolves, and the same holds for every factory below.
 */
public fun Scope.createWidgetRepository(params: ParametersHolder): InstalledAppsRepository =
  InstalledAppsRepository(get<InstalledAppsLoader>())

public fun Scope.createPreferences(params: ParametersHolder): ShortcutHelperV2 =
  ShortcutHelperV2(get<Context>(), get<ShortcutReceiver>())

// Definitions scoped to each success screen.
public val screenModule: Module = module {
  // Every entry here is a factory, viewModel or fragment definition, so nothing is shared. Each
  // get builds a new object, and two consumers in one scope never receive the same dialog,
  // repository or data source. Lookups run lazily at get time, so the order of entries within a
  // scope has no effect.
  scope<WidgetVelvoTiaActivity> {
    factory { createStatsTracker(it) }
    factory { createLocaleHelper(it) }
    factory { createBackupHelper(it) }
    factory { createIconPackLoader(it) }
    factory { createUpdateChecker(it) }
    factory { createAdRewardHandler(it) }
    factory { createWidgetEventTracker(it) }
    factory { createDeepLinkTracker(it) }
    // Resolving this builds five repositories, and each gets its own NetworkDataSource. One
    // NetworkViewModel therefore means 5 NetworkDataSource instances. The viewModel lambda runs
    // only when the owner holds no stored instance, so a recreated activity gets the existing view
    // model back.
    viewModel { createOnboardingViewModel(it) }
  }
  scope<WidgetPackSuccessActivity> {
    factory { createSessionHandler(it) }
    factory { createContextHelper(it) }
    factory { createStorageHelper(it) }
    factory { createNavigationController(it) }
    factory { createAdManager(it) }
    factory { createRewardManager(it) }
    factory { createShopManager(it) }
    factory { createEventTracker(it) }
    factory { createCrashReporter(it) }
    // All five repositories this view model needs are declared in this scope. If one is removed,
    // that lookup falls outside the scope, and a missing binding fails only when get runs, not
    // when the module loads.
    viewModel { createSuccessViewModel(it) }
    factory { createImageLoader(it) }
    factory { createShareHelper(it) }
    factory { createWidgetUpdater(it) }
  }
  // The DIY success paywall's own interstitial (it loads and destroys it).
  scope<PaywallZenvaRixSuccessActivity> {
    factory { InterstitialAdManager(androidContext()) }
  }
  scope<ShortcutPackSuccessActivity> {
    factory { createSuccessTracker(it) }
    factory { createCacheManager(it) }
    factory { createFileHelper(it) }
    factory { createWidgetStore(it) }
    factory { createPackInstaller(it) }
    factory { createThemeInstaller(it) }
    factory { createWallpaperInstaller(it) }
    factory { createUsageTracker(it) }
    factory { createLicenseChecker(it) }
    // Same wiring as the first scope: one resolution builds 5 repositories and 5 NetworkDataSource
    // instances.
    viewModel { createHomeViewModel(it) }
  }
  scope<VelvoTiaActivity> {
    factory { createSessionStats(it) }
    factory { createSettingsHelper(it) }
    factory { createBannerLoader(it) }
    factory { createPurchaseTracker(it) }
    factory { createConfigLoader(it) }
    factory { createSyncTracker(it) }
    factory { createRatingTracker(it) }
    viewModel { createDetailViewModel(it) }
    viewModel { createDialogViewModel(it) }
    // Fragment definitions let the Koin fragment factory instantiate these classes, so a new
    // fragment object is built each time one is requested.
    fragment { createFeedbackHelper(it) }
    fragment { createHintHelper(it) }
    factory { createTrackingHelper(it) }
    factory { createFragmentNavigator(it) }
    // Because this scope declares AssetOfflineManager, the Theme, Icon and Widget repositories
    // here each receive a fresh one. One NetworkViewModel in this scope builds 3 of them.
    factory { createReviewManager(it) }
  }
  scope<WallpaperSuccessActivity> {
    viewModel { createSplashViewModel(it) }
    fragment { createRatingHelper(it) }
    fragment { createPromptHelper(it) }
    factory { createLinkHelper(it) }
    factory { createMenuHelper(it) }
    factory { createWidgetSyncHelper(it) }
    factory { createToolbarHelper(it) }
    factory { createPremiumHelper(it) }
    factory { createPremiumChecker(it) }
    factory { createWidgetDataStore(it) }
    factory { createWidgetCache(it) }
    factory { createWidgetConfigurator(it) }
    factory { createWidgetRepository(it) }
    factory { createPreferences(it) }
    factory { createWidgetPresenter(it) }
    // WallpaperViewModel takes its InstalledAppsRepository from createWidgetRepository in this
    // same scope.
    viewModel { createWidgetOptionsViewModel(it) }
  }
  scope<WidgetSuccessActivity> {
    viewModel { createWidgetViewModel(it) }
    fragment { createAppearanceHelper(it) }
    fragment { createSearchHelper(it) }
    factory { createSortHelper(it) }
    factory { createDialogHelper(it) }
    factory { createCacheHelper(it) }
    factory { createActivityHelper(it) }
    factory { createPermissionHelper(it) }
    factory { createNotificationHelper(it) }
    factory { createThemeLoader(it) }
    factory { createRequestHandler(it) }
    factory { createSettingsStore(it) }
    factory { createWidgetPackPresenter(it) }
    factory { createIconLoader(it) }
    factory { createWidgetBinder(it) }
    // InstalledAppsViewModel takes its InstalledAppsRepository from createRequestHandler in this
    // scope.
    viewModel { createMainViewModel(it) }
  }
  // The icons success screen takes what the widget success scope builds for it (pages, chooser
  // dialog, widget pin request, wallpaper sheet).
  scope<IconsSuccessActivity> {
    viewModel { createWidgetViewModel(it) }
    fragment { createAppearanceHelper(it) }
    fragment { createSearchHelper(it) }
    factory { createDialogHelper(it) }
    factory { createCacheHelper(it) }
    factory { createActivityHelper(it) }
    factory { createPermissionHelper(it) }
    factory { createNotificationHelper(it) }
    factory { createThemeLoader(it) }
    factory { createIconLoader(it) }
    factory { createWidgetBinder(it) }
    // The applied icons page's list (Success2Fragment.adapter).
    factory { createSortHelper(it) }
  }
}

/**
 * The dialogs and ShortcutHelperV2 come from the calling scope. The WallpaperSuccessActivity scope
 * declares all three, so this lookup resolves there.
 */
public fun Scope.createWidgetPresenter(params: ParametersHolder): SafeRequestShortcut =
  SafeRequestShortcut(get<AppCompatActivity>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>(), get<ShortcutHelperV2>())

public fun Scope.createSessionHandler(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

public fun Scope.createWidgetOptionsViewModel(params: ParametersHolder): WallpaperViewModel =
  WallpaperViewModel(get<InstalledAppsRepository>())

/**
 * The ad manager is given the application context, not the activity, so it does not hold on to the
 * screen that owns the scope.
 */
public fun Scope.createContextHelper(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

public fun Scope.createWidgetViewModel(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

public fun Scope.createStorageHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createAppearanceHelper(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

/**
 * FragmentListAdapter is built inline because this scope declares none. BaseActivity and
 * FragmentActivity must both resolve in the calling scope.
 */
public fun Scope.createNavigationController(params: ParametersHolder): ChooseWidgetDialog =
  ChooseWidgetDialog(get<BaseActivity<*>>(),
    FragmentListAdapter(get<FragmentActivity>()))

public fun Scope.createSearchHelper(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

public fun Scope.createAdManager(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createSortHelper(params: ParametersHolder): ShortcutAdapter = ShortcutAdapter()

public fun Scope.createRewardManager(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createDialogHelper(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

public fun Scope.createShopManager(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createCacheHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createEventTracker(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

/**
 * BaseActivity must resolve in the calling scope, or Koin throws when this dialog is requested.
 */
public fun Scope.createActivityHelper(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

public fun Scope.createCrashReporter(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createPermissionHelper(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

public fun Scope.createSuccessViewModel(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createNotificationHelper(params: ParametersHolder): WallpaperHelper =
  WallpaperHelper(get<Context>())

public fun Scope.createImageLoader(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

public fun Scope.createThemeLoader(params: ParametersHolder): WallpaperOptionsDialog =
  WallpaperOptionsDialog(get<BaseActivity<*>>())

public fun Scope.createShareHelper(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

public fun Scope.createRequestHandler(params: ParametersHolder): InstalledAppsRepository =
  InstalledAppsRepository(get<InstalledAppsLoader>())

/**
 * The LoadingDialog and ShortcutPermissionDialog are constructed here rather than fetched. Edits
 * to createImageLoader or createShareHelper therefore do not reach this widget request. This scope
 * declares no WidgetInfoRepository, so that object is built inline as well, with its own
 * WidgetImageStorage.
 */
public fun Scope.createWidgetUpdater(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>()),
    LoadingDialog(get<BaseActivity<*>>()),
    ShortcutPermissionDialog(get<BaseActivity<*>>()))

public fun Scope.createSettingsStore(params: ParametersHolder): ShortcutHelperV2 =
  ShortcutHelperV2(get<Context>(), get<ShortcutReceiver>())

public fun Scope.createSuccessTracker(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

/**
 * The dialogs come from createActivityHelper and createPermissionHelper, and ShortcutHelperV2
 * comes from createSettingsStore, all in the WidgetSuccessActivity scope.
 */
public fun Scope.createWidgetPackPresenter(params: ParametersHolder): SafeRequestShortcut =
  SafeRequestShortcut(get<AppCompatActivity>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>(), get<ShortcutHelperV2>())

public fun Scope.createCacheManager(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

/**
 * FragmentListAdapter comes from this scope's createDialogHelper, so each chooser dialog gets its
 * own adapter.
 */
public fun Scope.createIconLoader(params: ParametersHolder): WidgetChooserDialog =
  WidgetChooserDialog(get<AppCompatActivity>(), get<FragmentListAdapter>())

public fun Scope.createFileHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

/**
 * Here the dialogs come from this scope's createActivityHelper and createPermissionHelper
 * factories. WidgetInfoRepository is built inline because the scope declares none.
 */
public fun Scope.createWidgetBinder(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>()),
    get<LoadingDialog>(),
    get<ShortcutPermissionDialog>())

public fun Scope.createWidgetStore(params: ParametersHolder): IconListAdapter =
  IconListAdapter(get<Context>())

public fun Scope.createMainViewModel(params: ParametersHolder): InstalledAppsViewModel =
  InstalledAppsViewModel(get<InstalledAppsRepository>())

public fun Scope.createPackInstaller(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createStatsTracker(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

public fun Scope.createThemeInstaller(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createLocaleHelper(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

public fun Scope.createWallpaperInstaller(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createBackupHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createUsageTracker(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createIconPackLoader(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createLicenseChecker(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createUpdateChecker(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createHomeViewModel(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createAdRewardHandler(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createSessionStats(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

public fun Scope.createWidgetEventTracker(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createSettingsHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createDeepLinkTracker(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createBannerLoader(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createOnboardingViewModel(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createPurchaseTracker(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createConfigLoader(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createSyncTracker(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createRatingTracker(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createDetailViewModel(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createDialogViewModel(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

public fun Scope.createFeedbackHelper(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

public fun Scope.createHintHelper(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

public fun Scope.createTrackingHelper(params: ParametersHolder): ShortcutAdapter =
  ShortcutAdapter()

public fun Scope.createFragmentNavigator(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

/**
 * androidApplication() requires Koin to have been started with an Android context. Without it,
 * every lookup of this definition throws.
 */
public fun Scope.createReviewManager(params: ParametersHolder): AssetOfflineManager =
  AssetOfflineManager(androidApplication())

public fun Scope.createSplashViewModel(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

public fun Scope.createRatingHelper(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

public fun Scope.createPromptHelper(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

public fun Scope.createLinkHelper(params: ParametersHolder): ShortcutAdapter =
  ShortcutAdapter()

public fun Scope.createMenuHelper(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

public fun Scope.createWidgetSyncHelper(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

/**
 * FragmentListAdapter comes from createMenuHelper in the WallpaperSuccessActivity scope.
 */
public fun Scope.createToolbarHelper(params: ParametersHolder): WidgetChooserDialog =
  WidgetChooserDialog(get<AppCompatActivity>(), get<FragmentListAdapter>())

public fun Scope.createPremiumHelper(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

public fun Scope.createPremiumChecker(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

public fun Scope.createWidgetDataStore(params: ParametersHolder): WidgetImageStorage =
  WidgetImageStorage(get<Context>())

/**
 * This builds its own WidgetImageStorage instead of going through createWidgetDataStore, so the
 * storage it holds is never the one handed out by that factory.
 */
public fun Scope.createWidgetCache(params: ParametersHolder): WidgetInfoRepository =
  WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>())

/**
 * WidgetInfoRepository comes from createWidgetCache in this scope. Any change to how that
 * repository is built applies here too, unlike the inline construction used by the other
 * pin-widget factories.
 */
public fun Scope.createWidgetConfigurator(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    get<WidgetInfoRepository>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>())
