/*
 * Koin definitions for the in-app paywall screens, each inside its own activity scope. Every scope
 * hands out a new LoadingDialog per request, built on the BaseActivity that scope resolves. The
 * New Year, ComH and ComV scopes also give a new BannerAdManager per request, and the three xmas
 * scopes hold one player for the scope's whole life.
 */
package inapppaywall

import ads.BannerAdManager
import app.dialog2.LoadingDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf1.PaywallInAppBf1Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf2.PaywallInAppBf2Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf3.PaywallInAppBf3Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.halloween.PaywallInAppHalloweenActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.lottie.PaywallInAppScanActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.lottie.PaywallInAppComHActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.lottie.PaywallInAppComVActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.newyear.PaywallInAppNewYearActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.xmas.xmas1.PaywallInAppXmas1Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.xmas.xmas2.PaywallInAppXmas2Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.xmas.xmas3.PaywallInAppXmas3Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.backtoschool.PremiumBtsActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

// The loading dialog each in-app paywall screen injects, in that screen's scope.
val inAppPaywallModule = module {
    scope<PaywallInAppBf1Activity> {
        // A factory, not scoped: each get returns a new dialog, so two injection points in one
        // screen hold different instances.
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppBf2Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppBf3Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppHalloweenActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    // Scopes are keyed by activity class, so a new paywall screen needs its own block here before
    // it can inject the dialog.
    scope<PaywallInAppScanActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PremiumBtsActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppNewYearActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        // Built on the application context from androidContext rather than on the activity, and
        // new on every request.
        factory { BannerAdManager(androidContext()) }
    }
    scope<PaywallInAppComHActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        factory { BannerAdManager(androidContext()) }
    }
    scope<PaywallInAppComVActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        factory { BannerAdManager(androidContext()) }
    }
    // The xmas paywalls' video player, released with the screen's scope.
    scope<PaywallInAppXmas1Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        // Scoped rather than a factory, so every get inside one screen returns the same player,
        // and a new screen scope builds a fresh one.
        scoped<Player> { ExoPlayer.Builder(androidContext()).build() } withOptions { onClose { it?.release() } }
    }
    scope<PaywallInAppXmas2Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        scoped<Player> { ExoPlayer.Builder(androidContext()).build() } withOptions { onClose { it?.release() } }
    }
    scope<PaywallInAppXmas3Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
        // The safe call lets onClose run without failing when it is handed no instance.
        scoped<Player> { ExoPlayer.Builder(androidContext()).build() } withOptions { onClose { it?.release() } }
    }
}
