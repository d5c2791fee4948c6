package app.di

import analytics.AnalyticsTracker
import appopenad.AppOpenAdManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val coreModule = module {
  // Registered in the root scope as a Singleton, so it is reachable without any activity scope.
  // The instance is built on first request unless the module is flagged createdAtStart.
  single { provideAppOpenAdManager(this, it) }
  // BaseActivity injects it to end each screen's analytics session.
  single { AnalyticsTracker() }
}

private fun provideAppOpenAdManager(
  context: Scope,
  params: ParametersHolder
): AppOpenAdManager {
  return AppOpenAdManager(context.androidContext())
}
