package app.jvm.attributes

import descriptors.TypeParameterDescriptor
import typesystem.TypeUsage

/**
 * @param howThisTypeIsUsed Depicts how a Java type is being used.
 * @param isForAnnotationParameter Whether the type is used as an annotation parameter.
 * @param isRaw Whether the type is raw.
 * @param typeParameter The type parameter descriptor to start the visited type parameters with.
 * @return A new [JavaTypeAttributes] instance.
 */
fun createJavaTypeAttributes(
        howThisTypeIsUsed: TypeUsage,
        isForAnnotationParameter: Boolean = false,
        isRaw: Boolean = false,
        typeParameter: TypeParameterDescriptor? = null): JavaTypeAttributes {
    // flexibility stays INFLEXIBLE and defaultType stays null. A null typeParameter leaves
    // visitedTypeParameters null, not an empty set.
    return JavaTypeAttributes(
            howThisTypeIsUsed,
            isRaw = isRaw,
            isForAnnotationParameter = isForAnnotationParameter,
            visitedTypeParameters = typeParameter?.let { setOf(it) }
    )
}
