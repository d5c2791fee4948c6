/*
 * Koin bindings that live only inside a GetThemeActivity scope and are released with it; every
 * constructor argument is filled by get() from this scope or its parents.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil
import com.obrinex.iconchanger.theme.widget.data.repository.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.screens.theme.v1.GetThemeActivity
import admanager.AdsManager
import app.dialog2.LoadingDialog
import purchase.PurchaseHelper
import com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val getThemeModule = module {
    scope<GetThemeActivity> {
        // factory builds a new instance on each resolution, so consumers never share one.
        factory { PrefLocalRepository(get()) }
        factory { ThemeRepository(get(), get()) }
        // viewModel keeps a single instance across configuration changes of the activity.
        viewModel { ThemePreviewViewModel(get()) }
        factory { InterstitialUtil() }
        // install: what screens/theme/v1/GetThemeActivity resolves (its loading dialog, interstitial and get step)
        factory { LoadingDialog(get()) }
        factory { AdsManager(get()) }
        // Declared with viewModel, so PurchaseHelper must be a ViewModel and outlives rotation
        // like the preview model.
        viewModel { PurchaseHelper(get()) }
    }
}
