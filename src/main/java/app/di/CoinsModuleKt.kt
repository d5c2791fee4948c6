package app.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ads.BannerAdManager
import ads.RewardedAdManager
import app.coins.CoinsViewModel
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.coins.n2.CoinsInstallActivity
import ixrerio.IxreRioAdapter
import app.dao.IxreRioDao
import app.dao.UserInfoDao
import app.dialog.AdInstallMissionDialog
import app.dialog.AdMissionDialog
import app.dialog.BuyCoinCongratsDialog
import dialog.CoinGiftDialog
import app.dialog.CoinSuggestionDialog
import dialog.ConfirmDialog
import app.dialog.DailyCoinCompleteDialog
import dialog.ErrorDialog
import app.dialog.MoreMissionDialog
import app.dialog.OutOfFreeDialog
import dialog.RewardDialog
import app.dialog.SwordCoinCongratsDialog
import app.dialog2.FullScreenLoadingDialog
import ui.nointernet.NoInternetDialog
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import evvivia.EvviViaDialog

val coinsModule =
    module {
        // Everything declared here resolves only through a scope tied to a CoinsActivity. Asking
        // for it from another scope fails.
        scope<CoinsActivity> {
            // viewModel keeps one CoinsViewModel per activity across configuration changes, unlike
            // the factory entries around it.
            viewModel(definition = ::createPurchaseViewModel)

            // Factory entries build a new instance on every get, so two injection points never
            // share a dialog or adapter.
            factory(definition = ::createEmptyFactory)

            factory(definition = ::createContextService)

            factory(definition = ::createContextManager)

            factory(definition = ::createContextProvider)

            factory(definition = ::createActivityController)

            factory(definition = ::createActivityHelper)

            factory(definition = ::createActivityPresenter)

            factory(definition = ::createContextStore)

            factory(definition = ::createContextRepository)

            factory(definition = ::createContextTracker)

            factory(definition = ::createContextCache)

            factory(definition = ::createContextLoader)

            /* pay6: the coins shop (n1) also shows these two, as the install screen below does */
            factory(definition = ::createInstallContextHelper)

            factory(definition = ::createInstallContextSync)
        }
        // This scope holds its own copies of the coins dialogs and managers, so the two activities
        // never share instances. BannerAdManager is declared inline at the end.
        scope<CoinsInstallActivity> {
            viewModel(definition = ::createInstallPurchaseViewModel)

            factory(definition = ::createInstallContextProvider)

            factory(definition = ::createInstallEmptyFactory)

            factory(definition = ::createInstallActivityController)

            factory(definition = ::createInstallActivityHelper)

            factory(definition = ::createInstallActivityPresenter)

            factory(definition = ::createInstallContextStore)

            factory(definition = ::createInstallContextRepository)

            factory(definition = ::createInstallContextTracker)

            factory(definition = ::createInstallContextCache)

            factory(definition = ::createInstallContextSettings)

            factory(definition = ::createInstallContextHelper)

            factory(definition = ::createInstallContextReceiver)

            factory(definition = ::createInstallContextFetcher)

            factory(definition = ::createInstallContextService)

            factory(definition = ::createInstallContextMonitor)

            factory(definition = ::createInstallContextSync)

            // In this scope the banner manager is built from the application context
            factory {
                // androidContext() throws if Koin was started without an Android context, and that
                // only surfaces when this entry is first resolved.
                BannerAdManager(
                    context = androidContext()
                )
            }
        }
    }

/**
 * The signature matches Koin's Scope.(ParametersHolder) -> T definition so it can be passed by
 * reference. The parameters are not read. Both DAOs must be declared in a module reachable from
 * this scope, or get throws on first use.
 */
fun createPurchaseViewModel(
    scope: Scope,
    parameters: ParametersHolder
): CoinsViewModel = CoinsViewModel(
    ixreRioQuery = scope.get<IxreRioDao>(),
    userInfoQuery = scope.get<UserInfoDao>()
)

/**
 * Takes no dependencies, so each request returns an empty adapter that the caller must fill.
 */
fun createEmptyFactory(
    scope: Scope,
    parameters: ParametersHolder
): IxreRioAdapter = IxreRioAdapter()

fun createContextService(
    scope: Scope,
    parameters: ParametersHolder
): ConfirmDialog = ConfirmDialog(
    context = scope.get<Context>()
)

/**
 * Unlike the install screen, this manager gets whatever Context the activity scope resolves, which
 * need not be the application context.
 */
fun createContextManager(
    scope: Scope,
    parameters: ParametersHolder
): BannerAdManager = BannerAdManager(
    context = scope.get<Context>()
)

fun createContextProvider(
    scope: Scope,
    parameters: ParametersHolder
): RewardedAdManager = RewardedAdManager(
    context = scope.get<Context>()
)

/**
 * The scope must be able to resolve an AppCompatActivity, or get fails at the moment the dialog is
 * requested.
 */
fun createActivityController(
    scope: Scope,
    parameters: ParametersHolder
): EvviViaDialog = EvviViaDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createActivityHelper(
    scope: Scope,
    parameters: ParametersHolder
): FullScreenLoadingDialog = FullScreenLoadingDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createActivityPresenter(
    scope: Scope,
    parameters: ParametersHolder
): NoInternetDialog = NoInternetDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createContextStore(
    scope: Scope,
    parameters: ParametersHolder
): RewardDialog = RewardDialog(
    context = scope.get<Context>()
)

fun createContextRepository(
    scope: Scope,
    parameters: ParametersHolder
): BuyCoinCongratsDialog = BuyCoinCongratsDialog(
    context = scope.get<Context>()
)

fun createContextTracker(
    scope: Scope,
    parameters: ParametersHolder
): CoinGiftDialog = CoinGiftDialog(
    context = scope.get<Context>()
)


fun createContextCache(
    scope: Scope,
    parameters: ParametersHolder
): DailyCoinCompleteDialog = DailyCoinCompleteDialog(
    context = scope.get<Context>()
)

fun createContextLoader(
    scope: Scope,
    parameters: ParametersHolder
): AdMissionDialog = AdMissionDialog(
    context = scope.get<Context>()
)

/**
 * Builds the same view model as createPurchaseViewModel, for the CoinsInstallActivity scope.
 */
fun createInstallPurchaseViewModel(
    scope: Scope,
    parameters: ParametersHolder
): CoinsViewModel = CoinsViewModel(
    ixreRioQuery = scope.get<IxreRioDao>(),
    userInfoQuery = scope.get<UserInfoDao>()
)

fun createInstallContextProvider(
    scope: Scope,
    parameters: ParametersHolder
): RewardedAdManager = RewardedAdManager(
    context = scope.get<Context>()
)

fun createInstallEmptyFactory(
    scope: Scope,
    parameters: ParametersHolder
): IxreRioAdapter = IxreRioAdapter()

fun createInstallActivityController(
    scope: Scope,
    parameters: ParametersHolder
): EvviViaDialog = EvviViaDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallActivityHelper(
    scope: Scope,
    parameters: ParametersHolder
): FullScreenLoadingDialog = FullScreenLoadingDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallActivityPresenter(
    scope: Scope,
    parameters: ParametersHolder
): NoInternetDialog = NoInternetDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallContextStore(
    scope: Scope,
    parameters: ParametersHolder
): RewardDialog = RewardDialog(
    context = scope.get<Context>()
)

fun createInstallContextRepository(
    scope: Scope,
    parameters: ParametersHolder
): BuyCoinCongratsDialog = BuyCoinCongratsDialog(
    context = scope.get<Context>()
)

fun createInstallContextTracker(
    scope: Scope,
    parameters: ParametersHolder
): CoinGiftDialog = CoinGiftDialog(
    context = scope.get<Context>()
)

fun createInstallContextCache(
    scope: Scope,
    parameters: ParametersHolder
): DailyCoinCompleteDialog = DailyCoinCompleteDialog(
    context = scope.get<Context>()
)

fun createInstallContextSettings(
    scope: Scope,
    parameters: ParametersHolder
): AdInstallMissionDialog = AdInstallMissionDialog(
    context = scope.get<Context>()
)

fun createInstallContextHelper(
    scope: Scope,
    parameters: ParametersHolder
): MoreMissionDialog = MoreMissionDialog(
    context = scope.get<Context>()
)

fun createInstallContextReceiver(
    scope: Scope,
    parameters: ParametersHolder
): OutOfFreeDialog = OutOfFreeDialog(
    context = scope.get<Context>()
)

fun createInstallContextFetcher(
    scope: Scope,
    parameters: ParametersHolder
): CoinSuggestionDialog = CoinSuggestionDialog(
    context = scope.get<Context>()
)

fun createInstallContextService(
    scope: Scope,
    parameters: ParametersHolder
): ConfirmDialog = ConfirmDialog(
    context = scope.get<Context>()
)


fun createInstallContextMonitor(
    scope: Scope,
    parameters: ParametersHolder
): ErrorDialog = ErrorDialog(
    context = scope.get<Context>()
)

fun createInstallContextSync(
    scope: Scope,
    parameters: ParametersHolder
): SwordCoinCongratsDialog = SwordCoinCongratsDialog(
    context = scope.get<Context>()
)
