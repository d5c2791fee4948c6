/*
 * Registers Koin definitions for the install screen, its icon, wallpaper and widget fragments, and
 * the objects each of those scopes hands out. Anything asked for from a fragment's scope comes
 * from that fragment's block. Most entries are factories, so each lookup builds a new object. Only
 * DialogLoading is held once per InstallActivity scope, and ShortcutSuccessAdapter is the only
 * entry defined outside any scope.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import com.obrinex.iconchanger.theme.widget.core.wallpaper.WallpaperHelper
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import com.obrinex.iconchanger.theme.widget.dialog.wallpaper.DialogSetWallpaper
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity
import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.RalvaLiaFragment
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon.adapter.IconImageAdapter
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragment
import com.obrinex.iconchanger.theme.widget.screens.install.fragment.wigdet.WidgetInstallFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import admanager.AdsManager
import ads.BannerAdManager
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.screens.shortcut.adapter.ShortcutSuccessAdapter
import ac.RatingHelper
import sd.TabsViewModel
import se.SetupViewModel
import xb.UnlockController
import xd.ThemeWidgetViewModel
import org.koin.core.module.dsl.scopedOf
import org.koin.dsl.module

val installModule = module {
    scope<InstallActivity> {
        factory { InstallViewModel() }
        // The FragmentActivity passed here must be resolvable from the InstallActivity scope when
        // the adapter is requested.
        factory { PagerAdapter(get<FragmentActivity>()) }
        factory { RalvaLiaFragment() }
        factory { WallpaperInstallFragment() }
        factory { WidgetInstallFragment() }

    }
    scope<RalvaLiaFragment>{
        factory { IconImageAdapter(get()) }
        // BaseActivity<*> must be resolvable from the fragment's scope, which is what lets a
        // fragment-scoped dialog get its host activity.
        factory { DialogShortcutPermission(get<BaseActivity<*>>()) }
    }
    scope<WallpaperInstallFragment>{
        factory { WallpaperHelper(get()) }
        factory { DialogSetWallpaper(get<BaseActivity<*>>()) }
    }
    scope<WidgetInstallFragment>{
        // This factory shadows the activity-level PagerAdapter for lookups made from this scope,
        // so each lookup gets its own adapter.
        factory { PagerAdapter(get<FragmentActivity>()) }
        factory { WidgetPageAdapter(get()) }
        // Each DialogChoiceWidget gets a newly built PagerAdapter from the factory above, not one
        // shared with the fragment.
        factory { DialogChoiceWidget(get<BaseActivity<*>>(), get<PagerAdapter>()) }
        factory { WallpaperHelper(get()) }
        factory { DialogSetWallpaper(get<BaseActivity<*>>()) }
        factory { AppWidgetHelper(get()) }
        // StorageLocal is built inline here rather than registered, so it can only be reached
        // through this repository.
        factory { StorageLocalRepository(StorageLocal(get<Context>())) }
    }
    scope<InstallActivity> {
        // scopedOf builds one DialogLoading per InstallActivity scope, filling its constructor
        // with get(), and every lookup in that scope reuses it.
        scopedOf(::DialogLoading)
        factory { InterstitialUtil() }
        // install: the rest of what InstallActivity resolves (its Koin lambdas)
        viewModel { SetupViewModel() }
        viewModel { TabsViewModel() }
        factory { ThemeWidgetViewModel() }
        // AppDatabase must be resolvable, and a DAO is fetched from it on every lookup.
        factory { get<AppDatabase>().userInfoDao() }
        factory { UnlockController(get<BaseActivity<*>>()) }
        factory { RatingHelper(get<BaseActivity<*>>()) }
        // androidContext() throws unless a context was given when Koin was started.
        factory { BillingManager(androidContext()) }
        factory { AdsManager(androidContext()) }
        factory { BannerAdManager(androidContext()) }
    }
    // install: the success screen's list of pinned icons (ShortcutSuccessActivity resolves it at root)
    factory { ShortcutSuccessAdapter(androidContext()) }
}
