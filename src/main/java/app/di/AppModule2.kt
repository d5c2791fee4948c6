/*
 * Registers one Koin scope for each of three theme screen activities, whose factories build that
 * screen's repositories, dialogs, ad managers and view model, plus preview fragments and widget
 * pinning helpers for the second and third screens. Each factory lambda hands its scope and
 * injection parameters to a top-level create function. That function pulls its own constructor
 * arguments back out of the same scope with get, so resolving ThemeViewModel or
 * SafeRequestPinWidget walks a chain of these functions. Because every entry is a factory, each
 * resolution builds fresh copies of every type declared here.
 */
package app.di

import ads.BannerAdManager
import ads.InterstitialAdManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import offline.AssetOfflineManager
import app.dao.ThemePackUnlockDao
import app.dialog2.LoadingAdDialog
import app.dialog2.LoadingDialog
import app.network.NetworkDataSource
import app.storage.WidgetImageStorage
import app.viewmodel.ThemeViewModel
import app.wallpaper3.InstalledAppsLoader
import app.wallpaper3.SafeRequestPinWidget
import app.widget.template.PrefLocalRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetInfoRepository
import app.widget2.WidgetPinner
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import com.obrinex.iconchanger.theme.widget.screens.theme.v2.GetThemeV2Activity
import com.obrinex.iconchanger.theme.widget.screens.theme.v3.GetThemeV3Activity
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import theme.preview.ThemePreviewV1Fragment
import theme.preview.ThemePreviewV2Fragment
import ui.base.FragmentListAdapter
import ui.nointernet.NoInternetDialog
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog

// Factory definitions scoped to each of the three "get theme" screens
val themeModule = module {
    // Only these eight types have entries in the first screen's scope. Widget, fragment and
    // adapter types declared for the other two screens have no entry here.
    scope<GetThemeActivity> {
        factory<PrefLocalRepository> { createV1PrefLocalRepository(this, it) }
        factory<NetworkDataSource> { createV1NetworkDataSource(this, it) }
        factory<ThemeRepository> { createV1ThemeRepository(this, it) }
        factory<NoInternetDialog> {  createV1NoInternetDialog(this, it)}
        factory<LoadingAdDialog> {  createV1LoadingAdDialog(this, it)}
        // Each injected ThemeViewModel gets its own PrefLocalRepository and ThemeRepository, and
        // that ThemeRepository gets its own NetworkDataSource, because all three are factories
        // too.
        factory<ThemeViewModel> {  createV1ThemeViewModel(this, it)}
        factory<BannerAdManager> { createV1BannerAdManager(this, it) }
        factory<InterstitialAdManager> { createV1InterstitialAdManager(this, it) }
    }

    // The second screen's scope has the first screen's eight types plus preview fragments, the
    // fragment adapter and the widget pinning chain. The third scope differs from this one only by
    // adding InstalledAppsLoader.
    scope<GetThemeV2Activity> {
        factory<ThemePreviewV1Fragment> { createV2ThemePreviewV1Fragment(this, it) }

        factory<ThemePreviewV2Fragment> {  createV2ThemePreviewV2Fragment(this, it) }

        factory<FragmentListAdapter> {  createV2FragmentListAdapter(this, it) }

        factory<PrefLocalRepository> { createV2PrefLocalRepository(this, it) }

        factory<NetworkDataSource> { createV2NetworkDataSource(this, it) }

        factory<ThemeRepository> { createV2ThemeRepository(this, it) }

        factory<NoInternetDialog> {  createV2NoInternetDialog(this, it) }
        factory<LoadingAdDialog> {  createV2LoadingAdDialog(this, it) }

        factory<ThemeViewModel> {  createV2ThemeViewModel(this, it) }

        factory<BannerAdManager> { createV2BannerAdManager(this, it) }

        factory<InterstitialAdManager> { createV2InterstitialAdManager(this, it) }

        factory<WidgetImageStorage> {  createV2WidgetImageStorage(this, it) }

        factory<WidgetInfoRepository> { createV2WidgetInfoRepository(this, it) }

        factory<LoadingDialog> {  createV2LoadingDialog(this, it) }

        factory<ShortcutPermissionDialog> { createV2ShortcutPermissionDialog(this, it) }

        factory<SafeRequestPinWidget> {  createV2SafeRequestPinWidget(this, it) }
    }

    // The third screen's scope has the same entries as the second screen's scope, plus
    // InstalledAppsLoader.
    scope<GetThemeV3Activity> {
        factory<ThemePreviewV1Fragment> { createV3ThemePreviewV1Fragment(this, it) }

        factory<ThemePreviewV2Fragment> {  createV3ThemePreviewV2Fragment(this, it) }

        factory<FragmentListAdapter> {  createV3FragmentListAdapter(this, it) }

        factory<PrefLocalRepository> { createV3PrefLocalRepository(this, it) }

        factory<NetworkDataSource> { createV3NetworkDataSource(this, it) }

        factory<ThemeRepository> { createV3ThemeRepository(this, it) }

        factory<NoInternetDialog> {  createV3NoInternetDialog(this, it) }
        factory<LoadingAdDialog> {  createV3LoadingAdDialog(this, it) }

        factory<ThemeViewModel> {  createV3ThemeViewModel(this, it) }

        factory<BannerAdManager> { createV3BannerAdManager(this, it) }

        factory<InterstitialAdManager> { createV3InterstitialAdManager(this, it) }

        factory<InstalledAppsLoader> {  createV3InstalledAppsLoader(this, it) }

        factory<WidgetImageStorage> {  createV3WidgetImageStorage(this, it) }

        factory<WidgetInfoRepository> { createV3WidgetInfoRepository(this, it) }

        factory<LoadingDialog> {  createV3LoadingDialog(this, it) }

        factory<ShortcutPermissionDialog> { createV3ShortcutPermissionDialog(this, it) }

        factory<SafeRequestPinWidget> {  createV3SafeRequestPinWidget(this, it) }
    }
}

/**
 * The scope is not consulted, so each resolution returns a newly constructed fragment that is not
 * yet added to any FragmentManager.
 */
fun createV2ThemePreviewV2Fragment(scope: Scope, params: ParametersHolder): ThemePreviewV2Fragment {
    return ThemePreviewV2Fragment()
}

/**
 * FragmentActivity is looked up in the scope rather than passed in, so Koin's get throws if
 * nothing reachable from this scope can supply one.
 */
fun createV2FragmentListAdapter(scope: Scope, params: ParametersHolder): FragmentListAdapter {
    return FragmentListAdapter(
            scope.get<FragmentActivity>()
    )
}

/**
 * A new preferences repository is built from the scope's Context on every resolution, including
 * each one made while building a ThemeViewModel.
 */
fun createV2PrefLocalRepository(scope: Scope, params: ParametersHolder): PrefLocalRepository {
    return PrefLocalRepository(scope.get<Context>())
}

/**
 * This constructor takes no arguments, so every NetworkDataSource is independent of the others.
 */
fun createV2NetworkDataSource(scope: Scope, params: ParametersHolder): NetworkDataSource {
    return NetworkDataSource()
}

/**
 * NetworkDataSource goes through its factory, so each repository gets a new one.
 * AssetOfflineManager has no entry in these scopes, so get finds it only through another
 * definition reachable from this scope.
 */
fun createV2ThemeRepository(scope: Scope, params: ParametersHolder): ThemeRepository {
    return ThemeRepository(
            scope.get<Context>(),
            scope.get<NetworkDataSource>(),
            scope.get<AssetOfflineManager>()
    )
}

/**
 * The dialog is bound to whatever AppCompatActivity the scope resolves.
 */
fun createV2NoInternetDialog(scope: Scope, params: ParametersHolder): NoInternetDialog {
    return NoInternetDialog(
            scope.get<AppCompatActivity>()
    )
}

fun createV2LoadingAdDialog(scope: Scope, params: ParametersHolder): LoadingAdDialog {
    return LoadingAdDialog(
            scope.get<AppCompatActivity>()
    )
}

/**
 * ThemePackUnlockDao, like AssetOfflineManager, has no entry in these scopes. The other two
 * arguments are rebuilt per call, so two view models never share a repository declared here.
 */
fun createV2ThemeViewModel(scope: Scope, params: ParametersHolder): ThemeViewModel {
    return ThemeViewModel(
            scope.get<PrefLocalRepository>(),
            scope.get<ThemePackUnlockDao>(),
            scope.get<ThemeRepository>()
    )
}

/**
 * The banner manager receives the scope's Context, while the interstitial manager below is given
 * the application context explicitly.
 */
fun createV2BannerAdManager(scope: Scope, params: ParametersHolder): BannerAdManager {
    return BannerAdManager(
            scope.get<Context>()
    )
}

/**
 * androidContext() returns the Context handed to Koin at startup, and getApplicationContext()
 * gives the app-wide context rather than the Context this scope resolves.
 */
fun createV2InterstitialAdManager(scope: Scope, params: ParametersHolder): InterstitialAdManager {
    return InterstitialAdManager(scope.androidContext().getApplicationContext())
}

fun createV2WidgetImageStorage(scope: Scope, params: ParametersHolder): WidgetImageStorage {
    return WidgetImageStorage(
            scope.get<Context>()
    )
}

/**
 * Each call builds a new WidgetImageStorage through its factory. WidgetInfoQuery has no entry in
 * these scopes.
 */
fun createV2WidgetInfoRepository(scope: Scope, params: ParametersHolder): WidgetInfoRepository {
    return WidgetInfoRepository(
            scope.get<WidgetImageStorage>(),
            scope.get<WidgetInfoQuery>()
    )
}

/**
 * Koin matches definitions by class and ignores type arguments, so BaseActivity<*> matches
 * whatever BaseActivity the scope can supply.
 */
fun createV2LoadingDialog(scope: Scope, params: ParametersHolder): LoadingDialog {
    return LoadingDialog(
            scope.get<BaseActivity<*>>()
    )
}

/**
 * This dialog is built from the same BaseActivity lookup as LoadingDialog, and it is a new dialog
 * on every call.
 */
fun createV2ShortcutPermissionDialog(scope: Scope, params: ParametersHolder): ShortcutPermissionDialog {
    return ShortcutPermissionDialog(
            scope.get<BaseActivity<*>>()
    )
}

/**
 * Resolving this helper builds the longest chain here: a new WidgetInfoRepository with its own
 * WidgetImageStorage, a new LoadingDialog and a new ShortcutPermissionDialog. Those dialogs are
 * therefore separate objects from any the activity injects directly. WidgetPinner and
 * WidgetIdQuery have no entry in these scopes.
 */
fun createV2SafeRequestPinWidget(scope: Scope, params: ParametersHolder): SafeRequestPinWidget {
    return SafeRequestPinWidget(
            scope.get<AppCompatActivity>(),
            scope.get<WidgetPinner>(),
            scope.get<WidgetIdQuery>(),
            scope.get<WidgetInfoRepository>(),
            scope.get<LoadingDialog>(),
            scope.get<ShortcutPermissionDialog>()
    )
}

/**
 * The body is identical to createV3ThemePreviewV1Fragment.
 */
fun createV2ThemePreviewV1Fragment(scope: Scope, params: ParametersHolder): ThemePreviewV1Fragment {
    return ThemePreviewV1Fragment()
}

fun createV3ThemePreviewV1Fragment(scope: Scope, params: ParametersHolder): ThemePreviewV1Fragment {
    return ThemePreviewV1Fragment()
}

fun createV3ThemePreviewV2Fragment(scope: Scope, params: ParametersHolder): ThemePreviewV2Fragment {
    return ThemePreviewV2Fragment()
}

/**
 * This mirrors createV2FragmentListAdapter, so a change to the second screen's wiring does not
 * carry over to the third.
 */
fun createV3FragmentListAdapter(scope: Scope, params: ParametersHolder): FragmentListAdapter {
    return FragmentListAdapter(
            scope.get<FragmentActivity>()
    )
}

fun createV3PrefLocalRepository(scope: Scope, params: ParametersHolder): PrefLocalRepository {
    return PrefLocalRepository(scope.get<Context>())
}

fun createV3NetworkDataSource(scope: Scope, params: ParametersHolder): NetworkDataSource {
    return NetworkDataSource()
}

/**
 * Same lookups as the second screen's repository, and AssetOfflineManager still has to come from
 * outside these scopes.
 */
fun createV3ThemeRepository(scope: Scope, params: ParametersHolder): ThemeRepository {
    return ThemeRepository(
            scope.get<Context>(),
            scope.get<NetworkDataSource>(),
            scope.get<AssetOfflineManager>()
    )
}

fun createV3NoInternetDialog(scope: Scope, params: ParametersHolder): NoInternetDialog {
    return NoInternetDialog(
            scope.get<AppCompatActivity>()
    )
}

fun createV3LoadingAdDialog(scope: Scope, params: ParametersHolder): LoadingAdDialog {
    return LoadingAdDialog(
            scope.get<AppCompatActivity>()
    )
}

/**
 * Each call rebuilds both repositories through their factories, as in the second screen's version.
 */
fun createV3ThemeViewModel(scope: Scope, params: ParametersHolder): ThemeViewModel {
    return ThemeViewModel(
            scope.get<PrefLocalRepository>(),
            scope.get<ThemePackUnlockDao>(),
            scope.get<ThemeRepository>()
    )
}

fun createV3BannerAdManager(scope: Scope, params: ParametersHolder): BannerAdManager {
    return BannerAdManager(
            scope.get<Context>()
    )
}

/**
 * As on the other screens, this manager gets the application context instead of the scope's
 * Context.
 */
fun createV3InterstitialAdManager(scope: Scope, params: ParametersHolder): InterstitialAdManager {
    return InterstitialAdManager(scope.androidContext().getApplicationContext())
}

/**
 * InstalledAppsLoader is built only for the third screen, from the scope's Context.
 */
fun createV3InstalledAppsLoader(scope: Scope, params: ParametersHolder): InstalledAppsLoader {
    return InstalledAppsLoader(
            scope.get<Context>()
    )
}

fun createV3WidgetImageStorage(scope: Scope, params: ParametersHolder): WidgetImageStorage {
    return WidgetImageStorage(
            scope.get<Context>()
    )
}

/**
 * Each call creates a new WidgetImageStorage, which pairs with a WidgetInfoQuery resolved outside
 * these scopes.
 */
fun createV3WidgetInfoRepository(scope: Scope, params: ParametersHolder): WidgetInfoRepository {
    return WidgetInfoRepository(
            scope.get<WidgetImageStorage>(),
            scope.get<WidgetInfoQuery>()
    )
}

fun createV3LoadingDialog(scope: Scope, params: ParametersHolder): LoadingDialog {
    return LoadingDialog(
            scope.get<BaseActivity<*>>()
    )
}

/**
 * The star-projected BaseActivity lookup works exactly as it does for the third screen's
 * LoadingDialog.
 */
fun createV3ShortcutPermissionDialog(scope: Scope, params: ParametersHolder): ShortcutPermissionDialog {
    return ShortcutPermissionDialog(
            scope.get<BaseActivity<*>>()
    )
}

/**
 * This builds the same dependency chain as the second screen's pin helper, so each call again
 * brings its own dialogs and widget repository.
 */
fun createV3SafeRequestPinWidget(scope: Scope, params: ParametersHolder): SafeRequestPinWidget {
    return SafeRequestPinWidget(
            scope.get<AppCompatActivity>(),
            scope.get<WidgetPinner>(),
            scope.get<WidgetIdQuery>(),
            scope.get<WidgetInfoRepository>(),
            scope.get<LoadingDialog>(),
            scope.get<ShortcutPermissionDialog>()
    )
}

/**
 * The first screen's creators match the other two screens' creators for the types they share.
 */
fun createV1PrefLocalRepository(scope: Scope, params: ParametersHolder): PrefLocalRepository {
    return PrefLocalRepository(scope.get<Context>())
}

fun createV1NetworkDataSource(scope: Scope, params: ParametersHolder): NetworkDataSource {
    return NetworkDataSource()
}

/**
 * A private top-level function is visible only inside this file, and the module above is its only
 * caller here.
 */
private fun createV1ThemeRepository(scope: Scope, params: ParametersHolder): ThemeRepository {
    return ThemeRepository(
            scope.get<Context>(),
            scope.get<NetworkDataSource>(),
            scope.get<AssetOfflineManager>()
    )
}

fun createV1NoInternetDialog(scope: Scope, params: ParametersHolder): NoInternetDialog {
    return NoInternetDialog(
            scope.get<AppCompatActivity>()
    )
}

fun createV1LoadingAdDialog(scope: Scope, params: ParametersHolder): LoadingAdDialog {
    return LoadingAdDialog(
            scope.get<AppCompatActivity>()
    )
}

/**
 * This is private like the first screen's repository creator. Each call builds its own
 * repositories through the first screen's factories.
 */
private fun createV1ThemeViewModel(scope: Scope, params: ParametersHolder): ThemeViewModel {
    return ThemeViewModel(
            scope.get<PrefLocalRepository>(),
            scope.get<ThemePackUnlockDao>(),
            scope.get<ThemeRepository>()
    )
}

fun createV1BannerAdManager(scope: Scope, params: ParametersHolder): BannerAdManager {
    return BannerAdManager(
            scope.get<Context>()
    )
}

/**
 * The application context is passed here as well, so all three interstitial managers avoid holding
 * the scope's Context.
 */
fun createV1InterstitialAdManager(scope: Scope, params: ParametersHolder): InterstitialAdManager {
    return InterstitialAdManager(scope.androidContext().getApplicationContext())
}
