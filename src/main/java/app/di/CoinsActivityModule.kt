package app.di

import ads.BannerAdManager
import ads.RewardedAdManager
import androidx.appcompat.app.AppCompatActivity
import app.coins.CoinsViewModel
import app.dialog.AdMissionDialog
import app.dialog.BuyCoinCongratsDialog
import app.dialog.DailyCoinCompleteDialog
import app.dialog.MoreMissionDialog
import app.dialog.SwordCoinCongratsDialog
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import evvivia.EvviViaDialog
import ixrerio.IxreRioAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.nointernet.NoInternetDialog

/**
 * The coins screen's scope (n1 CoinsActivity): the definitions of app/di/CoinsModuleKt.kt's
 * scope<CoinsActivity> that the screen injects, plus the dialogs its extension files (app/coins2)
 * show. CoinsModuleKt.kt itself stays out of the build (its CoinsInstallActivity scope needs the
 * n2 screen and dialog.* classes that exist nowhere); this file goes when it lands.
 */
val coinsActivityModule = module {
    scope<CoinsActivity> {
        viewModel { CoinsViewModel(get(), get()) }
        factory { IxreRioAdapter() }
        factory { BannerAdManager(context = get()) }
        factory { RewardedAdManager(context = get()) }
        factory { EvviViaDialog(activity = get<AppCompatActivity>()) }
        factory { NoInternetDialog(get<AppCompatActivity>()) }
        factory { BuyCoinCongratsDialog(context = get()) }
        factory { DailyCoinCompleteDialog(context = get()) }
        factory { AdMissionDialog(context = get()) }
        factory { MoreMissionDialog(context = get()) }
        factory { SwordCoinCongratsDialog(context = get()) }
    }
}
