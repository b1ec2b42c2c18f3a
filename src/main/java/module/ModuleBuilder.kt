/*
 * Collects one dependency-injection module's instance factories, indexed by string keys built from
 * each definition's type, qualifier and scope, along with eager singletons, included modules and
 * scope qualifiers.
 */
package module

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId

class ModuleBuilder(val isRoot: Boolean) {

    /**
     * Random per instance; equals and hashCode use only this key, so two builders with identical
     * contents stay distinct in sets such as the one flatten builds.
     */
    val key: String = KoinPlatformTools.generateId()
    internal var eagerInstances: LinkedHashSet<SingleInstanceFactory<*>> = linkedSetOf()
    val includes: MutableList<ModuleBuilder> = arrayListOf()
    val mappings: LinkedHashMap<String, InstanceFactory<*>> = linkedMapOf()
    val scopes: LinkedHashSet<Qualifier> = linkedSetOf()

    fun addEagerInstance(instanceFactory: SingleInstanceFactory<*>) {
        eagerInstances.add(instanceFactory)
    }

    fun indexPrimaryType(instanceFactory: InstanceFactory<*>) {
        instanceFactory.beanDefinition.apply {
            // Example: type com.a.Foo with no qualifier yields com.a.Foo:: followed by the scope
            // qualifier's string form, the missing qualifier becoming an empty middle part.
            val mapping = primaryType.getFullName() + ":" + qualifier?.value.orEmpty() + ":" + scopeQualifier
            saveMapping(mapping, instanceFactory)
        }
    }

    fun indexSecondaryTypes(instanceFactory: InstanceFactory<*>) {
        instanceFactory.beanDefinition.apply {
            secondaryTypes.forEach {
                val mapping = it.getFullName() + ":" + qualifier?.value.orEmpty() + ":" + scopeQualifier
                saveMapping(mapping, instanceFactory)
            }
        }
    }

    /**
     * A later factory for the same key silently replaces the earlier one; no override check
     * happens here.
     */
    fun saveMapping(mapping: String, factory: InstanceFactory<*>) {
        mappings[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleBuilder) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
