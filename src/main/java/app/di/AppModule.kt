/*
 * Wires the app's object graph for Koin dependency injection. A root module registers lazily
 * created singletons: one Room database, the DAOs and queries read from it, and helpers built from
 * the application context. Both shortcut helpers share one ShortcutReceiver. A second module
 * defines factories that exist only inside an EditWidgetTemplateActivity scope, where each request
 * builds a new object from activity-typed instances in that scope and from root singletons such as
 * WidgetInfoQuery and WidgetIdQuery.
 */
package app.di

import android.content.Context
import androidx.room.Room
import offline.AssetOfflineManager
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import app.dao.IxreRioDao
import app.dao.IconPackUnlockDao
import app.dao.IconUnlockDao
import app.dao.UserInfoDao
import app.dao.WallpaperUnlockDao
import app.dao.migration1To2
import app.dao.migration2To3
import app.dao.WidgetUnlockDao
import app.wallpaper3.ConsentManager
import app.wallpaper3.CrossFeatureUtil
import app.wallpaper3.InstalledAppsLoader
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import receiver.shortcut.ShortcutReceiver
import shortcut.ShortcutHelper
import shortcut.ShortcutHelperV2
import app.widget2.WidgetPinner
import app.dao.ThemePackUnlockDao as ThemePackDao
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import ads.BannerAdManager
import ui.base.FragmentListAdapter
import colorpicker.ColorPickerDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import app.lorsavel.UnlockLorsaVelDialog
import app.dialog2.LoadingDialog
import ui.nointernet.NoInternetDialog
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog
import app.wallpaper3.SafeRequestPinWidget
import app.dialog.quit.QuitConfirmDialog
import ads.InterstitialAdManager as IconCacheHolder
import app.widget.renderer.WidgetTemplateRenderer
import app.storage.ImageCacheStorage
import app.storage.WidgetImageStorage
import app.widget.template.WidgetInfoRepository
import app.ui.widgetdialog.ChooseWidgetTemplateDialog
import repository.ProductRepository

/**
 * appModule holds no definitions of its own; its body just runs declareAppModule on the new
 * module, so a new root singleton goes into that function.
 */
val appModule = module { declareAppModule() }

// Factories scoped to the widget template editor screen
val editorModule = module {
    // These definitions resolve only through an open EditWidgetTemplateActivity scope, and asking
    // for them from the root scope fails. Anything not declared here is looked up in the root
    // scope.
    scope<EditWidgetTemplateActivity> {
        // A factory returns a new instance on every get. So WidgetInfoRepository and any direct
        // caller asking for WidgetImageStorage each hold a separate copy.
        factory {
            WidgetImageStorage(
                androidContext().applicationContext,
            )
        }
        factory {
            ImageCacheStorage(
                androidContext().applicationContext,
            )
        }
        // Dialogs built from get<AppCompatActivity>() need the scope to supply the editor activity
        // under that type, or resolution throws at the first request.
        factory {
            ColorPickerDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            IconCacheHolder(
                androidContext().applicationContext,
            )
        }
        factory {
            WidgetTemplateRenderer(
                androidContext().applicationContext,
            )
        }
        factory {
            QuitConfirmDialog(
                get<AppCompatActivity>()
            )
        }
        // Pairs a freshly built WidgetImageStorage with the root WidgetInfoQuery singleton, so
        // every repository instance queries the same database object.
        factory {
            WidgetInfoRepository(
                get<WidgetImageStorage>(),
                get<WidgetInfoQuery>(),
            )
        }
        factory {
            BannerAdManager(
                androidApplication(),
            )
        }
        factory {
            NoInternetDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            // The adapter asks for a FragmentActivity, while the dialogs ask for AppCompatActivity
            // or BaseActivity<*>. Each of these types must resolve to the editor activity in this
            // scope.
            FragmentListAdapter(
                get<FragmentActivity>()
            )
        }
        factory {
            // Each dialog gets its own adapter, since FragmentListAdapter is a factory as well.
            ChooseWidgetTemplateDialog(
                get<BaseActivity<*>>(), get<FragmentListAdapter>()
            )
        }
        factory {
            UnlockLorsaVelDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            LoadingDialog(
                get<BaseActivity<*>>()
            )
        }
        factory {
            ShortcutPermissionDialog(
                get<BaseActivity<*>>()
            )
        }
        // The untyped get() in second position is resolved by that constructor parameter's
        // declared type. The LoadingDialog and ShortcutPermissionDialog passed in are built for
        // this call, not shared with other callers.
        factory {
            SafeRequestPinWidget(
                get<AppCompatActivity>(),
                get(),
                get<WidgetIdQuery>(),
                get<WidgetInfoRepository>(),
                get<LoadingDialog>(),
                get<ShortcutPermissionDialog>()
            )
        }
    }
}

/**
 * Like the other DAO providers below, this fetches the AppDatabase singleton and reads the DAO
 * from it, so every DAO works over one database instance.
 */
fun Scope.provideIconUnlockDao(params: ParametersHolder): IconUnlockDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).iconUnlockDao()
}

fun Scope.provideWidgetUnlockDao(params: ParametersHolder): WidgetUnlockDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).widgetUnlockDao()
}

fun Scope.provideWallpaperUnlockDao(params: ParametersHolder): WallpaperUnlockDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).wallpaperUnlockDao()
}

fun Scope.provideWidgetInfoQuery(params: ParametersHolder): WidgetInfoQuery {
    return (get(AppDatabase::class, null, null) as AppDatabase).widgetInfoQuery()
}

fun Scope.provideWidgetIdQuery(params: ParametersHolder): WidgetIdQuery {
    return (get(AppDatabase::class, null, null) as AppDatabase).widgetIdQuery()
}

fun Scope.provideIconPackUnlockDao(params: ParametersHolder): IconPackUnlockDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).iconPackUnlockDao()
}

fun Scope.provideCrossFeatureUtil(params: ParametersHolder): CrossFeatureUtil {
    return CrossFeatureUtil(androidContext().applicationContext)
}

/**
 * Registered as a single, so every consumer of BillingManager receives the same instance built on
 * the application context.
 */
fun Scope.provideBillingManager(params: ParametersHolder): BillingManager {
    return BillingManager(androidContext().applicationContext)
}

fun Scope.provideInstalledAppsLoader(params: ParametersHolder): InstalledAppsLoader {
    return InstalledAppsLoader(androidContext().applicationContext)
}

fun Scope.provideAssetOfflineManager(params: ParametersHolder): AssetOfflineManager {
    return AssetOfflineManager(androidContext().applicationContext)
}

fun Scope.provideConsentManager(params: ParametersHolder): ConsentManager {
    return ConsentManager(androidContext().applicationContext)
}

/**
 * This one ShortcutReceiver singleton is handed to both ShortcutHelper and ShortcutHelperV2, so
 * both hold the same object.
 */
fun Scope.provideShortcutReceiver(params: ParametersHolder): ShortcutReceiver {
    return ShortcutReceiver()
}

fun Scope.provideShortcutHelper(params: ParametersHolder): ShortcutHelper {
    // The cast requires the process's Application to be an IconChangerApplication. With any other
    // application class, the first request for ShortcutHelper throws ClassCastException.
    return ShortcutHelper(androidApplication() as IconChangerApplication, get(ShortcutReceiver::class, null, null) as ShortcutReceiver)
}

fun Scope.provideShortcutHelperV2(params: ParametersHolder): ShortcutHelperV2 {
    // Takes a plain Context instead of the cast application, so this helper does not depend on the
    // application subclass.
    return ShortcutHelperV2(androidApplication().applicationContext, get(ShortcutReceiver::class, null, null) as ShortcutReceiver)
}

fun Scope.provideWidgetPinner(params: ParametersHolder): WidgetPinner {
    return WidgetPinner(androidContext().applicationContext)
}

/**
 * Creates the database file named "AppDatabase". allowMainThreadQueries stops Room from throwing
 * when DAO calls run on the UI thread. Migrations chain in order: a version 1 file runs
 * migration1To2, then migration2To3. Raising the schema version without adding a matching
 * migration here makes Room fail when opening an upgraded database.
 */
fun Scope.provideDatabase(params: ParametersHolder): AppDatabase {
    return Room.databaseBuilder(get(Context::class, null, null) as Context, AppDatabase::class.java, "AppDatabase")
        .allowMainThreadQueries()
        .addMigrations(migration1To2, migration2To3)
        .build()
}

fun Scope.provideIxreRioDao(params: ParametersHolder): IxreRioDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).ixreRioDao()
}

fun Scope.provideUserInfoDao(params: ParametersHolder): UserInfoDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).userInfoDao()
}

fun Scope.provideThemePackUnlockDao(params: ParametersHolder): ThemePackDao {
    return (get(AppDatabase::class, null, null) as AppDatabase).themePackUnlockDao()
}

// Registers every dependency as a singleton in the root scope.
fun Module.declareAppModule() {
    // Koin singles are built lazily at first get, so this listing order does not set construction
    // order. For example, the database is built when the first DAO is requested.
    single { params -> provideBillingManager(params) }
    single { params -> provideAssetOfflineManager(params) }
    single { params -> provideCrossFeatureUtil(params) }
    single { params -> provideInstalledAppsLoader(params) }
    single { params -> provideConsentManager(params) }
    single { params -> provideShortcutReceiver(params) }
    single { params -> provideShortcutHelper(params) }
    single { params -> provideShortcutHelperV2(params) }
    single { params -> provideWidgetPinner(params) }
    single { params -> provideDatabase(params) }
    single { params -> provideIxreRioDao(params) }
    single { params -> provideUserInfoDao(params) }
    single { params -> provideThemePackUnlockDao(params) }
    single { params -> provideIconUnlockDao(params) }
    single { params -> provideWidgetUnlockDao(params) }
    single { params -> provideWallpaperUnlockDao(params) }
    single { params -> provideWidgetInfoQuery(params) }
    single { params -> provideWidgetIdQuery(params) }
    single { params -> provideIconPackUnlockDao(params) }
    // ProductRepository is constructed with no arguments and takes nothing from the container.
    single { ProductRepository() }
}
