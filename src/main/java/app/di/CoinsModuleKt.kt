/*
 * Declares a Koin module that wires the coin screens: one scope for CoinsActivity and one for
 * CoinsInstallActivity, each holding its own view model and a set of factories. Each top-level
 * function below is a definition callback. Koin passes it the resolving Scope and any call-site
 * parameters, and the function builds one object, pulling a Context, an AppCompatActivity or DAOs
 * from that scope. A type resolves only through one of the two activity scopes, so each activity
 * must open its scope before injecting anything from here.
 */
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

/**
 * Everything is declared inside scope blocks, so these types are reachable only through a
 * CoinsActivity or CoinsInstallActivity scope, never from the root scope.
 */
val coinsModule =
    module {
        // Definitions here are found only when the lookup runs through a scope keyed on
        // CoinsActivity.
        scope<CoinsActivity> {
            // Registered with viewModel, not factory, so the instance lives in the activity's
            // ViewModelStore and survives configuration changes, while every factory below builds
            // a new object on each request.
            viewModel(definition = ::createCoinsViewModel)

            // As a factory, each injection point gets a fresh, argument-less adapter, so two
            // holders never share list state.
            factory(definition = ::createCoinsIxreRioAdapter)

            factory(definition = ::createCoinsConfirmDialog)

            factory(definition = ::createCoinsBannerAdManager)

            factory(definition = ::createCoinsRewardedAdManager)

            factory(definition = ::createCoinsEvviViaDialog)

            factory(definition = ::createCoinsFullScreenLoadingDialog)

            factory(definition = ::createCoinsNoInternetDialog)

            factory(definition = ::createCoinsRewardDialog)

            factory(definition = ::createCoinsBuyCoinCongratsDialog)

            factory(definition = ::createCoinsCoinGiftDialog)

            factory(definition = ::createCoinsDailyCoinCompleteDialog)

            factory(definition = ::createCoinsAdMissionDialog)

            /* pay6: the coins shop (n1) also shows these two, as the install screen below does */
            factory(definition = ::createInstallMoreMissionDialog)

            // Uses the install scope's builder, so editing createInstallSwordCoinCongratsDialog
            // changes this dialog in both scopes.
            factory(definition = ::createInstallSwordCoinCongratsDialog)
        }
        // Repeats several type keys from the block above; Koin keeps them apart because each scope
        // has its own definitions, so changing one block does not affect the other.
        scope<CoinsInstallActivity> {
            viewModel(definition = ::createInstallCoinsViewModel)

            factory(definition = ::createInstallRewardedAdManager)

            factory(definition = ::createInstallIxreRioAdapter)

            factory(definition = ::createInstallEvviViaDialog)

            factory(definition = ::createInstallFullScreenLoadingDialog)

            factory(definition = ::createInstallNoInternetDialog)

            factory(definition = ::createInstallRewardDialog)

            factory(definition = ::createInstallBuyCoinCongratsDialog)

            factory(definition = ::createInstallCoinGiftDialog)

            factory(definition = ::createInstallDailyCoinCompleteDialog)

            factory(definition = ::createInstallAdInstallMissionDialog)

            factory(definition = ::createInstallMoreMissionDialog)

            factory(definition = ::createInstallOutOfFreeDialog)

            factory(definition = ::createInstallCoinSuggestionDialog)

            factory(definition = ::createInstallConfirmDialog)

            factory(definition = ::createInstallErrorDialog)

            factory(definition = ::createInstallSwordCoinCongratsDialog)

            // In this scope the banner manager is built from the application context
            factory {
                BannerAdManager(
                    context = androidContext()
                )
            }
        }
    }

/**
 * Both DAOs must be resolvable from the activity scope or a scope it links to, or resolution
 * throws when the view model is first requested; parameters is not read.
 */
fun createCoinsViewModel(
    scope: Scope,
    parameters: ParametersHolder
): CoinsViewModel = CoinsViewModel(
    ixreRioQuery = scope.get<IxreRioDao>(),
    userInfoQuery = scope.get<UserInfoDao>()
)

/**
 * Takes nothing from the scope, so it can be built before any Context lookup succeeds.
 */
fun createCoinsIxreRioAdapter(
    scope: Scope,
    parameters: ParametersHolder
): IxreRioAdapter = IxreRioAdapter()

/**
 * Like the other Context-based builders, this takes whatever Context the scope resolves, usually
 * the scope's activity when that is its source.
 */
fun createCoinsConfirmDialog(
    scope: Scope,
    parameters: ParametersHolder
): ConfirmDialog = ConfirmDialog(
    context = scope.get<Context>()
)

/**
 * Uses the scope's Context, whereas the CoinsInstallActivity scope builds its banner manager from
 * androidContext().
 */
fun createCoinsBannerAdManager(
    scope: Scope,
    parameters: ParametersHolder
): BannerAdManager = BannerAdManager(
    context = scope.get<Context>()
)

fun createCoinsRewardedAdManager(
    scope: Scope,
    parameters: ParametersHolder
): RewardedAdManager = RewardedAdManager(
    context = scope.get<Context>()
)

/**
 * Activity-typed builders need the scope to resolve AppCompatActivity itself, which is stricter
 * than a plain Context lookup; this holds for all three such builders in each scope.
 */
fun createCoinsEvviViaDialog(
    scope: Scope,
    parameters: ParametersHolder
): EvviViaDialog = EvviViaDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createCoinsFullScreenLoadingDialog(
    scope: Scope,
    parameters: ParametersHolder
): FullScreenLoadingDialog = FullScreenLoadingDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createCoinsNoInternetDialog(
    scope: Scope,
    parameters: ParametersHolder
): NoInternetDialog = NoInternetDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createCoinsRewardDialog(
    scope: Scope,
    parameters: ParametersHolder
): RewardDialog = RewardDialog(
    context = scope.get<Context>()
)

fun createCoinsBuyCoinCongratsDialog(
    scope: Scope,
    parameters: ParametersHolder
): BuyCoinCongratsDialog = BuyCoinCongratsDialog(
    context = scope.get<Context>()
)

fun createCoinsCoinGiftDialog(
    scope: Scope,
    parameters: ParametersHolder
): CoinGiftDialog = CoinGiftDialog(
    context = scope.get<Context>()
)


fun createCoinsDailyCoinCompleteDialog(
    scope: Scope,
    parameters: ParametersHolder
): DailyCoinCompleteDialog = DailyCoinCompleteDialog(
    context = scope.get<Context>()
)

/**
 * AdMissionDialog is registered only in the CoinsActivity scope; requesting it from the install
 * screen fails to resolve.
 */
fun createCoinsAdMissionDialog(
    scope: Scope,
    parameters: ParametersHolder
): AdMissionDialog = AdMissionDialog(
    context = scope.get<Context>()
)

/**
 * Builds the same view model as createCoinsViewModel, for the CoinsInstallActivity scope.
 */
fun createInstallCoinsViewModel(
    scope: Scope,
    parameters: ParametersHolder
): CoinsViewModel = CoinsViewModel(
    ixreRioQuery = scope.get<IxreRioDao>(),
    userInfoQuery = scope.get<UserInfoDao>()
)

/**
 * The install scope has its own rewarded-ad manager, and as a factory each request creates a new
 * one, so ad state is not shared with another injection point.
 */
fun createInstallRewardedAdManager(
    scope: Scope,
    parameters: ParametersHolder
): RewardedAdManager = RewardedAdManager(
    context = scope.get<Context>()
)

fun createInstallIxreRioAdapter(
    scope: Scope,
    parameters: ParametersHolder
): IxreRioAdapter = IxreRioAdapter()

fun createInstallEvviViaDialog(
    scope: Scope,
    parameters: ParametersHolder
): EvviViaDialog = EvviViaDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallFullScreenLoadingDialog(
    scope: Scope,
    parameters: ParametersHolder
): FullScreenLoadingDialog = FullScreenLoadingDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallNoInternetDialog(
    scope: Scope,
    parameters: ParametersHolder
): NoInternetDialog = NoInternetDialog(
    activity = scope.get<AppCompatActivity>()
)

fun createInstallRewardDialog(
    scope: Scope,
    parameters: ParametersHolder
): RewardDialog = RewardDialog(
    context = scope.get<Context>()
)

fun createInstallBuyCoinCongratsDialog(
    scope: Scope,
    parameters: ParametersHolder
): BuyCoinCongratsDialog = BuyCoinCongratsDialog(
    context = scope.get<Context>()
)

fun createInstallCoinGiftDialog(
    scope: Scope,
    parameters: ParametersHolder
): CoinGiftDialog = CoinGiftDialog(
    context = scope.get<Context>()
)

fun createInstallDailyCoinCompleteDialog(
    scope: Scope,
    parameters: ParametersHolder
): DailyCoinCompleteDialog = DailyCoinCompleteDialog(
    context = scope.get<Context>()
)

/**
 * Only the CoinsInstallActivity scope registers AdInstallMissionDialog, just as only the other
 * scope registers AdMissionDialog.
 */
fun createInstallAdInstallMissionDialog(
    scope: Scope,
    parameters: ParametersHolder
): AdInstallMissionDialog = AdInstallMissionDialog(
    context = scope.get<Context>()
)

/**
 * The CoinsActivity scope also uses this builder, so its argument list must stay resolvable from
 * both scopes.
 */
fun createInstallMoreMissionDialog(
    scope: Scope,
    parameters: ParametersHolder
): MoreMissionDialog = MoreMissionDialog(
    context = scope.get<Context>()
)

/**
 * OutOfFreeDialog, CoinSuggestionDialog and ErrorDialog are registered only in the install scope.
 */
fun createInstallOutOfFreeDialog(
    scope: Scope,
    parameters: ParametersHolder
): OutOfFreeDialog = OutOfFreeDialog(
    context = scope.get<Context>()
)

fun createInstallCoinSuggestionDialog(
    scope: Scope,
    parameters: ParametersHolder
): CoinSuggestionDialog = CoinSuggestionDialog(
    context = scope.get<Context>()
)

/**
 * Built the same way as createCoinsConfirmDialog; each scope keeps its own definition, so the two
 * can diverge.
 */
fun createInstallConfirmDialog(
    scope: Scope,
    parameters: ParametersHolder
): ConfirmDialog = ConfirmDialog(
    context = scope.get<Context>()
)


fun createInstallErrorDialog(
    scope: Scope,
    parameters: ParametersHolder
): ErrorDialog = ErrorDialog(
    context = scope.get<Context>()
)

/**
 * Shared by both scopes through their factory registrations, with a new dialog for each request.
 */
fun createInstallSwordCoinCongratsDialog(
    scope: Scope,
    parameters: ParametersHolder
): SwordCoinCongratsDialog = SwordCoinCongratsDialog(
    context = scope.get<Context>()
)
