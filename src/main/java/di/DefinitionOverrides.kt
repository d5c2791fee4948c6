/*
 * Throws a Koin DefinitionOverrideException naming the existing bean definition and the mapping
 * key that collided.
 */
package di

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

fun failOnOverride(factory: InstanceFactory<*>, mapping: String) {
    throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
}
