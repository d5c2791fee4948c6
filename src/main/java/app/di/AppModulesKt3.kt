/*
 * Registers dependency definitions with Koin so the app's adapters, repositories, view models,
 * dialogs and fragments can be built on request. Four list adapters are root-level factories that
 * need only the Android context. Everything else lives in a scope keyed to MainActivity and can
 * only be resolved from a scope created for that activity. Each private create function resolves
 * its collaborators by type from the scope passed in, so the dependency graph is the chain of
 * these get calls: view model to repositories to the shared network source and offline manager.
 * Definitions are looked up lazily, so the order of registration does not matter.
 */
package app.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import offline.AssetOfflineManager
import app.widget.template.WidgetInfoRepository
import app.widget.template.WidgetTemplateLoader
import app.widget.template.ThemeRepository
import app.widget.template.IconRepository
import app.widget.template.WidgetRepository
import app.widget.template.EventRepository
import app.widget.template.BannerRepository
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import ads.InterstitialAdManager
import ads.BannerAdManager
import theme.ThemeListAdapter
import app.template.WidgetTemplateAdapter
import app.wallpaper3.SafeRequestPinWidget
import app.iconlist.IconPackAdapter
import widget.list.WidgetAdapter
import ui.base.FragmentListAdapter
import ui.privacy.PrivacyPolicyDialog
import app.ui.event.EventDialog
import app.ui.event.EventV2Dialog
import app.dialog2.LoadingAdDialog
import app.dialog2.FullScreenLoadingDialog
import app.dialog2.LoadingDialog
import app.theme.dialog.CustomizeIconDialog
import ui.permission.ShortcutPermissionDialog
import app.ui.widgetdialog.AddWidgetDialog
import app.widget.template2.NetworkViewModel
import app.widget.template2.WidgetTemplateViewModel
import app.theme.screen2.ThemeFragment
import app.icon.fragment.IconFragment
import app.widget5.WidgetFragment
import settings.ui.SettingFragment
import app.diy.DiyFragment
import app.network.NetworkDataSource
import app.storage.WidgetImageStorage
import app.widget2.WidgetPinner
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Builds a new adapter with the application context rather than an activity, so the adapter holds
 * no activity reference; androidContext() requires that a context was registered when Koin was
 * started.
 */
private fun createThemeListAdapter(
    scope: Scope,
    params: ParametersHolder
): ThemeListAdapter {
    val context =
        scope.androidContext().applicationContext
    return ThemeListAdapter(context)
}

private fun createWidgetTemplateAdapter(
    scope: Scope,
    params: ParametersHolder
): WidgetTemplateAdapter {
    val context =
        scope.androidContext().applicationContext
    return WidgetTemplateAdapter(context)
}

private fun createIconPackAdapter(
    scope: Scope,
    params: ParametersHolder
): IconPackAdapter {
    val context =
        scope.androidContext().applicationContext
    return IconPackAdapter(context)
}

private fun createWidgetAdapter(scope: Scope, params: ParametersHolder): WidgetAdapter {
    val context =
        scope.androidContext().applicationContext
    return WidgetAdapter(context)
}

/**
 * Each call gives a new repository, but within one MainActivity scope the NetworkDataSource it
 * receives is the single scoped instance, so all repositories built there share it.
 */
private fun createWidgetRepository(
    scope: Scope,
    params: ParametersHolder
): WidgetRepository {
    // Uses androidApplication(), which needs the context registered at startup to be an
    // Application; the adapters above use androidContext() instead.
    val context =
        scope.androidApplication().applicationContext
    return WidgetRepository(
        context,
        scope.get(NetworkDataSource::class, null, null),
        scope.get(AssetOfflineManager::class, null, null)
    )
}

private fun createEventRepository(
    scope: Scope,
    params: ParametersHolder
): EventRepository {
    return EventRepository(
        scope.get(NetworkDataSource::class, null, null)
    )
}

private fun createBannerRepository(
    scope: Scope,
    params: ParametersHolder
): BannerRepository {
    return BannerRepository(
        scope.get(NetworkDataSource::class, null, null)
    )
}

private fun createWidgetTemplateLoader(
    scope: Scope,
    params: ParametersHolder
): WidgetTemplateLoader {
    val context =
        scope.androidContext().applicationContext
    return WidgetTemplateLoader(context)
}

/**
 * Combines the scope's single WidgetImageStorage with a WidgetInfoQuery; that query type, like
 * AssetOfflineManager, must be resolvable from this scope or a scope it links to, or creation
 * fails at the get call.
 */
private fun createWidgetInfoRepository(
    scope: Scope,
    params: ParametersHolder
): WidgetInfoRepository {
    return WidgetInfoRepository(
        scope.get(WidgetImageStorage::class, null, null),
        scope.get(WidgetInfoQuery::class, null, null)
    )
}

/**
 * Pulls one of each of the five repositories; because those are factories, fresh repositories are
 * built only when Koin actually constructs a new view model, not each time an existing one is
 * returned to its owner.
 */
private fun createNetworkViewModel(
    scope: Scope,
    params: ParametersHolder
): NetworkViewModel {
    return NetworkViewModel(
        scope.get(ThemeRepository::class, null, null),
        scope.get(IconRepository::class, null, null),
        scope.get(WidgetRepository::class, null, null),
        scope.get(EventRepository::class, null, null),
        scope.get(BannerRepository::class, null, null)
    )
}

private fun createWidgetTemplateViewModel(
    scope: Scope,
    params: ParametersHolder
): WidgetTemplateViewModel {
    return WidgetTemplateViewModel(
        scope.get(WidgetTemplateLoader::class, null, null)
    )
}

/**
 * The dialogs here get the hosting activity by type (BaseActivity, AppCompatActivity or
 * FragmentActivity), so they are only resolvable in a MainActivity scope where that type can be
 * found; resolving one elsewhere fails at this get call.
 */
private fun createPrivacyPolicyDialog(
    scope: Scope,
    params: ParametersHolder
): PrivacyPolicyDialog {
    return PrivacyPolicyDialog(
        scope.get(BaseActivity::class, null, null)
    )
}

private fun createEventDialog(scope: Scope, params: ParametersHolder): EventDialog {
    return EventDialog(
        scope.get(BaseActivity::class, null, null)
    )
}

private fun createEventV2Dialog(scope: Scope, params: ParametersHolder): EventV2Dialog {
    return EventV2Dialog(
        scope.get(BaseActivity::class, null, null)
    )
}

private fun createLoadingAdDialog(
    scope: Scope,
    params: ParametersHolder
): LoadingAdDialog {
    return LoadingAdDialog(
        scope.get(AppCompatActivity::class, null, null)
    )
}

private fun createFullScreenLoadingDialog(
    scope: Scope,
    params: ParametersHolder
): FullScreenLoadingDialog {
    return FullScreenLoadingDialog(
        scope.get(AppCompatActivity::class, null, null)
    )
}

private fun createLoadingDialog(scope: Scope, params: ParametersHolder): LoadingDialog {
    return LoadingDialog(
        scope.get(BaseActivity::class, null, null)
    )
}

private fun createCustomizeIconDialog(
    scope: Scope,
    params: ParametersHolder
): CustomizeIconDialog {
    return CustomizeIconDialog(
        scope.get(AppCompatActivity::class, null, null)
    )
}

private fun createShortcutPermissionDialog(
    scope: Scope,
    params: ParametersHolder
): ShortcutPermissionDialog {
    return ShortcutPermissionDialog(
        scope.get(BaseActivity::class, null, null)
    )
}

/**
 * Builds a new FragmentListAdapter for every dialog, since the adapter definition is a factory.
 */
private fun createAddWidgetDialog(scope: Scope, params: ParametersHolder): AddWidgetDialog {
    return AddWidgetDialog(
        scope.get(AppCompatActivity::class, null, null),
        scope.get(FragmentListAdapter::class, null, null)
    )
}

/**
 * Registered as scoped, so the first request in a MainActivity scope builds it and later requests
 * return the same object; it keeps the LoadingDialog and ShortcutPermissionDialog it got then,
 * even though those are factories that give new instances to other callers.
 */
private fun createSafeRequestPinWidget(
    scope: Scope,
    params: ParametersHolder
): SafeRequestPinWidget {
    return SafeRequestPinWidget(
        scope.get(AppCompatActivity::class, null, null),
        scope.get(WidgetPinner::class, null, null),
        scope.get(WidgetIdQuery::class, null, null),
        scope.get(WidgetInfoRepository::class, null, null),
        scope.get(LoadingDialog::class, null, null),
        scope.get(ShortcutPermissionDialog::class, null, null)
    )
}

private fun createFragmentListAdapter(
    scope: Scope,
    params: ParametersHolder
): FragmentListAdapter {
    return FragmentListAdapter(
        scope.get(FragmentActivity::class, null, null)
    )
}

/**
 * Fragments are created with no arguments; the scope and parameters play no part in construction.
 */
private fun createThemeFragment(scope: Scope, params: ParametersHolder): ThemeFragment {
    return ThemeFragment()
}

private fun createIconFragment(
    scope: Scope,
    params: ParametersHolder
): IconFragment {
    return IconFragment()
}

private fun createWidgetFragment(
    scope: Scope,
    params: ParametersHolder
): WidgetFragment {
    return WidgetFragment()
}

private fun createSettingFragment(
    scope: Scope,
    params: ParametersHolder
): SettingFragment {
    return SettingFragment()
}

private fun createDiyFragment(scope: Scope, params: ParametersHolder): DiyFragment {
    return DiyFragment()
}

/**
 * Registered as scoped, so this constructor runs once per MainActivity scope and the result is
 * shared by every repository resolved there.
 */
private fun createNetworkDataSource(
    scope: Scope,
    params: ParametersHolder
): NetworkDataSource {
    return NetworkDataSource()
}

/**
 * Scoped like the network source, so one storage object backs every WidgetInfoRepository in the
 * scope.
 */
private fun createWidgetImageStorage(scope: Scope, params: ParametersHolder): WidgetImageStorage {
    val context =
        scope.androidContext().applicationContext
    return WidgetImageStorage(context)
}

/**
 * Internal rather than private, so other code in this module can build the manager from a scope
 * directly; it gets the application's context, not the activity.
 */
internal fun createInterstitialAdManager(
    scope: Scope,
    params: ParametersHolder
): InterstitialAdManager {
    val context =
        scope.androidApplication().applicationContext
    return InterstitialAdManager(context)
}

/**
 * Asks the scope for a Context by type instead of calling androidApplication(), so which Context
 * it receives depends on how the scope resolves that type.
 */
private fun createBannerAdManager(
    scope: Scope,
    params: ParametersHolder
): BannerAdManager {
    return BannerAdManager(
        scope.get(Context::class, null, null)
    )
}

/**
 * Passes the Application object itself, whereas the sibling repositories get its
 * applicationContext.
 */
private fun createThemeRepository(scope: Scope, params: ParametersHolder): ThemeRepository {
    return ThemeRepository(
        scope.androidApplication(),
        scope.get(NetworkDataSource::class, null, null),
        scope.get(AssetOfflineManager::class, null, null)
    )
}

private fun createIconRepository(scope: Scope, params: ParametersHolder): IconRepository {
    val context =
        scope.androidApplication().applicationContext
    return IconRepository(
        context,
        scope.get(NetworkDataSource::class, null, null),
        scope.get(AssetOfflineManager::class, null, null)
    )
}

/**
 * Builds the module by handing its receiver to defineModule; defineModule is public, so the same
 * definitions can also be added to another Module.
 */
val homeModule = module { defineModule(this) }

fun defineModule(module: Module) {
    // factory gives a new instance on every request; these four sit outside any scope and resolve
    // from the root.
    module.factory { createThemeListAdapter(this, it) }
    module.factory { createWidgetTemplateAdapter(this, it) }
    module.factory { createIconPackAdapter(this, it) }
    module.factory { createWidgetAdapter(this, it) }
    // Definitions that live in the MainActivity scope
    module.scope<MainActivity> {
        // scoped keeps one instance per MainActivity scope and drops it when that scope is closed.
        scoped { createNetworkDataSource(this, it) }
        scoped { createWidgetImageStorage(this, it) }
        // factory definitions inside the scope still build a new object per request, but can reach
        // the scope's scoped instances.
        factory { createInterstitialAdManager(this, it) }
        factory { createBannerAdManager(this, it) }
        factory { createThemeRepository(this, it) }
        factory { createIconRepository(this, it) }
        factory { createWidgetRepository(this, it) }
        factory { createEventRepository(this, it) }
        factory { createBannerRepository(this, it) }
        factory { createWidgetTemplateLoader(this, it) }
        factory { createWidgetInfoRepository(this, it) }
        // viewModel definitions hand the instance to the Android ViewModel machinery, so it is
        // kept by its ViewModelStoreOwner across configuration changes instead of being rebuilt on
        // each request.
        viewModel { createNetworkViewModel(this, it) }
        viewModel { createWidgetTemplateViewModel(this, it) }
        factory { createPrivacyPolicyDialog(this, it) }
        factory { createEventDialog(this, it) }
        factory { createEventV2Dialog(this, it) }
        factory { createLoadingAdDialog(this, it) }
        factory { createFullScreenLoadingDialog(this, it) }
        factory { createLoadingDialog(this, it) }
        factory { createCustomizeIconDialog(this, it) }
        factory { createShortcutPermissionDialog(this, it) }
        factory { createAddWidgetDialog(this, it) }
        scoped { createSafeRequestPinWidget(this, it) }
        factory { createFragmentListAdapter(this, it) }
        // fragment definitions let Koin's fragment factory create these classes when the fragment
        // manager instantiates them for this activity.
        fragment { createThemeFragment(this, it) }
        fragment { createIconFragment(this, it) }
        fragment { createWidgetFragment(this, it) }
        fragment { createSettingFragment(this, it) }
        fragment { createDiyFragment(this, it) }
    }
}
