/*
 * Builds app objects through Koin scope lookups, with Scope extension helpers that make each type
 * from other scoped lookups. Repositories share a NetworkDataSource type, and the theme, icon and
 * widget repositories also take a Context and an AssetOfflineManager. Lookups chain:
 * SafeRequestPinWidget needs WidgetInfoRepository, which needs WidgetImageStorage, and
 * ChooseWidgetDialog needs FragmentListAdapter. AssetOfflineManager, WidgetPinner, WidgetIdQuery
 * and WidgetInfoQuery have no definition in this module, so Koin must supply them from another
 * loaded module for these lookups to succeed.
 */
package app.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.dialog2.LoadingDialog
import app.network.NetworkDataSource
import offline.AssetOfflineManager
import app.storage.WidgetImageStorage
import app.ui.widgetdialog.ChooseWidgetDialog
import app.wallpaper3.SafeRequestPinWidget
import app.widget.template.BannerRepository
import app.widget.template.EventRepository
import app.widget.template.IconRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetInfoRepository
import app.widget.template.WidgetRepository
import app.widget2.WidgetPinner
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.toptrending.TopTrendingActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ui.base.FragmentListAdapter
import ui.permission.ShortcutPermissionDialog
import app.widget.template2.NetworkViewModel

// All definitions live in the TopTrendingActivity scope and are created anew on each request.
val appModule: Module =
    module {
        // These definitions resolve only through a Koin scope opened for TopTrendingActivity, so
        // asking the root scope for any of them fails.
        scope<TopTrendingActivity> {
                factory<NetworkDataSource> {
                        networkDataSource()
                    }
                factory<ThemeRepository> {
                        themeRepository()
                    }
                factory<IconRepository> {
                        iconRepository()
                    }
                factory<WidgetRepository> {
                        widgetRepository()
                    }
                factory<EventRepository> {
                        eventRepository()
                    }
                // The helper named syncManager returns a BannerRepository built from the
                // NetworkDataSource alone.
                factory<BannerRepository> {
                        syncManager()
                    }
                factory<FragmentListAdapter> {
                        fragmentNavigator()
                    }
                factory<ChooseWidgetDialog> {
                        pagerController()
                    }
                factory<WidgetImageStorage> {
                        contextHelper()
                    }
                factory<WidgetInfoRepository> {
                        widgetInfoRepository()
                    }
                // The theme, icon and widget repositories get the application context here, while
                // the factories above pass whatever Context the scope returns; the event and
                // banner repositories come from their factories.
                viewModel<NetworkViewModel> {
                        val appContext = get<Context>().applicationContext
                        val themeRepository = ThemeRepository(appContext, get<NetworkDataSource>(), get<AssetOfflineManager>())
                        val iconRepository = IconRepository(appContext, get<NetworkDataSource>(), get<AssetOfflineManager>())
                        val widgetRepository = WidgetRepository(appContext, get<NetworkDataSource>(), get<AssetOfflineManager>())
                        val eventRepository = get<EventRepository>()
                        val bannerRepository = get<BannerRepository>()
                        NetworkViewModel(themeRepository, iconRepository, widgetRepository, eventRepository, bannerRepository)
                    }
                factory<LoadingDialog> {
                        // The dialog is tied to the BaseActivity the scope resolves, so it lives
                        // no longer than that activity.
                        val baseActivity = get<BaseActivity<*>>()
                        LoadingDialog(baseActivity)
                    }
                factory<ShortcutPermissionDialog> {
                        val baseActivity = get<BaseActivity<*>>()
                        ShortcutPermissionDialog(baseActivity)
                    }
                // One request for this type builds a tree of new objects: a WidgetInfoRepository
                // with its WidgetImageStorage, plus a LoadingDialog and a ShortcutPermissionDialog
                // that each resolve a BaseActivity.
                factory<SafeRequestPinWidget> {
                        SafeRequestPinWidget(
                            activity = get<AppCompatActivity>(),
                            widgetPinner = get<WidgetPinner>(),
                            widgetIdQuery = get<WidgetIdQuery>(),
                            widgetInfoRepository = get<WidgetInfoRepository>(),
                            loadingDialog = get<LoadingDialog>(),
                            shortcutPermissionDialog = get<ShortcutPermissionDialog>(),
                        )
                    }
            }
    }

/**
 * No arguments are taken, so each call gives an independent instance that repositories made in one
 * resolution do not share.
 */
fun Scope.networkDataSource(): NetworkDataSource = NetworkDataSource()

/**
 * Context here is whatever the scope supplies, which may be the activity rather than the
 * application.
 */
fun Scope.themeRepository(): ThemeRepository = ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

fun Scope.iconRepository(): IconRepository = IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

fun Scope.widgetRepository(): WidgetRepository =
    WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>())

fun Scope.eventRepository(): EventRepository = EventRepository(get<NetworkDataSource>())

fun Scope.syncManager(): BannerRepository = BannerRepository(get<NetworkDataSource>())

/**
 * The adapter takes the FragmentActivity from the scope.
 */
fun Scope.fragmentNavigator(): FragmentListAdapter = FragmentListAdapter(get<FragmentActivity>())

/**
 * Resolving the dialog also builds a fresh FragmentListAdapter through fragmentNavigator.
 */
fun Scope.pagerController(): ChooseWidgetDialog = ChooseWidgetDialog(get<BaseActivity<*>>(), get<FragmentListAdapter>())

fun Scope.contextHelper(): WidgetImageStorage = WidgetImageStorage(get<Context>())

/**
 * The WidgetImageStorage comes from contextHelper, so each repository gets its own storage object.
 */
fun Scope.widgetInfoRepository(): WidgetInfoRepository =
    WidgetInfoRepository(get<WidgetImageStorage>(), get<WidgetInfoQuery>())
