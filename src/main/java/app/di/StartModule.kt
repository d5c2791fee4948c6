/*
 * Registers Koin definitions for the splash screen, all declared inside the SplashActivity scope,
 * so they are reached through a scope opened for that activity. Every entry is a factory, so each
 * lookup builds a new object through a private create function. The repository's create function
 * pulls its storage and query back out of the same scope, which means each WidgetInfoRepository
 * gets a fresh WidgetImageStorage of its own.
 */
package app.di

import ads.BannerAdManager
import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.repository.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.start.SplashActivity
import com.obrinex.iconchanger.theme.widget.screens.start.StartViewModel
import com.obrinex.iconchanger.theme.widget.screens.start.SplashNavigator
import remoteconfig.RemoteConfigManager
import remoteconfig.SplashHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.widget.template.WidgetInfoRepository
import app.storage.WidgetImageStorage

/**
 * With createdAtStart = false nothing is built when Koin starts; objects come into being only when
 * a SplashActivity scope first asks for them.
 */
val startModule = module(
    createdAtStart = false,
    moduleDeclaration = { declareDefinitions() }
)

private fun Module.declareDefinitions() {
    // Definitions inside this block are looked up through a scope created for SplashActivity, not
    // through plain root-level get calls.
    scope<SplashActivity> {
        factory {
            createStartViewModel(this, it)
        }

        factory {
            createRemoteConfigManager(this, it)
        }

        factory {
            createWidgetImageStorage(this, it)
        }

        factory {
            createWidgetInfoRepository(this, it)
        }

        factory {
            createBannerAdManager(this, it)
        }

        factory {
            SplashNavigator()
        }

        factory {
            SplashHelper()
        }

        factory {
            // androidContext() resolves the Context registered with Koin at startup and throws if
            // none was registered.
            PrefLocalRepository(androidContext())
        }
    }
}

private fun createStartViewModel(scopeContext: Scope, holder: ParametersHolder): StartViewModel {
    return StartViewModel()
}
private fun createRemoteConfigManager(scopeContext: Scope, holder: ParametersHolder): RemoteConfigManager {
    return RemoteConfigManager()
}
private fun createWidgetImageStorage(scopeContext: Scope, holder: ParametersHolder): WidgetImageStorage {
    // Builds the storage from the Context reachable from the calling scope, using the same lookup
    // as the PrefLocalRepository factory.
    return WidgetImageStorage(scopeContext.androidContext())
}
/**
 * Both inputs are resolved at call time from the same scope; because WidgetImageStorage is a
 * factory, two repositories built here never share one storage object.
 */
private fun createWidgetInfoRepository(scopeContext: Scope, holder: ParametersHolder): WidgetInfoRepository {
    val imageStorage = scopeContext.get<WidgetImageStorage>()
    val widgetInfoQuery = scopeContext.get<WidgetInfoQuery>()

    return WidgetInfoRepository(
        storage = imageStorage,
        widgetInfoQuery = widgetInfoQuery,
    )
}

private fun createBannerAdManager(scopeContext: Scope, holder: ParametersHolder): BannerAdManager {
    val context = scopeContext.get<Context>()

    return BannerAdManager(
        context = context,
    )
}
