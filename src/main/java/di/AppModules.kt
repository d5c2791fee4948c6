package di

import org.koin.core.module.Module
import java.lang.reflect.Modifier

/**
 * The Koin modules that KoinInitializer (and BaseActivity, when Koin is not started yet) loads:
 * the list `modules` in app/di/AppModules.kt. The list is read by name, so that the start and
 * BaseActivity, which every screen named in the modules extends, build on their own; with no such
 * list in the build, the modules of each of its module files that is in the build are loaded.
 */
object AppModules {
    /** The module files (Kotlin file classes) that hold the modules the list names. */
    private val moduleFiles = listOf(
        "CoreModuleKt", "AppModuleKt", "StartModuleKt", "AppModulesKt3", "AppModule2Kt",
        "AppModulesKt2", "AppModules_2Kt", "WidgetSelectionModuleKt", "OnboardingModuleKt",
        "CoinsModuleKtKt", "WidgetModuleKt", "PaywallModulesKt", "ServiceModuleKtKt",
        "ScreenModulesKtKt", "SearchModuleKt", "CoinsActivityModuleKt", "TopTrendingModuleKt"
    ).map { "app.di.$it" } + listOf("MainModuleKt", "AppsModuleKt", "AppModuleKt", "CategoryModuleKt", "InstallModuleKt", "ThemePreviewModuleKt").map { "com.obrinex.iconchanger.theme.widget.di.modules.$it" }

    @JvmStatic
    fun modules(): List<Module> {
        val holder = try {
            Class.forName("app.di.AppModulesKt")
        } catch (e: ClassNotFoundException) {
            return moduleFiles.flatMap { builtModules(it) }
        }
        @Suppress("UNCHECKED_CAST")
        return holder.getMethod("getModules").invoke(null) as List<Module>
    }

    private fun builtModules(fileClass: String): List<Module> {
        val file = try {
            Class.forName(fileClass)
        } catch (e: ClassNotFoundException) {
            return emptyList()
        }
        return file.methods
            .filter { Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == Module::class.java }
            .map { it.invoke(null) as Module }
    }
}
