package app.di

import ads.BannerAdManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.network.NetworkDataSource
import app.shortcut.success.Success1Fragment
import app.shortcut.success.Success2Fragment
import app.shortcut.success.SuccessViewModel
import app.shortcut.ui.ShortcutAdapter
import app.widget.template.BannerRepository
import app.widget.template.EventRepository
import app.widget.template.IconRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetRepository
import app.widget.template2.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.screens.success.VelvoTiaActivity
import offline.AssetOfflineManager
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.base.FragmentListAdapter

/**
 * The theme success screen's scope: app/di/ScreenModulesKt.kt's scope<VelvoTiaActivity>, with the
 * same definitions. ScreenModulesKt.kt stays out until the other success screens it scopes
 * (WidgetVelvoTia, WidgetPackSuccess, WallpaperSuccess, WidgetSuccess) compile; this file goes
 * when it lands.
 */
val successScreensModule = module {
    scope<VelvoTiaActivity> {
        factory { NetworkDataSource() }
        factory { BannerAdManager(get<Context>()) }
        factory { ThemeRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>()) }
        factory { IconRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>()) }
        factory { WidgetRepository(get<Context>(), get<NetworkDataSource>(), get<AssetOfflineManager>()) }
        factory { EventRepository(get<NetworkDataSource>()) }
        factory { BannerRepository(get<NetworkDataSource>()) }
        viewModel {
            NetworkViewModel(get<ThemeRepository>(), get<IconRepository>(), get<WidgetRepository>(),
                get<EventRepository>(), get<BannerRepository>())
        }
        viewModel { SuccessViewModel() }
        fragment { Success1Fragment() }
        fragment { Success2Fragment() }
        factory { ShortcutAdapter() }
        factory { FragmentListAdapter(get<FragmentActivity>()) }
        factory { AssetOfflineManager(androidApplication()) }
    }
}
