package app.types

import binding.DefinitionBinder
import matching.Matcher
import naming.nameOf
import qualifiers.Qualifier

/**
 * Adds [clazz] to the secondary types of the definition and registers the
 * definition under the key "name:qualifier:scopeQualifier".
 */
fun DefinitionBinder.withTypeKey(clazz: Matcher): DefinitionBinder {
    // The definition's secondary types are extended as well as registered under the string key.
    factory.definition.secondaryTypes = factory.definition.secondaryTypes + clazz
    val qualifierE: Qualifier? = factory.definition.qualifier
    val extra: Qualifier? = factory.definition.scopeQualifier
    val sb = StringBuilder()
    sb.append(nameOf(clazz))
    sb.append(':')
    val string = qualifierE?.value ?: ""
    sb.append(string)
    sb.append(':')
    // A null scope qualifier appends the text "null", unlike a null qualifier, which becomes
    // empty.
    sb.append(extra)
    registry.register(sb.toString(), factory)
    return this
}
