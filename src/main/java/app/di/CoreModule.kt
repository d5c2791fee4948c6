package app.di

import analytics.AnalyticsTracker
import billing.BillingManager
import appopenad.AppOpenAdManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import repository.ProductRepository
import offline.AssetOfflineManager
import app.wallpaper3.ConsentManager
import androidx.room.Room
import app.dao.migration1To2
import app.dao.migration2To3
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery

val coreModule = module {
  // Registered in the root scope as a Singleton, so it is reachable without any activity scope.
  // The instance is built on first request unless the module is flagged createdAtStart.
  single { provideCoreHelper(this, it) }
  // BaseActivity injects it to end each screen's analytics session.
  single { AnalyticsTracker() }
  // appModule's database, paywall-product and offline-content singles (app/di/AppModule.kt), which screens resolve
  // at the root, while that file is out of the build; they go when it comes in.
  single<AppDatabase> {
    Room.databaseBuilder(androidContext(), AppDatabase::class.java, "AppDatabase")
      .allowMainThreadQueries()
      .addMigrations(migration1To2, migration2To3)
      .build()
  }
  single<WidgetInfoQuery> { get<AppDatabase>().widgetInfoQuery() }
  single<WidgetIdQuery> { get<AppDatabase>().widgetIdQuery() }
  /* coins: the daily gift and user tables (app/di/AppModule.kt's provideIxreRioDao/provideUserInfoDao, out) */
  single<app.dao.IxreRioDao> { get<AppDatabase>().ixreRioDao() }
  single<app.dao.UserInfoDao> { get<AppDatabase>().userInfoDao() }
  /* themes2: appModule's provideThemePackUnlockDao (the v2/v3 get-theme ThemeViewModel) */
  single<app.dao.ThemePackUnlockDao> { get<AppDatabase>().themePackUnlockDao() }
  single { ProductRepository() }
  single { AssetOfflineManager(androidContext().applicationContext) }
  single { BillingManager(androidContext().applicationContext) }
  single { ConsentManager(androidContext().applicationContext) }
  /* diywidget: appModule's WidgetPinner single (SafeRequestPinWidget in the custom widget scope) */
  single { app.widget2.WidgetPinner(androidContext()) }
}

private fun provideCoreHelper(
  context: Scope,
  params: ParametersHolder
): AppOpenAdManager {
  return AppOpenAdManager(context.androidContext())
}
