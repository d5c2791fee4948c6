/*
 * Registers what the DIY icon-pack activity and its fragment resolve, per Koin scope. The view
 * models and one PremiumManager belong to the activity's scope. Every dialog, adapter and ad
 * manager is a factory, so each resolution builds a new one.
 */
package app.di

import ads.BannerAdManager
import ads.RewardedAdManager
import app.analytics.ReportDialog
import app.dialog2.LoadingDialog
import app.diy2.EditAppNameDialog
import app.wallpaper3.InstalledAppsLoader
import app.widget.template.InstalledAppsRepository
import app.zallator.ZenvaRixPackInstallFragment
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.zallator.fragment.ZenvaRixInstallActivity
import core.PremiumManager
import icon.IconAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import screens.install.InstalledAppsViewModel

/**
 * What the DIY icon-pack screen (ZenvaRixInstallActivity) and its page (ZenvaRixPackInstallFragment)
 * take from Koin. The page's scope is linked to the activity's (BindingFragment.onAttach); both
 * reach the one InstallViewModel kept in the activity's view-model store.
 */
val zenvaRixModule = module {
    scope<ZenvaRixInstallActivity> {
        viewModel { InstallViewModel() }
        // scoped gives one PremiumManager per activity scope instance, shared by everything that
        // resolves it in that scope.
        scoped { PremiumManager(get()) }
        // The banner is built on the activity itself, resolved by type as BaseActivity<*>.
        factory { BannerAdManager(get<BaseActivity<*>>()) }
        // Built on the application context, so this manager holds no reference to the activity.
        factory { RewardedAdManager(androidContext().applicationContext) }
        // Installed apps are read through the application context and handed to the repository
        // that this view model wraps.
        viewModel { InstalledAppsViewModel(InstalledAppsRepository(InstalledAppsLoader(androidContext().applicationContext))) }
    }
    // All entries here are factories built on the activity, so two get() calls in the fragment
    // give two separate dialogs.
    scope<ZenvaRixPackInstallFragment> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        factory { ReportDialog(get<BaseActivity<*>>()) }
        factory { IconAdapter(get<BaseActivity<*>>()) }
        factory { DialogShortcutPermission(get<BaseActivity<*>>()) }
        factory { EditAppNameDialog(get<BaseActivity<*>>()) }
    }
}
