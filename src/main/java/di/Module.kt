/*
 * Stores instance factories by mapping string and throws on a repeated key unless the call allows
 * overriding.
 */
package di

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier

class Module(
    val allowOverride: Boolean = false
) {

    var definitions = HashSet<SingleInstanceFactory<*>>()
    val factories = HashMap<String, InstanceFactory<*>>()
    val scopes = HashSet<Qualifier>()

    fun addFactory(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean = false) {
        // Only this call's flag counts, not the module's allowOverride, and a duplicate throws
        // before any replacement.
        if (!allowOverride && factories.containsKey(mapping)) failOnOverride(factory, mapping)
        factories[mapping] = factory
    }

}
