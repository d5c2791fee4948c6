/*
 * Applies lists of dependency modules to a ModuleRegistry, with overrideExisting set to true. When
 * registry.logger.isAt(LogLevel.INFO) holds, loading is timed, and the definition count and
 * duration are logged; otherwise the modules are applied directly.
 */
package modules

import dt.Stopwatch
import xs.LogLevel
import di.Module

class ModuleLoader {
    val registry = ModuleRegistry()
    private var overrideExisting = true

    companion object Factory {
        fun create(): ModuleLoader {
            return ModuleLoader()
        }
    }

    fun clear() {
        // Closes the registry, but the loader keeps the same registry object.
        registry.close()
    }

    private fun applyModules(modules: List<Module>) {
        registry.loadModules(modules, overrideExisting)
    }

    fun loadModules(modules: List<Module>): ModuleLoader {
        if (registry.logger.isAt(LogLevel.INFO)) {
            val duration =
                Stopwatch.measureDuration {
                    applyModules(modules)
                }
            val numberOfDependencies = registry.instanceRegistry.size()
            registry.logger.info("loaded $numberOfDependencies definitions - $duration ms")
        } else {
            applyModules(modules)
        }
        // Returns the loader itself so that calls can be chained.
        return this
    }
}
