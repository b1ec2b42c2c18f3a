/*
 * Immutable attributes for a Java type: its usage, flexibility, rawness and annotation-parameter
 * flag, plus the visited type parameters and default type passed up to TypeAttributes. Each
 * with-method builds a new instance with one property changed and leaves the receiver untouched.
 * Equality and hashing ignore visitedTypeParameters.
 */
package app.jvm.attributes

import descriptors.TypeParameterDescriptor
import typesystem.SimpleKotlinType
import typesystem.TypeAttributes
import typesystem.TypeUsage

data class JavaTypeAttributes(
        override val howThisTypeIsUsed: TypeUsage,
        public val flexibility: Flexibility = Flexibility.INFLEXIBLE,
        val isRaw: Boolean = false,
        public val isForAnnotationParameter: Boolean = false,
        override val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
        override val defaultType: SimpleKotlinType? = null) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    /**
     * @param typeParameter The type parameter descriptor to add to the visited type parameters.
     * @return A copy with [typeParameter] added to [visitedTypeParameters].
     */
    override fun withVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        // A null visited set becomes a one-element set; otherwise the parameter is added, and
        // adding one that is already present leaves the set unchanged.
        return JavaTypeAttributes(
                howThisTypeIsUsed,
                flexibility,
                isRaw,
                isForAnnotationParameter,
                visitedTypeParameters?.let { it + typeParameter } ?: setOf(typeParameter),
                defaultType
        )
    }

    /**
     * @param isRaw Whether the type is raw.
     * @return A copy with [isRaw] replaced.
     */
    fun withIsRaw(isRaw: Boolean): JavaTypeAttributes {
        return JavaTypeAttributes(
                howThisTypeIsUsed,
                flexibility,
                isRaw,
                isForAnnotationParameter,
                visitedTypeParameters,
                defaultType
        )
    }

    override fun withDefaultType(defaultType: SimpleKotlinType?): JavaTypeAttributes =
            JavaTypeAttributes(
                    howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType
            )

    /**
     * @param flexibility The new flexibility.
     * @return A copy with [flexibility] replaced.
     */
    public fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes = JavaTypeAttributes(
            howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType
    )

    /**
     * Compares every constructor property except visitedTypeParameters, so two attributes that
     * differ only in visited type parameters are equal; hashCode also leaves that property out,
     * which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is JavaTypeAttributes -> false
            other.defaultType != defaultType -> false
            other.howThisTypeIsUsed != howThisTypeIsUsed -> false
            other.flexibility != flexibility -> false
            other.isRaw != isRaw -> false
            other.isForAnnotationParameter != isForAnnotationParameter -> false
            else -> true
        }
    }

    /**
     * Each step computes it + 31 * it + field, which equals 32 * it + field; a null defaultType
     * hashes to 0, so with a usage hash of 5 the first step gives 5, and a flexibility hash of 2
     * then gives 162.
     */
    override fun hashCode() =
            defaultType.hashCode().let {
                it + 31 * it + howThisTypeIsUsed.hashCode()
            }.let {
                it + 31 * it + flexibility.hashCode()
            }.let {
                // Booleans contribute 1 for true and 0 for false.
                it + 31 * it + (if (isRaw) 1 else 0)
            }.let {
                it + 31 * it + (if (isForAnnotationParameter) 1 else 0)
            }
}
