package app.startup

import android.content.Context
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
