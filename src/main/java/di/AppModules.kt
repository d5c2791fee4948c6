package di

import org.koin.core.module.Module

/**
 * The Koin modules that KoinInitializer (and BaseActivity, when Koin is not started yet) loads:
 * the list `modules` in app/di/AppModules.kt.
 */
object AppModules {
    @JvmStatic
    fun modules(): List<Module> = app.di.modules
}
