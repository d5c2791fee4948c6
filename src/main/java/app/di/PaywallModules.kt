/*
 * Registers a Koin module whose definitions exist only inside the PaywallsActivity scope, so they
 * can be resolved only while such a scope is open. The block's lambdas hand their Scope and
 * parameters to the private provider functions below, which build the objects. The three dialogs
 * are built around the AppCompatActivity that the scope itself resolves, so that type must be
 * resolvable from the scope before any dialog is requested. The paywall fragments are built with
 * no-argument constructors.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import org.koin.core.module.Module
import app.dialog2.FullScreenLoadingDialog
import paywall2.MultiplanPaywallFragment
import app.paywall.multiplan02.Multiplan02Fragment
import app.paywall.multiplan04.Multiplan04Fragment
import paywall.multiplan05.Multiplan05Fragment
import app.paywall2.Multiplan06Fragment
import app.paywall.offer01.Offer01PaywallFragment
import paywall.offer02.Offer02Fragment
import paywall.oneplan01.OnePlan01Fragment
import paywall.oneplan02.OnePlan02Fragment
import paywall.oneplan03.OnePlan03Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import paywall.PaywallFragment
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2

/**
 * The paywall helpers and fragments, all in the PaywallsActivity scope (none at the root): the dialogs are
 * scoped, the fragments are factories.
 */
val billingModule: Module = module {
    scope<PaywallsActivity> {
        // A scoped definition is created on first request and then reused for every later request
        // in the same PaywallsActivity scope. Each open scope gets its own dialog.
        scoped<FullScreenLoadingDialog> { provideFullScreenLoadingDialog(this, it) }
        scoped<PaywallDialog> { providePaywallDialog(this, it) }
        scoped<PaywallDialog2> { providePaywallDialog2(this, it) }
        // A factory definition builds a new fragment on every request, so two lookups never return
        // the same instance.
        factory<PaywallFragment> { providePaywallFragment(this, it) }
        factory<Multiplan02Fragment> { provideMultiplan02Fragment(this, it) }
        factory<MultiplanPaywallFragment> { provideMultiplanPaywallFragment(this, it) }
        factory<Multiplan04Fragment> { provideMultiplan04Fragment(this, it) }
        factory<Multiplan05Fragment> { provideMultiplan05Fragment(this, it) }
        factory<Multiplan06Fragment> { provideMultiplan06Fragment(this, it) }
        factory<OnePlan03Fragment> { provideOnePlan03Fragment(this, it) }
        factory<OnePlan02Fragment> { provideOnePlan02Fragment(this, it) }
        factory<OnePlan01Fragment> { provideOnePlan01Fragment(this, it) }
        factory<Offer01PaywallFragment> { provideOffer01PaywallFragment(this, it) }
        factory<Offer02Fragment> { provideOffer02Fragment(this, it) }
    }
}

/**
 * Resolves AppCompatActivity from the scope with no qualifier and no parameters, then casts the
 * result. If the scope cannot resolve that type, Koin throws and no dialog is built.
 */
private fun provideFullScreenLoadingDialog(scope: Scope, params: ParametersHolder): FullScreenLoadingDialog =
    FullScreenLoadingDialog(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
private fun providePaywallDialog(scope: Scope, params: ParametersHolder): PaywallDialog =
    PaywallDialog(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
/**
 * Each fragment provider calls the no-argument constructor, so every fragment starts with only its
 * default state.
 */
private fun provideOnePlan02Fragment(scope: Scope, params: ParametersHolder): OnePlan02Fragment = OnePlan02Fragment()
private fun provideOnePlan01Fragment(scope: Scope, params: ParametersHolder): OnePlan01Fragment = OnePlan01Fragment()
private fun provideOffer01PaywallFragment(scope: Scope, params: ParametersHolder): Offer01PaywallFragment = Offer01PaywallFragment()
private fun provideOffer02Fragment(scope: Scope, params: ParametersHolder): Offer02Fragment = Offer02Fragment()
/**
 * Built the same way as the other two dialogs, around the scope's AppCompatActivity.
 */
private fun providePaywallDialog2(scope: Scope, params: ParametersHolder): PaywallDialog2 =
    PaywallDialog2(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
private fun providePaywallFragment(scope: Scope, params: ParametersHolder): PaywallFragment = PaywallFragment()
private fun provideMultiplan02Fragment(scope: Scope, params: ParametersHolder): Multiplan02Fragment = Multiplan02Fragment()
private fun provideMultiplanPaywallFragment(scope: Scope, params: ParametersHolder): MultiplanPaywallFragment = MultiplanPaywallFragment()
private fun provideMultiplan04Fragment(scope: Scope, params: ParametersHolder): Multiplan04Fragment = Multiplan04Fragment()
private fun provideMultiplan05Fragment(scope: Scope, params: ParametersHolder): Multiplan05Fragment = Multiplan05Fragment()
private fun provideMultiplan06Fragment(scope: Scope, params: ParametersHolder): Multiplan06Fragment = Multiplan06Fragment()
/**
 * Backs the OnePlan03Fragment factory, so each request gets a new instance.
 */
private fun provideOnePlan03Fragment(scope: Scope, params: ParametersHolder): OnePlan03Fragment = OnePlan03Fragment()
