/*
 * Builds the install screen's dependency graph and gathers the app's Koin modules into one list.
 * The activity scope holds the screen's view model, fragments, dialogs, adapters and ad managers,
 * and two fragment scopes hold what widget pinning and icon picking need. Every constructor
 * argument is resolved by type with get(), so each type a constructor asks for must be resolvable
 * where the lookup runs.
 */
package app.di

import com.obrinex.iconchanger.theme.widget.di.modules.appsModule
import com.obrinex.iconchanger.theme.widget.di.modules.categoryModule
import com.obrinex.iconchanger.theme.widget.di.modules.getThemeModule as previewModule
import com.obrinex.iconchanger.theme.widget.di.modules.installModule
import com.obrinex.iconchanger.theme.widget.di.modules.mainModule as homeModule
import com.obrinex.iconchanger.theme.widget.di.modules.shortcutModule
import com.obrinex.iconchanger.theme.widget.di.modules.serviceModule
import com.obrinex.iconchanger.theme.widget.di.modules.widgetModule as galleryModule
import org.koin.core.module.Module
import app.di.customIconModule as iconModule
import ads.BannerAdManager
import ads.InterstitialAdManager
import ui.base.FragmentListAdapter
import app.analytics.ReportDialog
import app.dialog2.LoadingDialog
import app.widget.adapter.WidgetAdapter
import app.iconpicker.AppIconAdapter
import app.install.InstallFragment
import app.storage.ImageCacheStorage
import app.storage.WidgetImageStorage
import app.ui.icon.ChooseIconDialog
import app.ui.icon.IconImageAdapter
import app.ui.widgetdialog.AddWidgetDialog
import app.wallpaper.WallpaperFragment
import app.wallpaper.WallpaperHelper
import app.wallpaper3.SafeRequestPinWidget
import app.wallpaper3.SafeRequestShortcut
import app.widget.template.InstalledAppsRepository
import app.widget.template.WidgetInfoRepository
import com.obrinex.iconchanger.theme.widget.screens.install.v2.InstallV2Activity
import install.ext.InstallV2ViewModel
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog
import ui.wallpaper.WallpaperOptionsDialog
import widgets.WidgetsFragment

// The install screen of the other version (InstallV2Activity) and its pages; declared before the list, which reads it.
val module = module {
    scope<InstallV2Activity> {
        // The repository is built inline instead of through Koin, so each view model gets its own
        // InstalledAppsRepository; only its argument comes from the graph.
        viewModel { InstallV2ViewModel(InstalledAppsRepository(get())) }
        fragment { InstallFragment() }
        fragment { WallpaperFragment() }
        fragment { WidgetsFragment() }
        factory { WallpaperOptionsDialog(get()) }
        factory { LoadingDialog(get()) }
        factory { AddWidgetDialog(get(), get()) }
        factory { FragmentListAdapter(get()) }
        // Scoped, so one WallpaperHelper is shared by every lookup in the same activity scope,
        // while the factory entries around it give a new object on each get().
        scoped { WallpaperHelper(get()) }
        factory { InterstitialAdManager(get()) }
        factory { BannerAdManager(get()) }
        scoped { ReportDialog(get()) }

        // The fragment scopes are declared on the module itself, inside the activity scope block
        this@module.scope<WidgetsFragment> {
            factory { WidgetAdapter(get()) }
            factory { ShortcutPermissionDialog(get()) }
            factory { LoadingDialog(get()) }
            factory { WidgetImageStorage(get()) }
            // The repository builds its own WidgetImageStorage directly, so it never shares the
            // instance from the factory above.
            factory { WidgetInfoRepository(WidgetImageStorage(get()), get()) }
            // Its six arguments are matched by the constructor's parameter types, the same types
            // that provideSafeRequestPinWidget in WidgetModule resolves explicitly.
            factory { SafeRequestPinWidget(get(), get(), get(), get(), get(), get()) }
        }

        this@module.scope<InstallFragment> {
            factory { AppIconAdapter() }
            factory { IconImageAdapter(get()) }
            factory { ChooseIconDialog(get()) }
            factory { ShortcutPermissionDialog(get()) }
            factory { LoadingDialog(get()) }
            factory { ImageCacheStorage(get()) }
            factory { WidgetImageStorage(get()) }
            factory { WidgetInfoRepository(WidgetImageStorage(get()), get()) }
            factory { SafeRequestPinWidget(get(), get(), get(), get(), get(), get()) }
            // Only the InstallFragment scope registers SafeRequestShortcut, so the WidgetsFragment
            // scope cannot resolve it from its own definitions.
            factory { SafeRequestShortcut(get(), get(), get(), get()) }
        }
    }
}

/**
 * The unqualified appModule and the fully qualified one later in the list are different modules
 * from different packages, so both entries are needed.
 */
val modules: List<Module> = listOf(
  coreModule,
  appModule,
  startModule,
  homeModule,
  appsModule,
  installModule,
  themeModule,
  widgetSelectionModule,
  onboardingModule,
  previewModule,
  editorModule,
  widgetModule,
  billingModule,
  com.obrinex.iconchanger.theme.widget.di.modules.appModule,
  serviceModule,
  shortcutModule,
  galleryModule,
  searchModule,
  categoryModule,
  coinsModule,
  topTrendingModule,
  iconModule,
  screenModule,
  zenvaRixModule,
  inapppaywall.inAppPaywallModule,
  module
)
