/*
 * Recognizes interface functions that redeclare Object's equals, hashCode or toString.
 * isOverridingObjectMethod requires an interface container and a FunctionDescriptor, then
 * isObjectMethod matches on name and parameters. For equals, hasObjectParameter also checks the
 * first parameter type.
 */
package overrides

private fun hasObjectParameter(functionDescriptor: FunctionDescriptor): Boolean {
    val classDescriptor =
        (functionDescriptor.valueParameters.firstOrNull()?.type as? ClassType)
            ?.classifier as? ClassDescriptor

    // A first parameter of any other class, a non-ClassType type, or no parameter gives false, so
    // equals(Foo) is not matched.
    return classDescriptor?.fqNameOrNull()?.asString() == "java.lang.Object"
}

private fun isObjectMethod(functionDescriptor: FunctionDescriptor): Boolean {
    val className = functionDescriptor.name.asString()

    return when (className) {
        "equals" -> hasObjectParameter(functionDescriptor)
        "hashCode", "toString" -> functionDescriptor.valueParameters.isEmpty()
        else -> false
    }
}

/**
 * True when this is an `equals`, `hashCode` or `toString` function declared inside an interface.
 */
internal fun DeclarationDescriptor.isOverridingObjectMethod(): Boolean {
    return containingDeclaration.isInterface &&
            this is FunctionDescriptor &&
            isObjectMethod(this)
}
