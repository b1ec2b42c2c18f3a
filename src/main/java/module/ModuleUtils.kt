/*
 * Static helpers for module handling: flattening nested includes into one ordered set, and raising
 * the duplicate-definition error.
 */
package module

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

abstract class ModuleUtils {
    companion object {
        @JvmStatic
        fun flatten(modules: List<ModuleBuilder>): Set<ModuleBuilder> {
            val flattenModules = linkedSetOf<ModuleBuilder>()
            // The deque is popped from its end, so reversing makes the first given module come out
            // first. Each module is added once, so include cycles end; for A including C and D,
            // the order is A, D, C.
            val toProcess = ArrayDeque<ModuleBuilder>(modules.asReversed())

            while (toProcess.isNotEmpty()) {
                val current = toProcess.removeLast()
                if (flattenModules.add(current)) {
                    current.includes.forEach { nested ->
                        if (nested !in flattenModules) {
                            toProcess.add(nested)
                        }
                    }
                }
            }
            return flattenModules
        }

        @JvmStatic
        fun overrideError(
            factory: InstanceFactory<*>,
            mapping: String,
        ) {
            throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
        }
    }
}
