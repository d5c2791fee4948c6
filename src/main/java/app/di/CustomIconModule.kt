/*
 * Declares what the custom icon screen gets from Koin, all inside that activity's scope, so
 * everything is dropped when the scope closes. Most entries are factories, built fresh on every
 * request. The unlock dialog alone is scoped, shared by every caller in one screen.
 */
package app.di

import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.RewardedAdManager
import androidx.appcompat.app.AppCompatActivity
import app.dialog.quit.QuitConfirmDialog
import app.dialog2.LoadingDialog
import app.storage.ImageCacheStorage
import app.wallpaper3.InstalledAppsLoader
import app.widget.template.InstalledAppsRepository
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import dialog.UnlockDiyIconDialog
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import screens.install.InstalledAppsViewModel

/**
 * What the custom icon screen (CustomIconActivity) takes from Koin, in its scope: its dialogs, its
 * ads, the cache folder its crops go to and the installed-apps list of its choose-app view.
 */
val customIconModule = module {
  scope<CustomIconActivity> {
    // The two dialogs and the permission dialog are built on the activity that owns the scope.
    factory { LoadingDialog(get<BaseActivity<*>>()) }
    factory { QuitConfirmDialog(get<AppCompatActivity>()) }
    factory { DialogShortcutPermission(get<BaseActivity<*>>()) }
    // Scoped: every lookup in this screen returns the same unlock dialog, so its state is shared.
    scoped { UnlockDiyIconDialog(get<AppCompatActivity>()) }
    factory { ImageCacheStorage(androidApplication()) }
    factory { BannerAdManager(get<AppCompatActivity>()) }
    // The rewarded and interstitial managers get the application context; only the banner manager
    // is given the activity.
    factory { RewardedAdManager(androidContext().applicationContext) }
    factory { InterstitialAdManager(androidContext().applicationContext) }
    // The loader, repository and view model chain is built whenever a new view model is needed;
    // Koin's viewModel keeps the instance for the activity's ViewModel store.
    viewModel { InstalledAppsViewModel(InstalledAppsRepository(InstalledAppsLoader(androidContext().applicationContext))) }
  }
}
