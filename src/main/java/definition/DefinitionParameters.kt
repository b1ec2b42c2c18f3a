/*
 * Holds an ordered list of parameters and looks them up by Matcher, either positionally through a
 * cursor that advances on each hit or by first match anywhere; preferFirst picks which.
 */
package definition

import matching.Matcher

/**
 * Parameters holder
 * Wrapper to List with functions to get value with typesafe
 *
 * @param _values - list of parameters
 */
open class DefinitionParameters(
    _values: List<Any?> = arrayListOf(),
    val preferFirst: Boolean? = null
) {
    val values: List<Any?> = _values

    var index = 0

    fun findFirstMatch(clazz: Matcher) = values.firstOrNull { clazz.isInstance(it) }

    fun getCurrentMatch(clazz: Matcher): Any? {
        // Called on an empty list, values[index] throws, which get guards against. A miss leaves
        // index unchanged.
        return values[index].takeIf { clazz.isInstance(it) }?.also { advanceIndex() }
    }

    /**
     * get a parameter by type
     */
    open operator fun get(clazz: Matcher): Any? = when {
        values.isEmpty() -> null
        // Null tries the cursor first, then scans the whole list, so a miss at the cursor can
        // still return a match.
        preferFirst == null -> getCurrentMatch(clazz) ?: findFirstMatch(clazz)
        preferFirst -> getCurrentMatch(clazz)
        else -> findFirstMatch(clazz)
    }

    fun advanceIndex() {
        if (index < values.lastIndex) index++
    }

    val isEmpty: Boolean
        get() = values.isEmpty()

    override fun equals(other: Any?) = when {
        (this === other) -> true
        other !is DefinitionParameters -> false
        else -> (this.values == other.values) &&
            (this.preferFirst == other.preferFirst)
    }

    override fun hashCode() =
        this.values.hashCode() * 31 + preferFirst.hashCode()

    override fun toString() = "DefinitionParameters${values.toList()}"
}
