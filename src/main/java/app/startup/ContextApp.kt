package app.startup

import android.content.Context
import ads.InterstitialAdManager
import appopenad.AppOpenAdManager
import org.koin.core.context.GlobalContext
import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication

/**
 * Throws ClassCastException when the application object is not an IconChangerApplication.
 */
fun Context.requireApp(): IconChangerApplication = applicationContext as IconChangerApplication

/**
 * The app-open ad manager (Koin's root singleton, the one BaseActivity injects).
 */
fun IconChangerApplication.appOpenAdManager(): AppOpenAdManager = GlobalContext.get().get()

private var sharedInterstitialAdManager: InterstitialAdManager? = null

/**
 * The app's interstitial ad manager, one per process (the get-theme and success screens show their
 * interstitial through it).
 */
val IconChangerApplication.interstitialAdManager: InterstitialAdManager
    get() = sharedInterstitialAdManager ?: InterstitialAdManager(this).also { sharedInterstitialAdManager = it }
