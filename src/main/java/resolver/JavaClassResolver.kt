/*
 * Resolves a Java class by trying three routes in order: a cache lookup for named source classes,
 * a lookup by name inside the resolved outer class for nested classes, and the first package
 * fragment for the remaining named classes.
 */
package resolver

class JavaClassResolver(
    val packageFragmentProvider: o7.j_2,
    private val javaResolverCache: m7.j_2
) {

    fun resolveClassDescriptor(javaClass: s7.g): X6.e? {
        val fqName = javaClass.e()

        if (fqName != null && javaClass.J() == overrides.D_2.SOURCE) {
            return javaResolverCache.e(fqName)
        }

        val outerClass = javaClass.j()
        if (outerClass != null) {
            // Recursion ends at the outermost class; a null at any step, or a result of another
            // type, yields null.
            return resolveClassDescriptor(outerClass)
                ?.N()
                ?.g(javaClass.name, f7.d_2.FROM_JAVA_LOADER)
                ?.let { it as? X6.e }
        }

        if (fqName == null) {
            return null
        }

        return packageFragmentProvider.b(fqName.d())
            .firstOrNull()
            ?.H0(javaClass)
    }
}
