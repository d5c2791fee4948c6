package di

import org.koin.core.module.Module

/**
 * The Koin modules that KoinInitializer (and BaseActivity, when Koin is not started yet) loads:
 * the list `modules` in app/di/AppModules.kt. The list is read by name, so that the start and
 * BaseActivity, which every screen named in the modules extends, build on their own; with no such
 * list in the build the list is empty.
 */
object AppModules {
    @JvmStatic
    fun modules(): List<Module> {
        val holder = try {
            Class.forName("app.di.AppModulesKt")
        } catch (e: ClassNotFoundException) {
            return emptyList()
        }
        @Suppress("UNCHECKED_CAST")
        return holder.getMethod("getModules").invoke(null) as List<Module>
    }
}
