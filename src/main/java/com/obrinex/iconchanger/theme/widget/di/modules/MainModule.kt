/*
 * Koin module that wires the main screen's dependencies into a scope tied to MainActivity, with
 * further scopes for its fragments. A factory entry builds a new object on every lookup, a scoped
 * entry builds one object per scope instance and reuses it, and a viewModel entry hands back the
 * view model kept for the asking owner. Each get() resolves a constructor argument by its type
 * from the scope that is asking.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import app.di.networkViewModel
import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil
import com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeAdLoader
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.repository.IconRepository
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import ui.privacy.PrivacyPolicyDialog
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.IconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.IconPageFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter
import settings.ui.SettingFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.ThemeFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.ThemePageFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.WidgetFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.WidgetPageFragment
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.MainViewModel
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import adconfig.AdConfigManager
import admanager.AdsManager
import ads.BannerAdManager
import session.SessionManager

val mainModule = module {
    scope<MainActivity> {
        //Ads
        factory { InterstitialUtil() }
        //Data source
        scoped { NetworkDataSource() }

        //Repository
        factory { ThemeRepository(get(), get()) }
        // Both repository arguments are resolved by type, so they need matching definitions the
        // scope can reach.
        factory { IconRepository(get(), get()) }
        factory { WidgetRepository(get(), get()) }
        factory { SmallNativeAdLoader() }
        //ViewModel
        viewModel { NetworkViewModel(get(), get(), get()) }
        viewModel { MainViewModel() }
        // Registered by its full package path because it is not imported here.
        viewModel { shared.SharedFeature() }

        factory { PagerAdapter(get()) }
        // MainActivity's own lazies: released in its onDestroy, read when the daily gift is closed
        factory { AdsManager(get()) }
        factory { BannerAdManager(get()) }
        // Scoped rather than factory, so all consumers within one activity scope share one session
        // object and the state it holds.
        scoped { SessionManager() }
        factory { AdConfigManager(get()) }
        factory { PrivacyPolicyDialog(get()) }
        // Event promos (app/event/MainEventExKt): the content API's event through the event view model, and
        // its two dialogs, one of each per screen
        networkViewModel()
        scoped { app.ui.event.EventDialog(get()) }
        scoped { app.ui.event.EventV2Dialog(get()) }

        //Themes Fragment
        fragment { ThemeFragment() }
        // An empty block declares the scope but adds no definitions, so lookups from this fragment
        // can only reach definitions from other scopes.
        scope<ThemeFragment> {

        }


        //Icons Fragment
        fragment { IconFragment() }
        scope<IconFragment> {
        }
        scope<IconPageFragment> {
            // A new adapter on each injection, so two page fragments never share one.
            factory { IconPageAdapter(get()) }
        }
        //Widget Fragment
        fragment { WidgetFragment() }
        scope<WidgetFragment> {

        }
        scope<WidgetPageFragment> {
            // StorageLocal is built inline and not registered, so each repository wraps its own
            // fresh StorageLocal.
            factory { StorageLocalRepository(StorageLocal(get())) }
            factory { WidgetPageAdapter(get()) }
            factory { AppWidgetHelper(get()) }
            // The PagerAdapter is constructed directly here, not through the factory in the
            // activity scope, so each dialog holds its own adapter.
            factory { DialogChoiceWidget(get(), PagerAdapter(get())) }
            // A factory, so each injection gets a new loading dialog bound to the context that
            // get() resolves.
            factory { DialogLoading(get()) }
        }

        //Setting Fragment
        fragment { SettingFragment() }
        scope<SettingFragment> {

        }
        scope<ThemePageFragment> {
            // Same pattern as the icon and widget page adapters: a new adapter per lookup.
            factory { ThemePageAdapter(get()) }
        }
    }
}
