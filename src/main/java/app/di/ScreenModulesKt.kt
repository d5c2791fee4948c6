/*
 * Builds the Koin module that gives each success and paywall activity its own scope. Each scope
 * lists factory, viewModel and fragment definitions, and each definition calls one of the
 * top-level Scope builders below. The builders fetch their arguments with get, so dependencies are
 * resolved in whichever activity scope asks, at the moment it asks, and the order of definitions
 * in a block does not matter. A factory returns a new object on every lookup, so two consumers in
 * one scope never share a repository, dialog or data source. View models are the exception,
 * because Koin's view model delegates keep them in the owner's store. Several builders are
 * registered in more than one scope, and each registration resolves its dependencies in its own
 * scope.
 */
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
 * Registered only in the WallpaperSuccessActivity scope. No definition in this module provides
 * InstalledAppsLoader, so Koin looks it up in the scopes linked to that activity scope, and get
 * throws if none of them has one.
 */
public fun Scope.createInstalledAppsRepositoryForWallpaperSuccess(params: ParametersHolder): InstalledAppsRepository =
  InstalledAppsRepository(get<InstalledAppsLoader>())

/**
 * Context and ShortcutReceiver are resolved in the requesting scope. Because this builder is
 * registered as a factory, every SafeRequestShortcut built in the wallpaper scope receives its own
 * helper.
 */
public fun Scope.createShortcutHelperV2ForWallpaperSuccess(params: ParametersHolder): ShortcutHelperV2 =
  ShortcutHelperV2(get<Context>(), get<ShortcutReceiver>())

// Definitions scoped to each success screen.
public val screenModule: Module = module {
  // Every definition here except the view model is a factory. A single NetworkViewModel creation
  // therefore builds five repositories and five separate NetworkDataSource objects, because the
  // Theme, Icon, Widget, Event and Banner repositories each call get<NetworkDataSource>() once.
  scope<WidgetVelvoTiaActivity> {
    factory { createNetworkDataSourceForWidgetVelvoTia(it) }
    factory { createInterstitialAdManagerForWidgetVelvoTia(it) }
    factory { createBannerAdManagerForWidgetVelvoTia(it) }
    // ThemeRepository also needs an AssetOfflineManager, which this scope does not declare. Koin
    // resolves it through the linked scopes.
    factory { createThemeRepositoryForWidgetVelvoTia(it) }
    factory { createIconRepositoryForWidgetVelvoTia(it) }
    factory { createWidgetRepositoryForWidgetVelvoTia(it) }
    factory { createEventRepositoryForWidgetVelvoTia(it) }
    factory { createBannerRepositoryForWidgetVelvoTia(it) }
    // A viewModel definition is handed to the Android ViewModelProvider by Koin's delegates, so
    // one instance is kept for the owner's lifetime instead of being rebuilt on every lookup like
    // the factories above.
    viewModel { createNetworkViewModelForWidgetVelvoTia(it) }
  }
  // This is the only scope that registers ChooseWidgetDialog and the pin-widget request whose
  // dialogs are constructed inline.
  scope<WidgetPackSuccessActivity> {
    factory { createNetworkDataSourceForWidgetPackSuccess(it) }
    factory { createInterstitialAdManagerForWidgetPackSuccess(it) }
    factory { createBannerAdManagerForWidgetPackSuccess(it) }
    // Each lookup builds a new dialog with its own FragmentListAdapter.
    factory { createChooseWidgetDialog(it) }
    factory { createThemeRepositoryForWidgetPackSuccess(it) }
    factory { createIconRepositoryForWidgetPackSuccess(it) }
    factory { createWidgetRepositoryForWidgetPackSuccess(it) }
    factory { createEventRepositoryForWidgetPackSuccess(it) }
    factory { createBannerRepositoryForWidgetPackSuccess(it) }
    viewModel { createNetworkViewModelForWidgetPackSuccess(it) }
    factory { createLoadingDialogForWidgetPackSuccess(it) }
    factory { createShortcutPermissionDialogForWidgetPackSuccess(it) }
    factory { createSafeRequestPinWidgetForWidgetPackSuccess(it) }
  }
  // The DIY success paywall's own interstitial (it loads and destroys it).
  scope<PaywallZenvaRixSuccessActivity> {
    // Unlike the other interstitial builders, this one passes androidContext() itself rather than
    // its applicationContext.
    factory { InterstitialAdManager(androidContext()) }
  }
  // This scope has the same network stack as the widget scopes, plus an icon list adapter. Its
  // repositories also resolve AssetOfflineManager outside this block.
  scope<ShortcutPackSuccessActivity> {
    factory { createNetworkDataSourceForShortcutPackSuccess(it) }
    factory { createInterstitialAdManagerForShortcutPackSuccess(it) }
    factory { createBannerAdManagerForShortcutPackSuccess(it) }
    // IconListAdapter is a factory, so every lookup returns an adapter with no list state yet.
    factory { createIconListAdapter(it) }
    factory { createThemeRepositoryForShortcutPackSuccess(it) }
    factory { createIconRepositoryForShortcutPackSuccess(it) }
    factory { createWidgetRepositoryForShortcutPackSuccess(it) }
    factory { createEventRepositoryForShortcutPackSuccess(it) }
    factory { createBannerRepositoryForShortcutPackSuccess(it) }
    viewModel { createNetworkViewModelForShortcutPackSuccess(it) }
  }
  // This is the only scope that declares AssetOfflineManager. Its Theme, Icon and Widget
  // repositories each get a fresh one from createAssetOfflineManager on every build. No
  // interstitial manager is registered here.
  scope<VelvoTiaActivity> {
    factory { createNetworkDataSourceForVelvoTia(it) }
    factory { createBannerAdManagerForVelvoTia(it) }
    factory { createThemeRepositoryForVelvoTia(it) }
    factory { createIconRepositoryForVelvoTia(it) }
    factory { createWidgetRepositoryForVelvoTia(it) }
    factory { createEventRepositoryForVelvoTia(it) }
    factory { createBannerRepositoryForVelvoTia(it) }
    viewModel { createNetworkViewModelForVelvoTia(it) }
    // NetworkViewModel and SuccessViewModel have different types, so both definitions coexist in
    // this scope without overriding each other.
    viewModel { createSuccessViewModelForVelvoTia(it) }
    // Fragment definitions are used only when the activity has installed Koin's fragment factory.
    // The fragment manager then creates Success1Fragment and Success2Fragment through this scope.
    fragment { createSuccess1FragmentForVelvoTia(it) }
    fragment { createSuccess2FragmentForVelvoTia(it) }
    factory { createShortcutAdapterForVelvoTia(it) }
    factory { createFragmentListAdapterForVelvoTia(it) }
    // An AssetOfflineManager requested by a repository in this scope comes from here. Each request
    // builds a new one.
    factory { createAssetOfflineManager(it) }
  }
  // The dialogs, WidgetInfoRepository and ShortcutHelperV2 are all declared in this block. The
  // shortcut and pin-widget builders below therefore resolve them here, and because each is a
  // factory, the two requests never share a dialog.
  scope<WallpaperSuccessActivity> {
    viewModel { createSuccessViewModelForWallpaperSuccess(it) }
    fragment { createSuccess1FragmentForWallpaperSuccess(it) }
    fragment { createSuccess2FragmentForWallpaperSuccess(it) }
    factory { createShortcutAdapterForWallpaperSuccess(it) }
    factory { createFragmentListAdapterForWallpaperSuccess(it) }
    // The banner manager receives the Context that this scope resolves, not androidContext().
    factory { createBannerAdManagerForWallpaperSuccess(it) }
    factory { createWidgetChooserDialogForWallpaperSuccess(it) }
    factory { createLoadingDialogForWallpaperSuccess(it) }
    factory { createShortcutPermissionDialogForWallpaperSuccess(it) }
    factory { createWidgetImageStorage(it) }
    factory { createWidgetInfoRepository(it) }
    factory { createSafeRequestPinWidgetForWallpaperSuccess(it) }
    factory { createInstalledAppsRepositoryForWallpaperSuccess(it) }
    factory { createShortcutHelperV2ForWallpaperSuccess(it) }
    // Its LoadingDialog, ShortcutPermissionDialog and ShortcutHelperV2 come from the factories
    // above in this block.
    factory { createSafeRequestShortcutForWallpaperSuccess(it) }
    // WallpaperViewModel takes its InstalledAppsRepository from createInstalledAppsRepositoryForWallpaperSuccess in this
    // same scope.
    viewModel { createWallpaperViewModel(it) }
  }
  // This scope has no WidgetInfoRepository or WidgetImageStorage definition, so the pin-widget
  // builder registered here constructs both itself. It adds WallpaperHelper and
  // WallpaperOptionsDialog, which the wallpaper scope lacks.
  scope<WidgetSuccessActivity> {
    viewModel { createSuccessViewModelForWidgetSuccess(it) }
    fragment { createSuccess1FragmentForWidgetSuccess(it) }
    fragment { createSuccess2FragmentForWidgetSuccess(it) }
    factory { createShortcutAdapterForWidgetSuccess(it) }
    factory { createFragmentListAdapterForWidgetSuccess(it) }
    factory { createBannerAdManagerForWidgetSuccess(it) }
    factory { createLoadingDialogForWidgetSuccess(it) }
    factory { createShortcutPermissionDialogForWidgetSuccess(it) }
    // WallpaperHelper is built with the Context that this scope resolves.
    factory { createWallpaperHelper(it) }
    factory { createWallpaperOptionsDialog(it) }
    factory { createInstalledAppsRepositoryForWidgetSuccess(it) }
    factory { createShortcutHelperV2ForWidgetSuccess(it) }
    factory { createSafeRequestShortcutForWidgetSuccess(it) }
    factory { createWidgetChooserDialogForWidgetSuccess(it) }
    factory { createSafeRequestPinWidgetForWidgetSuccess(it) }
    // InstalledAppsViewModel takes its InstalledAppsRepository from createInstalledAppsRepositoryForWidgetSuccess in this
    // scope.
    viewModel { createInstalledAppsViewModel(it) }
  }
  // The icons success screen takes what the widget success scope builds for it (pages, chooser
  // dialog, widget pin request, wallpaper sheet).
  scope<IconsSuccessActivity> {
    // This scope registers the widget-success builders, but not SafeRequestShortcut,
    // ShortcutHelperV2, InstalledAppsRepository or InstalledAppsViewModel. Every lookup still
    // resolves its dependencies in the IconsSuccessActivity scope.
    viewModel { createSuccessViewModelForWidgetSuccess(it) }
    fragment { createSuccess1FragmentForWidgetSuccess(it) }
    fragment { createSuccess2FragmentForWidgetSuccess(it) }
    factory { createFragmentListAdapterForWidgetSuccess(it) }
    factory { createBannerAdManagerForWidgetSuccess(it) }
    factory { createLoadingDialogForWidgetSuccess(it) }
    factory { createShortcutPermissionDialogForWidgetSuccess(it) }
    factory { createWallpaperHelper(it) }
    factory { createWallpaperOptionsDialog(it) }
    // The FragmentListAdapter that the chooser fetches comes from this scope's own
    // FragmentListAdapter factory.
    factory { createWidgetChooserDialogForWidgetSuccess(it) }
    // Its dialog lookups land on this scope's LoadingDialog and ShortcutPermissionDialog
    // factories, so it gets fresh instances.
    factory { createSafeRequestPinWidgetForWidgetSuccess(it) }
    // The applied icons page's list (Success2Fragment.adapter).
    factory { createShortcutAdapterForWidgetSuccess(it) }
  }
}

/**
 * Each of the three non-activity arguments is a separate factory lookup. Every request therefore
 * owns its loading dialog, permission dialog and helper.
 */
public fun Scope.createSafeRequestShortcutForWallpaperSuccess(params: ParametersHolder): SafeRequestShortcut =
  SafeRequestShortcut(get<AppCompatActivity>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>(), get<ShortcutHelperV2>())

/**
 * Takes no dependencies. Each get in a scope that registers this builder returns a new data
 * source.
 */
public fun Scope.createNetworkDataSourceForWidgetPackSuccess(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

/**
 * WallpaperViewModel is an import alias of InstalledAppsViewModel, so this definition binds the
 * same type as createInstalledAppsViewModel. Only the scope it is registered in differs.
 */
public fun Scope.createWallpaperViewModel(params: ParametersHolder): WallpaperViewModel =
  WallpaperViewModel(get<InstalledAppsRepository>())

/**
 * Built from androidContext().applicationContext, not from the scope's activity.
 */
public fun Scope.createInterstitialAdManagerForWidgetPackSuccess(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

/**
 * Takes no dependencies. Several scopes register this same builder, and each scope keeps its own
 * view model.
 */
public fun Scope.createSuccessViewModelForWidgetSuccess(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

/**
 * The Context comes from a scope lookup, while the interstitial managers use androidContext().
 */
public fun Scope.createBannerAdManagerForWidgetPackSuccess(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createSuccess1FragmentForWidgetSuccess(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

/**
 * The FragmentListAdapter is constructed here from the scope's FragmentActivity instead of being
 * fetched. It is therefore never one produced by a FragmentListAdapter definition, and this scope
 * declares none anyway.
 */
public fun Scope.createChooseWidgetDialog(params: ParametersHolder): ChooseWidgetDialog =
  ChooseWidgetDialog(get<BaseActivity<*>>(),
    FragmentListAdapter(get<FragmentActivity>()))

public fun Scope.createSuccess2FragmentForWidgetSuccess(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

/**
 * Each call triggers a new NetworkDataSource through this scope's factory, so the theme
 * repository's data source is never the one that its sibling repositories hold.
 */
public fun Scope.createThemeRepositoryForWidgetPackSuccess(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createShortcutAdapterForWidgetSuccess(params: ParametersHolder): ShortcutAdapter = ShortcutAdapter()

public fun Scope.createIconRepositoryForWidgetPackSuccess(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

/**
 * Registered as a factory in both the widget and icons scopes, so every chooser dialog or screen
 * that asks for it gets a separate adapter.
 */
public fun Scope.createFragmentListAdapterForWidgetSuccess(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

public fun Scope.createWidgetRepositoryForWidgetPackSuccess(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createBannerAdManagerForWidgetSuccess(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

/**
 * EventRepository needs only the data source, which is a fresh instance per build.
 */
public fun Scope.createEventRepositoryForWidgetPackSuccess(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createLoadingDialogForWidgetSuccess(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

public fun Scope.createBannerRepositoryForWidgetPackSuccess(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createShortcutPermissionDialogForWidgetSuccess(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

/**
 * The arguments are fetched in the order theme, icon, widget, event, banner. Each fetch runs that
 * repository's factory, which in turn runs its own NetworkDataSource factory.
 */
public fun Scope.createNetworkViewModelForWidgetPackSuccess(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

/**
 * Registered in both the widget and icons scopes.
 */
public fun Scope.createWallpaperHelper(params: ParametersHolder): WallpaperHelper =
  WallpaperHelper(get<Context>())

public fun Scope.createLoadingDialogForWidgetPackSuccess(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

/**
 * Bound to the scope's BaseActivity, so the dialog lives on the activity that owns the scope.
 */
public fun Scope.createWallpaperOptionsDialog(params: ParametersHolder): WallpaperOptionsDialog =
  WallpaperOptionsDialog(get<BaseActivity<*>>())

public fun Scope.createShortcutPermissionDialogForWidgetPackSuccess(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

/**
 * Consumed by createInstalledAppsViewModel in the WidgetSuccessActivity scope.
 */
public fun Scope.createInstalledAppsRepositoryForWidgetSuccess(params: ParametersHolder): InstalledAppsRepository =
  InstalledAppsRepository(get<InstalledAppsLoader>())

/**
 * The LoadingDialog and ShortcutPermissionDialog are constructed here rather than fetched. Edits
 * to createLoadingDialogForWidgetPackSuccess or createShortcutPermissionDialogForWidgetPackSuccess therefore do not reach this widget request. This scope
 * declares no WidgetInfoRepository, so that object is built inline as well, with its own
 * WidgetImageStorage.
 */
public fun Scope.createSafeRequestPinWidgetForWidgetPackSuccess(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>()),
    LoadingDialog(get<BaseActivity<*>>()),
    ShortcutPermissionDialog(get<BaseActivity<*>>()))

/**
 * This helper reaches SafeRequestShortcut in the WidgetSuccessActivity scope through
 * get<ShortcutHelperV2>().
 */
public fun Scope.createShortcutHelperV2ForWidgetSuccess(params: ParametersHolder): ShortcutHelperV2 =
  ShortcutHelperV2(get<Context>(), get<ShortcutReceiver>())

/**
 * The ShortcutPackSuccessActivity scope uses this builder, with the same behaviour as the other
 * NetworkDataSource builders.
 */
public fun Scope.createNetworkDataSourceForShortcutPackSuccess(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

/**
 * The dialogs come from createLoadingDialogForWidgetSuccess and createShortcutPermissionDialogForWidgetSuccess, and ShortcutHelperV2
 * comes from createShortcutHelperV2ForWidgetSuccess, all in the WidgetSuccessActivity scope.
 */
public fun Scope.createSafeRequestShortcutForWidgetSuccess(params: ParametersHolder): SafeRequestShortcut =
  SafeRequestShortcut(get<AppCompatActivity>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>(), get<ShortcutHelperV2>())

/**
 * Uses the application context, like the widget-pack and WidgetVelvoTia interstitial builders.
 */
public fun Scope.createInterstitialAdManagerForShortcutPackSuccess(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

/**
 * FragmentListAdapter comes from this scope's createFragmentListAdapterForWidgetSuccess, so each chooser dialog gets its
 * own adapter.
 */
public fun Scope.createWidgetChooserDialogForWidgetSuccess(params: ParametersHolder): WidgetChooserDialog =
  WidgetChooserDialog(get<AppCompatActivity>(), get<FragmentListAdapter>())

public fun Scope.createBannerAdManagerForShortcutPackSuccess(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

/**
 * Here the dialogs come from this scope's createLoadingDialogForWidgetSuccess and createShortcutPermissionDialogForWidgetSuccess
 * factories. WidgetInfoRepository is built inline because the scope declares none.
 */
public fun Scope.createSafeRequestPinWidgetForWidgetSuccess(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>()),
    get<LoadingDialog>(),
    get<ShortcutPermissionDialog>())

/**
 * The adapter receives the Context that the ShortcutPackSuccessActivity scope resolves.
 */
public fun Scope.createIconListAdapter(params: ParametersHolder): IconListAdapter =
  IconListAdapter(get<Context>())

/**
 * Because the view model stays in its owner's store, the repository it receives is the one fetched
 * when the view model is first created.
 */
public fun Scope.createInstalledAppsViewModel(params: ParametersHolder): InstalledAppsViewModel =
  InstalledAppsViewModel(get<InstalledAppsRepository>())

public fun Scope.createThemeRepositoryForShortcutPackSuccess(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

/**
 * Takes no dependencies. It supplies the data source for each of the five WidgetVelvoTia
 * repositories separately.
 */
public fun Scope.createNetworkDataSourceForWidgetVelvoTia(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

public fun Scope.createIconRepositoryForShortcutPackSuccess(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

/**
 * Registered only in the WidgetVelvoTiaActivity scope.
 */
public fun Scope.createInterstitialAdManagerForWidgetVelvoTia(params: ParametersHolder): InterstitialAdManager =
  InterstitialAdManager(androidContext().applicationContext)

public fun Scope.createWidgetRepositoryForShortcutPackSuccess(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createBannerAdManagerForWidgetVelvoTia(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createEventRepositoryForShortcutPackSuccess(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

/**
 * AssetOfflineManager is not declared in the WidgetVelvoTiaActivity scope, so it is resolved
 * through the linked scopes.
 */
public fun Scope.createThemeRepositoryForWidgetVelvoTia(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createBannerRepositoryForShortcutPackSuccess(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

public fun Scope.createIconRepositoryForWidgetVelvoTia(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

/**
 * Same argument order and fan-out as the other NetworkViewModel builders: one view model leads to
 * five repositories and five data sources.
 */
public fun Scope.createNetworkViewModelForShortcutPackSuccess(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createWidgetRepositoryForWidgetVelvoTia(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

/**
 * The VelvoTiaActivity scope uses this builder. Its repositories each get their own instance.
 */
public fun Scope.createNetworkDataSourceForVelvoTia(params: ParametersHolder): NetworkDataSource =
  NetworkDataSource()

public fun Scope.createEventRepositoryForWidgetVelvoTia(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createBannerAdManagerForVelvoTia(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

public fun Scope.createBannerRepositoryForWidgetVelvoTia(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

/**
 * In the VelvoTiaActivity scope, the AssetOfflineManager lookup resolves to
 * createAssetOfflineManager, so this repository gets a new instance each time it is built.
 */
public fun Scope.createThemeRepositoryForVelvoTia(params: ParametersHolder): ThemeRepository =
  ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createNetworkViewModelForWidgetVelvoTia(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createIconRepositoryForVelvoTia(params: ParametersHolder): IconRepository =
  IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createWidgetRepositoryForVelvoTia(params: ParametersHolder): WidgetRepository =
  WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

public fun Scope.createEventRepositoryForVelvoTia(params: ParametersHolder): EventRepository =
  EventRepository(get<NetworkDataSource>())

public fun Scope.createBannerRepositoryForVelvoTia(params: ParametersHolder): BannerRepository =
  BannerRepository(get<NetworkDataSource>())

/**
 * In the VelvoTiaActivity scope, this view model sits alongside a SuccessViewModel.
 */
public fun Scope.createNetworkViewModelForVelvoTia(params: ParametersHolder): NetworkViewModel =
  NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
    get<EventRepository>(), get<BannerRepository>())

public fun Scope.createSuccessViewModelForVelvoTia(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

/**
 * The fragment has no constructor arguments, so the scope passes nothing in when the fragment
 * factory creates it.
 */
public fun Scope.createSuccess1FragmentForVelvoTia(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

public fun Scope.createSuccess2FragmentForVelvoTia(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

/**
 * A new adapter per lookup. A screen that fetches it twice gets two unrelated lists.
 */
public fun Scope.createShortcutAdapterForVelvoTia(params: ParametersHolder): ShortcutAdapter =
  ShortcutAdapter()

/**
 * Built with the scope's FragmentActivity, so it belongs to the VelvoTiaActivity that owns the
 * scope.
 */
public fun Scope.createFragmentListAdapterForVelvoTia(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

/**
 * androidApplication() is the Application registered with Koin at start-up, and it throws if Koin
 * was started without an Android context.
 */
public fun Scope.createAssetOfflineManager(params: ParametersHolder): AssetOfflineManager =
  AssetOfflineManager(androidApplication())

/**
 * Kept by the owner's view model store for the life of the WallpaperSuccessActivity scope's owner.
 */
public fun Scope.createSuccessViewModelForWallpaperSuccess(params: ParametersHolder): SuccessViewModel =
  SuccessViewModel()

public fun Scope.createSuccess1FragmentForWallpaperSuccess(params: ParametersHolder): Success1Fragment =
  Success1Fragment()

public fun Scope.createSuccess2FragmentForWallpaperSuccess(params: ParametersHolder): Success2Fragment =
  Success2Fragment()

/**
 * A new adapter per lookup, as in the other ShortcutAdapter builders.
 */
public fun Scope.createShortcutAdapterForWallpaperSuccess(params: ParametersHolder): ShortcutAdapter =
  ShortcutAdapter()

public fun Scope.createFragmentListAdapterForWallpaperSuccess(params: ParametersHolder): FragmentListAdapter =
  FragmentListAdapter(get<FragmentActivity>())

/**
 * Context comes from the WallpaperSuccessActivity scope lookup.
 */
public fun Scope.createBannerAdManagerForWallpaperSuccess(params: ParametersHolder): BannerAdManager =
  BannerAdManager(get<Context>())

/**
 * FragmentListAdapter comes from createFragmentListAdapterForWallpaperSuccess in the WallpaperSuccessActivity scope.
 */
public fun Scope.createWidgetChooserDialogForWallpaperSuccess(params: ParametersHolder): WidgetChooserDialog =
  WidgetChooserDialog(get<AppCompatActivity>(), get<FragmentListAdapter>())

/**
 * Both the shortcut request and the pin-widget request fetch this, and each fetch builds a
 * separate dialog.
 */
public fun Scope.createLoadingDialogForWallpaperSuccess(params: ParametersHolder): LoadingDialog =
  LoadingDialog(get<BaseActivity<*>>())

/**
 * Like the loading dialog, each consumer in the wallpaper scope receives its own instance.
 */
public fun Scope.createShortcutPermissionDialogForWallpaperSuccess(params: ParametersHolder): ShortcutPermissionDialog =
  ShortcutPermissionDialog(get<BaseActivity<*>>())

/**
 * Registered in the WallpaperSuccessActivity scope for direct lookups. Each call creates a new
 * storage object from the scope's Context.
 */
public fun Scope.createWidgetImageStorage(params: ParametersHolder): WidgetImageStorage =
  WidgetImageStorage(get<Context>())

/**
 * This builds its own WidgetImageStorage instead of going through createWidgetImageStorage, so the
 * storage it holds is never the one handed out by that factory.
 */
public fun Scope.createWidgetInfoRepository(params: ParametersHolder): WidgetInfoRepository =
  WidgetInfoRepository(WidgetImageStorage(get<Context>()), get<WidgetInfoQuery>())

/**
 * WidgetInfoRepository comes from createWidgetInfoRepository in this scope. Any change to how that
 * repository is built applies here too, unlike the inline construction used by the other
 * pin-widget factories.
 */
public fun Scope.createSafeRequestPinWidgetForWallpaperSuccess(params: ParametersHolder): SafeRequestPinWidget =
  SafeRequestPinWidget(get<AppCompatActivity>(), get<WidgetPinner>(), get<WidgetIdQuery>(),
    get<WidgetInfoRepository>(), get<LoadingDialog>(),
    get<ShortcutPermissionDialog>())
